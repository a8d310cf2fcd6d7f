/*
 * Two-way binds the three password fields of a change-password screen to the UserViewModel held in
 * the ChangePasswordModel's user LiveData, and sends the back and save clicks to that model.
 * Setting the model (flag 0x2) or a change in the LiveData value (flag 0x1) makes executeBindings
 * walk model → user → getValue() and push confirmPass, password and createPass into the edit
 * texts. The first pass after invalidateAll (flag 0x4) also attaches text watchers and click
 * listeners. Typing flows back through the three InverseBindingListeners into the setters of
 * whichever UserViewModel is current. Each step of the chain is null-checked, so a missing link
 * clears the fields or drops the edit.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 11 are filled by id, slots 1 to 5 are tagged views, and slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.iv_more_option, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.tl_current_password, 8);
        sViewsWithIds.put(R.id.tl_new_password, 9);
        sViewsWithIds.put(R.id.tl_confirm_new_password, 10);
        sViewsWithIds.put(R.id.textView_started, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one more than the highest index (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0 holds the user LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.etConfirmNewPassword.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask too, so an invalidate both reloads the text and
                // attaches the watchers and listeners.
                mDirtyFlags = 0x4L;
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
        // 5: changePasswordVM
        if (5 == variableId) {
            setChangePasswordVM((com.garrizo.ui.changepassword.ChangePasswordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePasswordVM(@Nullable com.garrizo.ui.changepassword.ChangePasswordModel ChangePasswordVM) {
        this.mChangePasswordVM = ChangePasswordVM;
        synchronized(this) {
            // This marks only the model bit. executeBindings then rereads the whole chain, because
            // 0x2 falls inside the 0x7 test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordVMUser((androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePasswordVMUser(androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> ChangePasswordVMUser, int fieldId) {
        // 0: any property of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null. If any link from model to value is missing, all three fields
        // are set to null text.
        java.lang.String changePasswordVMUserCreatePass = null;
        java.lang.String changePasswordVMUserConfirmPass = null;
        com.garrizo.ui.signup.UserViewModel changePasswordVMUserGetValue = null;
        java.lang.String changePasswordVMUserPassword = null;
        androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> changePasswordVMUser = null;
        com.garrizo.ui.changepassword.ChangePasswordModel changePasswordVM = mChangePasswordVM;

        // Any of the three flags makes the chain be read again from the current model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (changePasswordVM != null) {
                    // read changePasswordVM.user
                    changePasswordVMUser = changePasswordVM.getUser();
                }
                // This runs even when changePasswordVMUser is null, so slot 0 always follows the
                // current model's LiveData. After a model swap, the old LiveData no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, changePasswordVMUser);


                if (changePasswordVMUser != null) {
                    // read changePasswordVM.user.getValue()
                    changePasswordVMUserGetValue = changePasswordVMUser.getValue();
                }


                if (changePasswordVMUserGetValue != null) {
                    // read changePasswordVM.user.getValue().createPass
                    changePasswordVMUserCreatePass = changePasswordVMUserGetValue.getCreatePass();
                    // read changePasswordVM.user.getValue().confirmPass
                    changePasswordVMUserConfirmPass = changePasswordVMUserGetValue.getConfirmPass();
                    // read changePasswordVM.user.getValue().password
                    changePasswordVMUserPassword = changePasswordVMUserGetValue.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNewPassword, changePasswordVMUserConfirmPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPassword, changePasswordVMUserPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, changePasswordVMUserCreatePass);
        }
        // The watchers and click listeners are attached only on the invalidate flag, not on every
        // model or value change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback1);
            this.rlSave.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is copied to a local once per click. Source 1 calls clickOnBackButton and
        // source 2 calls clickOnSaveButton, and both are skipped when the model is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // changePasswordVM
                com.garrizo.ui.changepassword.ChangePasswordModel changePasswordVM = mChangePasswordVM;
                boolean androidViewViewOnClickListener;
                // changePasswordVM != null
                androidViewViewOnClickListener = (changePasswordVM) != (null);
                if (androidViewViewOnClickListener) {
                    // changePasswordVM.clickOnBackButton()
                    changePasswordVM.clickOnBackButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // changePasswordVM
                com.garrizo.ui.changepassword.ChangePasswordModel changePasswordVM = mChangePasswordVM;
                boolean androidViewViewOnClickListener1;
                // changePasswordVM != null
                androidViewViewOnClickListener1 = (changePasswordVM) != (null);
                if (androidViewViewOnClickListener1) {
                    // changePasswordVM.clickOnSaveButton()
                    changePasswordVM.clickOnSaveButton();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the confirm field's current text and writes it into the current UserViewModel. The
        // edit is dropped if the model, its LiveData or the LiveData's value is null.
        @Override
        public void onChange() {
            // Inverse of changePasswordVM.user.getValue().confirmPass
            //         is changePasswordVM.user.getValue().setConfirmPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmNewPassword);
            // localize variables for thread safety
            com.garrizo.ui.changepassword.ChangePasswordModel changePasswordVM = mChangePasswordVM;
            // changePasswordVM != null
            boolean androidViewViewOnClickListener = false;
            // changePasswordVM.user
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> changePasswordVMUser = null;
            // changePasswordVM.user != null
            boolean androidViewViewOnClickListener1 = false;
            // changePasswordVM.user.getValue()
            com.garrizo.ui.signup.UserViewModel changePasswordVMUserGetValue = null;



            // The chain is checked one step at a time, in the same order executeBindings reads it.
            androidViewViewOnClickListener = (changePasswordVM) != (null);
            if (androidViewViewOnClickListener) {



                changePasswordVMUser = changePasswordVM.getUser();

                androidViewViewOnClickListener1 = (changePasswordVMUser) != (null);
                if (androidViewViewOnClickListener1) {



                    changePasswordVMUserGetValue = changePasswordVMUser.getValue();

                    if (changePasswordVMUserGetValue != null) {
                        // The value object is changed in place without setValue, so LiveData
                        // observers are not notified and no rebind comes back from the edit.
                        changePasswordVMUserGetValue.setConfirmPass(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener etCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the confirm listener, but for the current-password field and the password
        // property.
        @Override
        public void onChange() {
            // Inverse of changePasswordVM.user.getValue().password
            //         is changePasswordVM.user.getValue().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPassword);
            // localize variables for thread safety
            com.garrizo.ui.changepassword.ChangePasswordModel changePasswordVM = mChangePasswordVM;
            // changePasswordVM != null
            boolean androidViewViewOnClickListener = false;
            // changePasswordVM.user
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> changePasswordVMUser = null;
            // changePasswordVM.user != null
            boolean androidViewViewOnClickListener1 = false;
            // changePasswordVM.user.getValue()
            com.garrizo.ui.signup.UserViewModel changePasswordVMUserGetValue = null;



            androidViewViewOnClickListener = (changePasswordVM) != (null);
            if (androidViewViewOnClickListener) {



                changePasswordVMUser = changePasswordVM.getUser();

                androidViewViewOnClickListener1 = (changePasswordVMUser) != (null);
                if (androidViewViewOnClickListener1) {



                    changePasswordVMUserGetValue = changePasswordVMUser.getValue();

                    if (changePasswordVMUserGetValue != null) {
                        // The change is made in place, as with confirmPass, so onFieldChange does
                        // not fire.
                        changePasswordVMUserGetValue.setPassword(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same path again, for the new-password field, written through setCreatePass.
        @Override
        public void onChange() {
            // Inverse of changePasswordVM.user.getValue().createPass
            //         is changePasswordVM.user.getValue().setCreatePass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            com.garrizo.ui.changepassword.ChangePasswordModel changePasswordVM = mChangePasswordVM;
            // changePasswordVM != null
            boolean androidViewViewOnClickListener = false;
            // changePasswordVM.user
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> changePasswordVMUser = null;
            // changePasswordVM.user != null
            boolean androidViewViewOnClickListener1 = false;
            // changePasswordVM.user.getValue()
            com.garrizo.ui.signup.UserViewModel changePasswordVMUserGetValue = null;



            androidViewViewOnClickListener = (changePasswordVM) != (null);
            if (androidViewViewOnClickListener) {



                changePasswordVMUser = changePasswordVM.getUser();

                androidViewViewOnClickListener1 = (changePasswordVMUser) != (null);
                if (androidViewViewOnClickListener1) {



                    changePasswordVMUserGetValue = changePasswordVMUser.getValue();

                    if (changePasswordVMUserGetValue != null) {
                        // The value is written only when the whole chain exists. Otherwise the
                        // text stays only in the view.
                        changePasswordVMUserGetValue.setCreatePass(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordVM.user
        flag 1 (0x2L): changePasswordVM
        flag 2 (0x3L): null
    flag mapping end*/
}
