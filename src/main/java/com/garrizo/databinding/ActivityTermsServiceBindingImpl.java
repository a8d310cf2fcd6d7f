/*
 * Concrete binding for activity_terms_service that forwards clicks on five views to the terms
 * service view model. The constructor maps seven slots, clears the tags of the wired views and
 * creates one callback for each source id from 1 to 5. invalidateAll then requests a full rebind,
 * and executeBindings attaches the callbacks on that pass. Each click lands in
 * _internalCallbackOnClick, whose switch picks the view model method by source id. Setting the
 * model only marks bit 0x1 and never reattaches listeners.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.BR;
import com.garrizo.R;

/**
 * Binds activity_terms_service to termsServiceVM: forwards clicks to the view model.
 */
public class ActivityTermsServiceBindingImpl extends ActivityTermsServiceBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_terms_content needs an id entry, at slot 6. Slots 1 to 5 are views reached by
        // binding tag, and slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.tv_terms_content, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries its own source id, from 1 to 5, which is how the shared click method
     * tells the views apart.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ActivityTermsServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTermsServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in these casts is: 1 below thirteen, 3 eighteen and above, 2 fourteen to
        // seventeen, 5 accept, 4 terms, 6 terms content. The constructor parameter order differs
        // from the slot order, so both must change together.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbBelowThirteen.setTag(null);
        this.rbEighteenToAbove.setTag(null);
        this.rbFourteenToSeventeen.setTag(null);
        this.tvAccept.setTag(null);
        // tvTermsContent is left out because it is found by id rather than by tag.
        this.tvTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garrizo.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garrizo.generated.callback.OnClickListener(this, 4);
        // The callbacks are created before invalidateAll, so they exist when the rebind runs.
        mCallback5 = new com.garrizo.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-rebind bit that gates listener
                // attachment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the variable unset.
        if (BR.termsServiceVM == variableId) {
            setTermsServiceVM((com.garrizo.ui.termsconditions.TermsServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTermsServiceVM(@Nullable com.garrizo.ui.termsconditions.TermsServiceViewModel TermsServiceVM) {
        this.mTermsServiceVM = TermsServiceVM;
        synchronized(this) {
            // Sets only 0x1, which executeBindings ignores; the callbacks read the new model at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.termsServiceVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after construction or invalidateAll. The pairing of views and callbacks here fixes
        // the source ids; for example, a tap on rbFourteenToSeventeen sends id 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rbBelowThirteen.setOnClickListener(mCallback1);
            this.rbFourteenToSeventeen.setOnClickListener(mCallback2);
            this.rbEighteenToAbove.setOnClickListener(mCallback3);
            this.tvTerms.setOnClickListener(mCallback4);
            this.tvAccept.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrizo.ui.termsconditions.TermsServiceViewModel termsServiceVM = mTermsServiceVM;
        // With no model set, the click is dropped without notice.
        if (termsServiceVM == null) {
            return;
        }
        // Maps source id to method: 1 to onClickBelowThirteen, 2 to onClickAgeFourteenToSeventeen,
        // 3 to onClickAgeEighteenToAbove, 4 (tvTerms) to clickOnTermsPage, and 5 (tvAccept) to
        // onClickTermsAndCondition. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                termsServiceVM.onClickBelowThirteen();
                break;
            }
            case 2: {
                termsServiceVM.onClickAgeFourteenToSeventeen();
                break;
            }
            case 3: {
                termsServiceVM.onClickAgeEighteenToAbove();
                break;
            }
            case 4: {
                termsServiceVM.clickOnTermsPage();
                break;
            }
            case 5: {
                termsServiceVM.onClickTermsAndCondition();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termsServiceVM
        flag 1 (0x2L): null
    flag mapping end*/
}
