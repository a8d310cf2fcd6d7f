/*
 * Connects each clickable menu view to a MenuViewModel action by source id. The constructor
 * resolves fifteen slots, hands fourteen to the superclass and keeps the root LinearLayout. It
 * creates thirteen callbacks numbered 1 to 13 and schedules a full bind. executeBindings attaches
 * the callbacks only under the full-invalidate bit 0x2. Replacing the view model sets 0x1, which
 * triggers a pass that changes no view, because each click reads mMenuVM when it fires and
 * dispatches on its id in _internalCallbackOnClick.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14 is the only view located by id. It has no binding tag and is never given a click
        // callback.
        sViewsWithIds.put(R.id.tv_badge_count, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots: the root at 0, the thirteen tagged clickable views at 1 to 13
        // and the badge at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. Each clickable view's
        // slot equals its callback id; for example, tvRecording comes from slot 2 and later
        // receives mCallback2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags were only needed to locate views, so they are cleared once each view is
        // resolved.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.tvRecording.setTag(null);
        this.tvPendingProfiles.setTag(null);
        this.tvProfile.setTag(null);
        this.tvChangePassword.setTag(null);
        this.rlNotification.setTag(null);
        this.tvAboutUs.setTag(null);
        this.tvTerms.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvCountryHelplines.setTag(null);
        this.tvRateApp.setTag(null);
        this.tvReferFriend.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garrizo.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garrizo.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.garrizo.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.garrizo.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.garrizo.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.garrizo.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.garrizo.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.garrizo.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.garrizo.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.garrizo.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.garrizo.generated.callback.OnClickListener(this, 13);
        // Runs after every callback is assigned, so the first bind never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 is harmless, since executeBindings ignores that bit.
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
        // Any other variable id returns false, signalling that the variable does not belong to
        // this layout.
        if (com.garrizo.BR.menuVM == variableId) {
            setMenuVM((com.garrizo.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuVM(@Nullable com.garrizo.ui.menu.MenuViewModel MenuVM) {
        this.mMenuVM = MenuVM;
        synchronized(this) {
            // Bit 0x1 requests a rebind but no listener changes. The click path already reads the
            // new model at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrizo.BR.menuVM);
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
            // The flags are copied and cleared under the lock, so a flag set by another thread
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation attaches listeners. For example, after setMenuVM alone the flags
        // are 0x1, and 0x1 & 0x2 is 0, so the views are left alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(mCallback1);
            this.tvRecording.setOnClickListener(mCallback2);
            this.tvPendingProfiles.setOnClickListener(mCallback3);
            this.tvProfile.setOnClickListener(mCallback4);
            this.tvChangePassword.setOnClickListener(mCallback5);
            this.rlNotification.setOnClickListener(mCallback6);
            this.tvAboutUs.setOnClickListener(mCallback7);
            this.tvTerms.setOnClickListener(mCallback8);
            this.tvPrivacyPolicy.setOnClickListener(mCallback9);
            this.tvCountryHelplines.setOnClickListener(mCallback10);
            this.tvRateApp.setOnClickListener(mCallback11);
            this.tvReferFriend.setOnClickListener(mCallback12);
            this.tvLogout.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrizo.ui.menu.MenuViewModel menuVM = mMenuVM;
        // With no view model bound, every tap is ignored.
        if (menuVM == null) {
            return;
        }
        // Each id equals the slot of the view that carries it. For example, rlNotification sits in
        // slot 6, holds mCallback6 and so calls onNotificationScreen. An id outside 1 to 13
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                menuVM.onBackPress();
                break;
            }
            case 2: {
                menuVM.onClickRecording();
                break;
            }
            case 3: {
                menuVM.onClickPendingProfiles();
                break;
            }
            case 4: {
                menuVM.onProfile();
                break;
            }
            case 5: {
                menuVM.onChangePassowrd();
                break;
            }
            case 6: {
                menuVM.onNotificationScreen();
                break;
            }
            case 7: {
                menuVM.onAboutUsScreen();
                break;
            }
            case 8: {
                menuVM.onTermsScreen();
                break;
            }
            case 9: {
                menuVM.onPrivacyPolicyScreen();
                break;
            }
            case 10: {
                menuVM.onCountryHelplinesScreen();
                break;
            }
            case 11: {
                menuVM.onClickRateTheApp();
                break;
            }
            case 12: {
                menuVM.onClickReferFriend();
                break;
            }
            case 13: {
                menuVM.onShowLogoutDialogScreen();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuVM
        flag 1 (0x2L): null
    flag mapping end*/
}
