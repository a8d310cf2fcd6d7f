/*
 * Keeps the email field and forgotVM.user in sync in both directions and sends two clicks to the
 * view model. Dirty bits record what changed: 0x1 when the observed user LiveData reports a
 * change, 0x2 when a new view model is set, and 0x4 for one-time setup. executeBindings snapshots
 * and clears the bits, then re-reads the email whenever any of the three is set. It installs the
 * text watcher and click listeners only for 0x4.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.BR;
import com.garrizo.R;

/**
 * Binds activity_forgot to forgotVM: forwards clicks to the view model and two-way binds the form to forgotVM.user.
 */
public class ActivityForgotBindingImpl extends ActivityForgotBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so every bound view in slots 0 to 3 is found through its layout
        // tag.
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

    public ActivityForgotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is forgotVM.user, registered in executeBindings and handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.etEmail.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on; executeBindings gives
        // id 1 to tvSubmit and id 2 to tvLogin.
        mCallback2 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializers, so etEmailandroidTextAttrChanged already exists when
        // the first pass installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the 0x7 mask in executeBindings also refreshes the email.
                // One bit therefore covers both the setup and the text value.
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
        if (BR.forgotVM == variableId) {
            setForgotVM((com.garrizo.ui.forgot.ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotVM(@Nullable com.garrizo.ui.forgot.ForgotViewModel ForgotVM) {
        this.mForgotVM = ForgotVM;
        synchronized(this) {
            // Example: starting from flags 0 this gives 0x2. Since 0x2 & 0x7 is nonzero, the next
            // pass re-reads user and email. Since 0x2 & 0x4 is zero, the listeners stay as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forgotVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeForgotVMUser((androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotVMUser(androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> ForgotVMUser, int fieldId) {
        // Only a whole-object change of the LiveData sets 0x1 and returns true, telling the base
        // the binding needs a rebind. Any other fieldId returns false.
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
        java.lang.String forgotVMUserEmail = null;
        com.garrizo.ui.signup.UserViewModel forgotVMUserGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> forgotVMUser = null;
        com.garrizo.ui.forgot.ForgotViewModel forgotVM = mForgotVM;

        if ((dirtyFlags & 0x7L) != 0) {
                // Each step of forgotVM.user.getValue().email is null-guarded. A missing model,
                // LiveData or value leaves the email null, and the field is given null text.
                if (forgotVM != null) {
                    // read forgotVM.user
                    forgotVMUser = forgotVM.getUser();
                }
                // Registers the current LiveData under local id 0, replacing whatever was
                // registered there before, so a new view model's user is observed from then on.
                updateLiveDataRegistration(0, forgotVMUser);
                if (forgotVMUser != null) {
                    forgotVMUserGetValue = forgotVMUser.getValue();
                }
                if (forgotVMUserGetValue != null) {
                    forgotVMUserEmail = forgotVMUserGetValue.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, forgotVMUserEmail);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change hook is set, and it points at the inverse listener; the
            // before-change and on-change hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            this.tvSubmit.setOnClickListener(mCallback1);
            this.tvLogin.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrizo.ui.forgot.ForgotViewModel forgotVM = mForgotVM;
        // Clicks with no model set are ignored.
        if (forgotVM == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                forgotVM.onForgotPasswordClick();
                break;
            }
            case 2: {
                forgotVM.onLoginClick();
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotVM.user.getValue().email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // Reads the model on every change, so typing always updates whichever user value is
            // current at that moment.
            com.garrizo.ui.forgot.ForgotViewModel forgotVM = mForgotVM;
            androidx.lifecycle.MutableLiveData<com.garrizo.ui.signup.UserViewModel> forgotVMUser = forgotVM != null ? forgotVM.getUser() : null;
            com.garrizo.ui.signup.UserViewModel forgotVMUserGetValue = forgotVMUser != null ? forgotVMUser.getValue() : null;
            // If any link in the chain is null, the typed text is not stored anywhere.
            if (forgotVMUserGetValue != null) {
                forgotVMUserGetValue.setEmail(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotVM.user
        flag 1 (0x2L): forgotVM
        flag 2 (0x4L): null
    flag mapping end*/
}
