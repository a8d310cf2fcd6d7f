/*
 * Three dirty bits drive the login binding. Bit 0x1 is set when the observed user LiveData reports
 * a change, 0x2 when the view model is replaced, and 0x4 on full invalidation. Any of them makes
 * executeBindings walk loginVM to user to its value and rewrite both edit fields. Only 0x4
 * installs the text watchers and the four click callbacks. Clicks and inverse listeners all read
 * the shared mLoginVM when they fire, so they keep working after the view model changes.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.BR;
import com.garrizo.R;

/**
 * Binds activity_login to loginVM: forwards clicks to the view model and two-way binds the form to loginVM.user.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root ScrollView at 0 and the six views at 1 to 6.
        // sViewsWithIds is null, so every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Its single slot, 0, holds the observed loginVM.user
        // LiveData that onFieldChange matches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.tvForgot.setTag(null);
        this.tvGoogle.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSignUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garrizo.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garrizo.generated.callback.OnClickListener(this, 4);
        // This runs last so the first bind sees every view field and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 or 0x2 loses nothing, because the 0x4 pass does
                // everything those bits do and more.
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
        if (BR.loginVM == variableId) {
            setLoginVM((com.garrizo.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable com.garrizo.ui.login.LoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read user and re-register the LiveData observer.
            // After that, the old model's user no longer drives the form.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id returns false and requests no
                // rebind.
                return onChangeLoginVMUser((androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMUser(androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> LoginVMUser, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1 and returns true. Any other field id is
        // ignored.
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
            mDirtyFlags = 0;
        }
        java.lang.String loginVMUserEmail = null;
        java.lang.String loginVMUserPassword = null;
        com.garrizo.ui.signup.UserViewModel loginVMUserGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> loginVMUser = null;
        // Read once, so the whole pass uses one view model even if setLoginVM runs meanwhile.
        com.garrizo.ui.login.LoginViewModel loginVM = mLoginVM;

        // Mask 0x7 covers all three bits. For example, dirtyFlags 0x2 & 0x7 is 0x2, which is
        // nonzero, so the chain is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (loginVM != null) {
                    // read loginVM.user
                    loginVMUser = loginVM.getUser();
                }
                // This runs even when loginVMUser is null, which drops any observer on an earlier
                // user LiveData. A non-null LiveData is observed in slot 0, so its changes reach
                // onChangeLoginVMUser.
                updateLiveDataRegistration(0, loginVMUser);
                if (loginVMUser != null) {
                    loginVMUserGetValue = loginVMUser.getValue();
                }
                // A null model, a null LiveData or a null value leaves both strings null, and the
                // fields are then set from null.
                if (loginVMUserGetValue != null) {
                    loginVMUserEmail = loginVMUserGetValue.getEmail();
                    loginVMUserPassword = loginVMUserGetValue.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, loginVMUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginVMUserPassword);
        }
        // Watchers and click listeners attach only on full invalidation. They need no
        // re-attachment when the model changes, because they read mLoginVM when fired.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvLogin.setOnClickListener(mCallback1);
            this.tvSignUp.setOnClickListener(mCallback2);
            this.tvForgot.setOnClickListener(mCallback3);
            this.tvGoogle.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrizo.ui.login.LoginViewModel loginVM = mLoginVM;
        // With no view model bound, a tap does nothing.
        if (loginVM == null) {
            return;
        }
        // Source ids match executeBindings: 1 is tvLogin, 2 is tvSignUp, 3 is tvForgot and 4 is
        // tvGoogle.
        switch(sourceId) {
            case 1: {
                loginVM.onLoginClick();
                break;
            }
            case 2: {
                loginVM.onSignUpClick();
                break;
            }
            case 3: {
                loginVM.onForgotClick();
                break;
            }
            case 4: {
                loginVM.onGoogleSignClick();
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVM.user.getValue().email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // This walks the same chain as executeBindings, with a null check at each step. If any
            // link is null the typed email is dropped instead of stored.
            com.garrizo.ui.login.LoginViewModel loginVM = mLoginVM;
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> loginVMUser = loginVM != null ? loginVM.getUser() : null;
            com.garrizo.ui.signup.UserViewModel loginVMUserGetValue = loginVMUser != null ? loginVMUser.getValue() : null;
            if (loginVMUserGetValue != null) {
                // This writes into the current UserViewModel in place; the LiveData is not given a
                // new value here.
                loginVMUserGetValue.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Instance field initializers run before the constructor body that follows super(), so both
     * inverse listeners exist by the time invalidateAll's first bind installs them.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVM.user.getValue().password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // Same chain as the email listener, but it stores the password text.
            com.garrizo.ui.login.LoginViewModel loginVM = mLoginVM;
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> loginVMUser = loginVM != null ? loginVM.getUser() : null;
            com.garrizo.ui.signup.UserViewModel loginVMUserGetValue = loginVMUser != null ? loginVMUser.getValue() : null;
            if (loginVMUserGetValue != null) {
                loginVMUserGetValue.setPassword(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVM.user
        flag 1 (0x2L): loginVM
        flag 2 (0x4L): null
    flag mapping end*/
}
