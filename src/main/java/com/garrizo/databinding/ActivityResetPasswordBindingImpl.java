/*
 * Binds the reset-password layout to a ResetViewModel in both directions. executeBindings copies
 * the password and confirm-password strings from the view model's user LiveData into two edit
 * texts, and two InverseBindingListener fields write edited text back into that same user object.
 * A click on the view in slot 3 goes through mCallback41 to _internalCallbackOnClick, which calls
 * onResetPasswordClick. setResetVM, invalidateAll and LiveData changes set bits in mDirtyFlags
 * under the object lock, and executeBindings takes and clears those bits in one locked step before
 * doing any work. Every read along the view-model chain is null-guarded, so a missing model,
 * LiveData or value leaves the text null instead of throwing.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. logoImage is placed in slot 4 so
        // mapBindings can find it by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 4);
    }

    /**
     * Root ScrollView from slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Clickable TextView from slot 3. It has no public field and receives mCallback41 in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Built once in the constructor with source id 1 and attached on the invalidateAll pass. The
     * same instance is reused on later passes.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Fires on confirm-password text changes once setTextWatcher installs it. It reads the current
     * text and follows mResetVM, getUser() and getValue() in turn, and calls setConfirmPass only
     * when all three are non-null. Edits made before a model and user value exist are therefore
     * dropped. The value object is changed in place and setValue is never called on the LiveData,
     * so this write does not set bit 0x1 or schedule a rebind.
     */
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.confirmPass
            //         is viewModel.user.setConfirmPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // viewModel.user
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> viewModelUser = null;
            // viewModel.user.getValue()
            com.garrizo.ui.signup.UserViewModel viewModelUserGetValue = null;
            // viewModel
            com.garrizo.ui.resetpassword.ResetViewModel viewModel = mResetVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user.getValue() != null
            boolean viewModelUserGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {


                    viewModelUserGetValue = viewModelUser.getValue();

                    viewModelUserGetValueJavaLangObjectNull = (viewModelUserGetValue) != (null);
                    if (viewModelUserGetValueJavaLangObjectNull) {




                        viewModelUserGetValue.setConfirmPass(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain and in-place write as the confirm-password listener, but it reads etPassword
     * and ends in setPassword.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.password
            //         is viewModel.user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user.getValue() != null
            boolean viewModelUserGetValueJavaLangObjectNull = false;
            // viewModel.user.getValue()
            com.garrizo.ui.signup.UserViewModel viewModelUserGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrizo.ui.resetpassword.ResetViewModel viewModel = mResetVM;
            // viewModel.user
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> viewModelUser = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {


                    viewModelUserGetValue = viewModelUser.getValue();

                    viewModelUserGetValueJavaLangObjectNull = (viewModelUserGetValue) != (null);
                    if (viewModelUserGetValueJavaLangObjectNull) {




                        viewModelUserGetValue.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 means the user LiveData emitted, 0x2 means resetVM was replaced, and 0x4 means a
     * full invalidation that also installs listeners. The field starts at -1L, but the
     * constructor's invalidateAll overwrites it with 4 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count (indexes 0 to 4). The filled array is handed to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which executeBindings later fills with
        // the user LiveData through updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.ImageView) bindings[4]
        );
        // Clears the tag that mapBindings used to locate each bound view, after the view has been
        // mapped.
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback41 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings both fills the text fields and installs the
        // text watchers and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 4 alone is enough, because every block in
            // executeBindings tests a mask that includes 0x4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so bits set on another thread are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same variable id that setResetVM reports through notifyPropertyChanged. Any
        // other id returns false, telling the caller this binding has no such variable.
        if (17 == variableId) {
            setResetVM((com.garrizo.ui.resetpassword.ResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResetVM(@Nullable com.garrizo.ui.resetpassword.ResetViewModel ResetVM) {
        this.mResetVM = ResetVM;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read user from the new model and re-register
            // the LiveData observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // notifyPropertyChanged(17) reports the change of the resetVM property itself, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user LiveData, is ever registered. Every other id returns false,
        // so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeResetVMUser((androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetVMUser(androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> ResetVMUser, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind. Any other fieldId is ignored.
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
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resetVMUserPassword = null;
        com.garrizo.ui.signup.UserViewModel resetVMUserGetValue = null;
        java.lang.String resetVMUserConfirmPass = null;
        androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> resetVMUser = null;
        com.garrizo.ui.resetpassword.ResetViewModel resetVM = mResetVM;

        // Any of bits 0x1, 0x2 or 0x4 re-reads the whole chain. Example: setResetVM(null) sets
        // 0x2, so resetVM is null and resetVMUser stays null; updateLiveDataRegistration(0, null)
        // then drops the old observation, and both edit texts receive null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (resetVM != null) {
                    // read resetVM.user
                    resetVMUser = resetVM.getUser();
                }
            // Runs even when resetVMUser is null, so a LiveData from the previous model or user
            // stops being observed. A non-null LiveData is watched as field 0 and its changes come
            // back through onFieldChange.
            updateLiveDataRegistration(0, resetVMUser);


            if (resetVMUser != null) {
                // read resetVM.user.getValue()
                resetVMUserGetValue = resetVMUser.getValue();
            }


            if (resetVMUserGetValue != null) {
                // read resetVM.user.getValue().password
                resetVMUserPassword = resetVMUserGetValue.getPassword();
                // read resetVM.user.getValue().confirmPass
                resetVMUserConfirmPass = resetVMUserGetValue.getConfirmPass();
            }
        }
        // Both edit texts are refreshed together whenever any of the three bits is set, even if
        // only one string changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, resetVMUserConfirmPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, resetVMUserPassword);
        }
        // Only bit 0x4 installs the watchers and click listener, so setResetVM and LiveData
        // changes keep the existing listeners. Those listeners read mResetVM when they fire, so
        // they follow a new model without being reinstalled.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null arguments leave the before, on and after text callbacks unset, so the
            // watcher only forwards changes to the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garrizo.ui.resetpassword.ResetViewModel viewModel = mResetVM;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback41, with id 1, is the only click source. The
        // click does nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onResetPasswordClick();
        }
    }

}
