/*
 * Keeps the signup form and SignupViewModel in step through three dirty flags: 0x1 when the
 * observed user LiveData reports a new value, 0x2 when a new model is set, and 0x4 on
 * invalidateAll. Any of the three makes executeBindings reread signupVM.user and push its fields
 * into the text fields and the checkbox. Only 0x4, set in the constructor, attaches the text
 * watchers, the checked listener and the three click callbacks. Edits flow back through the
 * inverse listeners, which write the view's value into the current UserViewModel.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.BR;
import com.garrizo.R;

/**
 * Binds activity_signup to signupVM: forwards clicks to the view model and two-way binds the form to signupVM.user.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are found by id, in slots 10 to 12. Slots 1 to 9 are found
        // through their layout tags, and slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.spinner_country, 10);
        sViewsWithIds.put(R.id.et_country_code, 11);
        sViewsWithIds.put(R.id.spinner_age, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12: one for the root and one for each of the twelve view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed field, local field 0, which executeBindings registers
        // as signupVM.user.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 1 to 9 hold etName, etEmail, etMobile, etCreatePassword, etConfirmPassword,
        // cbTerms, tvTerms, tvSignUp and tvLogin, as the casts above show.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each tag-located view has its layout tag cleared once mapBindings has used it. The
        // id-located etCountryCode and spinners are not touched here.
        this.cbTerms.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etCreatePassword.setTag(null);
        this.etEmail.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSignUp.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the terms, sign-up and login branches of
        // _internalCallbackOnClick.
        mCallback2 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garrizo.generated.callback.OnClickListener(this, 3);
        // Java runs field initializers before this constructor body, so the inverse listeners
        // already exist here. The 0x4 flag set here is the only one that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone. Because executeBindings tests against 0x7, this flag also forces
                // the form values to be read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three flag bits counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.signupVM == variableId) {
            // The cast is unchecked, so a value of another type under this id throws
            // ClassCastException.
            setSignupVM((com.garrizo.ui.signup.SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignupVM(@Nullable com.garrizo.ui.signup.SignupViewModel SignupVM) {
        this.mSignupVM = SignupVM;
        synchronized(this) {
            // Flag 0x2 falls inside the 0x7 mask, so a new model makes the next pass reread its
            // user and re-register the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signupVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData passed to updateLiveDataRegistration(0, ...) in
                // executeBindings; the unchecked cast relies on that.
                return onChangeSignupVMUser((androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignupVMUser(androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> SignupVMUser, int fieldId) {
        // Only a whole-value change marks flag 0x1. Any other field id is ignored and reported as
        // no change.
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags under the lock lets changes made during the pass set
            // fresh flags for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String signupVMUserName = null;
        java.lang.String signupVMUserEmail = null;
        java.lang.String signupVMUserMobNum = null;
        java.lang.String signupVMUserCreatePass = null;
        java.lang.String signupVMUserConfirmPass = null;
        boolean signupVMUserIsAgreedToTerms = false;
        com.garrizo.ui.signup.UserViewModel signupVMUserGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> signupVMUser = null;
        com.garrizo.ui.signup.SignupViewModel signupVM = mSignupVM;

        // Example: after setSignupVM, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero. The user fields
        // are therefore reread even though the LiveData itself did not fire.
        if ((dirtyFlags & 0x7L) != 0) {
                if (signupVM != null) {
                    // read signupVM.user
                    signupVMUser = signupVM.getUser();
                }
                // Called even when signupVMUser is null, which drops any observer left from an
                // earlier model. A different non-null LiveData replaces the previous registration
                // for field 0.
                updateLiveDataRegistration(0, signupVMUser);
                if (signupVMUser != null) {
                    signupVMUserGetValue = signupVMUser.getValue();
                }
                // If the model, the LiveData or its value is missing, the strings stay null and
                // the checkbox stays false. The form is then cleared rather than left showing old
                // input.
                if (signupVMUserGetValue != null) {
                    signupVMUserName = signupVMUserGetValue.getName();
                    signupVMUserEmail = signupVMUserGetValue.getEmail();
                    signupVMUserMobNum = signupVMUserGetValue.getMobNum();
                    signupVMUserCreatePass = signupVMUserGetValue.getCreatePass();
                    signupVMUserConfirmPass = signupVMUserGetValue.getConfirmPass();
                    signupVMUserIsAgreedToTerms = signupVMUserGetValue.isAgreedToTerms();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // These adapters skip values equal to what the view already shows. A value that came
            // from an inverse listener therefore does not loop back through the text watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, signupVMUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, signupVMUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, signupVMUserMobNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCreatePassword, signupVMUserCreatePass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, signupVMUserConfirmPass);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTerms, signupVMUserIsAgreedToTerms);
        }
        // Runs only on passes that include invalidateAll. The listeners stay attached across later
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCreatePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCreatePasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            // No plain checked-change listener is passed; cbTermsandroidCheckedAttrChanged alone
            // reports checkbox changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsandroidCheckedAttrChanged);
            // etCountryCode and the spinners receive no watcher or listener in this block.
            this.tvTerms.setOnClickListener(mCallback1);
            this.tvSignUp.setOnClickListener(mCallback2);
            this.tvLogin.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrizo.ui.signup.SignupViewModel signupVM = mSignupVM;
        // With no model set, all three clicks are ignored.
        if (signupVM == null) {
            return;
        }
        // Ids other than 1 to 3 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                signupVM.clickOnTermsPage();
                break;
            }
            case 2: {
                signupVM.onSignUpClicked();
                break;
            }
            case 3: {
                signupVM.onLoginClicked();
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signupVM.user.getValue().name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // Reads the model when the edit happens, so a model set after the watcher was attached
            // is still used.
            com.garrizo.ui.signup.SignupViewModel signupVM = mSignupVM;
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> signupVMUser = signupVM != null ? signupVM.getUser() : null;
            com.garrizo.ui.signup.UserViewModel signupVMUserGetValue = signupVMUser != null ? signupVMUser.getValue() : null;
            // If the model, its LiveData or the LiveData's value is null, the typed text is
            // dropped. Otherwise the value object is changed in place, and the LiveData is not
            // given a new value here.
            if (signupVMUserGetValue != null) {
                signupVMUserGetValue.setName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signupVM.user.getValue().email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // Same lookup chain as for the name field; the email text is lost when any link is
            // null.
            com.garrizo.ui.signup.SignupViewModel signupVM = mSignupVM;
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> signupVMUser = signupVM != null ? signupVM.getUser() : null;
            com.garrizo.ui.signup.UserViewModel signupVMUserGetValue = signupVMUser != null ? signupVMUser.getValue() : null;
            if (signupVMUserGetValue != null) {
                signupVMUserGetValue.setEmail(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signupVM.user.getValue().mobNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // Same lookup chain; the mobile text goes into mobNum as typed, with no formatting
            // applied here.
            com.garrizo.ui.signup.SignupViewModel signupVM = mSignupVM;
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> signupVMUser = signupVM != null ? signupVM.getUser() : null;
            com.garrizo.ui.signup.UserViewModel signupVMUserGetValue = signupVMUser != null ? signupVMUser.getValue() : null;
            if (signupVMUserGetValue != null) {
                signupVMUserGetValue.setMobNum(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCreatePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signupVM.user.getValue().createPass
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCreatePassword);
            // Same lookup chain; the password is stored as typed, with no comparison against
            // etConfirmPassword here.
            com.garrizo.ui.signup.SignupViewModel signupVM = mSignupVM;
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> signupVMUser = signupVM != null ? signupVM.getUser() : null;
            com.garrizo.ui.signup.UserViewModel signupVMUserGetValue = signupVMUser != null ? signupVMUser.getValue() : null;
            if (signupVMUserGetValue != null) {
                signupVMUserGetValue.setCreatePass(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signupVM.user.getValue().confirmPass
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // Same lookup chain; the confirmation text is stored separately from createPass and is
            // not compared here.
            com.garrizo.ui.signup.SignupViewModel signupVM = mSignupVM;
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> signupVMUser = signupVM != null ? signupVM.getUser() : null;
            com.garrizo.ui.signup.UserViewModel signupVMUserGetValue = signupVMUser != null ? signupVMUser.getValue() : null;
            if (signupVMUserGetValue != null) {
                signupVMUserGetValue.setConfirmPass(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signupVM.user.getValue().isAgreedToTerms
            boolean callbackArg_0 = cbTerms.isChecked();
            // Same lookup chain as the text listeners, but it carries the checkbox state instead
            // of a string.
            com.garrizo.ui.signup.SignupViewModel signupVM = mSignupVM;
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> signupVMUser = signupVM != null ? signupVM.getUser() : null;
            com.garrizo.ui.signup.UserViewModel signupVMUserGetValue = signupVMUser != null ? signupVMUser.getValue() : null;
            if (signupVMUserGetValue != null) {
                // Fires after any toggle, including one caused by setChecked during a binding
                // pass. In that case it writes back the same value the model already held.
                signupVMUserGetValue.setAgreedToTerms(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signupVM.user
        flag 1 (0x2L): signupVM
        flag 2 (0x4L): null
    flag mapping end*/
}
