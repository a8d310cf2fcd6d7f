/*
 * Connects the about-us layout to an AboutUsViewModel. It looks up the layout's views once, gives
 * the back image a shared click callback, and forwards that click to whichever view model is
 * current. Setting the view model only records a dirty bit and asks for a rebind. executeBindings
 * later reads and clears the bits under the object lock. It installs the listener only when the
 * constant bit 0x2 is set, which happens at construction and on invalidateAll.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id go to fixed slots of the bindings array: the title at 2 and the content
        // at 3. Slot 0 (the root) and slot 1 (the back image) are found through the tags the
        // layout gives them instead.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one per bound view; the private constructor below reads the
        // resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero observed fields means nothing is registered for change tracking, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views were located by their tags, so the tags are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x2, so the first pass installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit is set; the aboutVM bit is not needed, because clicks read
                // mAboutVM at the moment they happen.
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
        if (com.garrizo.BR.aboutVM == variableId) {
            setAboutVM((com.garrizo.ui.aboutus.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutVM(@Nullable com.garrizo.ui.aboutus.AboutUsViewModel AboutVM) {
        this.mAboutVM = AboutVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrizo.BR.aboutVM);
        // Bit 0x1 alone changes nothing in executeBindings, since the callback fetches the current
        // view model at click time. For example, a model set after the first bind still receives
        // back presses without any listener being re-attached.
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
            // Clearing inside the lock means a bit set by a setter during binding is kept for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrizo.ui.aboutus.AboutUsViewModel aboutVM = mAboutVM;
        // Clicks that arrive before a view model is set, or after it is set to null, are dropped.
        if (aboutVM == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                aboutVM.onBackPress();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutVM
        flag 1 (0x2L): null
    flag mapping end*/
}
