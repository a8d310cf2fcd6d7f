/*
 * Binds the enter-code screen to an EnterCodeViewModel through three click targets. The
 * constructor maps the view tree into a 10-slot array, passes seven slots to the parent's view
 * fields, and keeps the root and two TextViews privately. It also creates three callbacks with
 * source ids 1 to 3. After invalidateAll sets bit 0x2, executeBindings attaches the callbacks, and
 * each tap enters _internalCallbackOnClick, which calls the model method for that id. After
 * construction, the dirty flags change only inside synchronized(this) blocks.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.R;

public class ActivityEnterCodeBindingImpl extends ActivityEnterCodeBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 come from these view ids, while mapBindings fills slots 0 to 3 from binding
        // tags, giving the 10 slots it is asked for.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.headerTV, 5);
        sViewsWithIds.put(R.id.iAmSafeTV, 6);
        sViewsWithIds.put(R.id.codeTV, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.tv_share_code, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, kept privately; its tap is source id 1, which calls clickOnCopyCode.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 3, kept privately; its tap is source id 3, which calls clickOnShareLink.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Each callback's source id is its number minus 53; for example, mCallback55 carries id 2.
     */
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;

    public ActivityEnterCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEnterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlSend is slot 2 and the other parent fields come from the id-mapped slots 4 to 9; the 0
        // is the count of observable fields, of which there are none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags are cleared only on the root and the three clickable views.
        this.rlSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.garrizo.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        // Runs last so the scheduled pass finds all three callbacks already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the only bit executeBindings acts on.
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
        // Variable id 8 is the only one handled, matching notifyPropertyChanged(8) below; any
        // other id returns false without changing anything.
        if (8 == variableId) {
            setEnterCodeVM((com.garrizo.ui.entercode.EnterCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterCodeVM(@Nullable com.garrizo.ui.entercode.EnterCodeViewModel EnterCodeVM) {
        // No listener is rebuilt, because the handlers read mEnterCodeVM on each tap; the new
        // model, or null, applies from the next click.
        this.mEnterCodeVM = EnterCodeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags set during this pass cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrizo.ui.entercode.EnterCodeViewModel enterCodeVM = mEnterCodeVM;
        // Runs on the first pass and after each invalidateAll; a pass caused only by
        // setEnterCodeVM (bit 0x1) changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback54);
            this.mboundView3.setOnClickListener(mCallback56);
            this.rlSend.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEnterCodeVM once and skips the call when it is null, and ids other than
        // 1 to 3 do nothing. Id 2 comes from rlSend and calls clickOnSendSMS.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // enterCodeVM
                com.garrizo.ui.entercode.EnterCodeViewModel enterCodeVM = mEnterCodeVM;
                // enterCodeVM != null
                boolean enterCodeVMJavaLangObjectNull = false;



                enterCodeVMJavaLangObjectNull = (enterCodeVM) != (null);
                if (enterCodeVMJavaLangObjectNull) {




                    enterCodeVM.clickOnCopyCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // enterCodeVM
                com.garrizo.ui.entercode.EnterCodeViewModel enterCodeVM = mEnterCodeVM;
                // enterCodeVM != null
                boolean enterCodeVMJavaLangObjectNull = false;



                enterCodeVMJavaLangObjectNull = (enterCodeVM) != (null);
                if (enterCodeVMJavaLangObjectNull) {




                    enterCodeVM.clickOnSendSMS();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // enterCodeVM
                com.garrizo.ui.entercode.EnterCodeViewModel enterCodeVM = mEnterCodeVM;
                // enterCodeVM != null
                boolean enterCodeVMJavaLangObjectNull = false;



                enterCodeVMJavaLangObjectNull = (enterCodeVM) != (null);
                if (enterCodeVMJavaLangObjectNull) {




                    enterCodeVM.clickOnShareLink();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterCodeVM
        flag 1 (0x2L): null
    flag mapping end*/
}
