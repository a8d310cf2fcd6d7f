/*
 * Two click listeners, numbered 1 and 2, are built once in the constructor. They are attached to
 * tvVerify and tvResend whenever executeBindings sees the 0x2 flag that invalidateAll sets.
 * Setting the view model raises only flag 0x1, so the listeners stay as they are; each click reads
 * mOtpVM at that moment. mDirtyFlags, guarded by synchronized(this), carries both flags from the
 * setters to executeBindings.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.BR;
import com.garrizo.R;

/**
 * Binds otp_layout to otpVM: forwards clicks to the view model.
 */
public class OtpLayoutBindingImpl extends OtpLayoutBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_email and et_otp are looked up by id, in slots 3 and 4. The root and the two
        // clickable text views fill slots 0 to 2 without an entry here, which gives the size 5
        // used below.
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.et_otp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public OtpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: bindings[4] is etOtp, [3] tvEmail, [2]
        // tvResend and [1] tvVerify.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResend.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag, including a pending 0x1, with 0x2, so executeBindings
                // attaches both listeners again.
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
        // Only BR.otpVM is accepted; any other id leaves state unchanged and returns false. A
        // value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.otpVM == variableId) {
            setOtpVM((com.garrizo.ui.enterotp.OTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtpVM(@Nullable com.garrizo.ui.enterotp.OTPViewModel OtpVM) {
        // The field is written before the flag is raised and before observers hear BR.otpVM, so
        // anything that reacts already sees the new model.
        this.mOtpVM = OtpVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otpVM);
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
        // Only the 0x2 flag attaches listeners. A setOtpVM call alone needs no work here, because
        // clicks read mOtpVM when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvVerify.setOnClickListener(mCallback1);
            this.tvResend.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrizo.ui.enterotp.OTPViewModel otpVM = mOtpVM;
        // A click before any view model is set, or after it is set to null, is dropped.
        if (otpVM == null) {
            return;
        }
        // Tapping tvVerify fires mCallback1 with sourceId 1 and reaches onClickHomeScreen;
        // tvResend gives 2 and onClickResendButton. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                otpVM.onClickHomeScreen();
                break;
            }
            case 2: {
                otpVM.onClickResendButton();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpVM
        flag 1 (0x2L): null
    flag mapping end*/
}
