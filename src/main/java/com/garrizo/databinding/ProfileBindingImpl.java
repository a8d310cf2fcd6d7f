/*
 * Attaches three click listeners, numbered 1 to 3, to ivBack, ivProfile and rlSave when
 * executeBindings sees the 0x2 flag that invalidateAll sets. Each click goes to the
 * ProfileViewModel held at that moment. setVariable and setProfileVM only store the model and
 * raise flag 0x1, so changing the model never re-attaches listeners. mDirtyFlags is shared between
 * the setters and executeBindings under synchronized(this), and the three edit fields are only
 * exposed, never bound.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.R;

public class ProfileBindingImpl extends ProfileBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit fields are looked up by id, in slots 4 to 6. The root and the three
        // clickable views take slots 0 to 3, which gives the array size 7.
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_email, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is etEmail, [4] etName, [6] etPhone, [1] ivBack, [2] ivProfile and [3]
        // rlSave, in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the clickable views are cleared before setRootTag, as for the root.
        this.ivBack.setTag(null);
        this.ivProfile.setTag(null);
        this.rlSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garrizo.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 flag with 0x2, so the next executeBindings attaches
                // all three listeners again.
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
        // Returns true only for BR.profileVM; other ids change nothing. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.garrizo.BR.profileVM == variableId) {
            setProfileVM((com.garrizo.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileVM(@Nullable com.garrizo.ui.profile.ProfileViewModel ProfileVM) {
        // The field is set before the flag and the BR.profileVM notification, so observers and the
        // next click see the new model.
        this.mProfileVM = ProfileVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrizo.BR.profileVM);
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
        // Without 0x2 this does nothing. A model change alone needs no work, since clicks read
        // mProfileVM when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(mCallback1);
            this.ivProfile.setOnClickListener(mCallback2);
            this.rlSave.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrizo.ui.profile.ProfileViewModel profileVM = mProfileVM;
        // Clicks with no model set are ignored, not queued.
        if (profileVM == null) {
            return;
        }
        // Tapping rlSave fires mCallback3 with sourceId 3 and calls onClickSave; ivBack gives 1
        // and onBackPress, and ivProfile gives 2 and onClickProfileImage.
        switch(sourceId) {
            case 1: {
                profileVM.onBackPress();
                break;
            }
            case 2: {
                profileVM.onClickProfileImage();
                break;
            }
            case 3: {
                profileVM.onClickSave();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileVM
        flag 1 (0x2L): null
    flag mapping end*/
}
