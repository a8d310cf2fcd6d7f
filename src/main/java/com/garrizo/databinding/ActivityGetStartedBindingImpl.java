/*
 * Routes the two get-started buttons to the view model. The constructor finds three views only
 * through their layout tags and clears those tags. It then creates callbacks with source ids 1 and
 * 2 and marks the setup bit 0x2, so the first executeBindings attaches them to tvLogin and
 * tvSignUp. A click reads the current getStartedVM and calls onLoginClick or onSignUpClick by id,
 * so swapping the model needs no listener change.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.BR;
import com.garrizo.R;

/**
 * Binds activity_get_started to getStartedVM: forwards clicks to the view model.
 */
public class ActivityGetStartedBindingImpl extends ActivityGetStartedBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityGetStartedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is tvLogin, 2 is tvSignUp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGetStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSignUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x2, so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false without touching the model; an object of the wrong type
        // throws a ClassCastException on the cast.
        if (BR.getStartedVM == variableId) {
            setGetStartedVM((com.garrizo.ui.walkthrough.GetStartedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGetStartedVM(@Nullable com.garrizo.ui.walkthrough.GetStartedViewModel GetStartedVM) {
        this.mGetStartedVM = GetStartedVM;
        synchronized(this) {
            // executeBindings never checks bit 0x1; it only makes hasPendingBindings true until
            // the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.getStartedVM);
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
            // Clearing under the lock keeps bits set by a concurrent setter for the following
            // pass.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so listeners are attached once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvLogin.setOnClickListener(mCallback1);
            this.tvSignUp.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrizo.ui.walkthrough.GetStartedViewModel getStartedVM = mGetStartedVM;
        // A click before the model is set does nothing.
        if (getStartedVM == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                getStartedVM.onLoginClick();
                break;
            }
            case 2: {
                getStartedVM.onSignUpClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getStartedVM
        flag 1 (0x2L): null
    flag mapping end*/
}
