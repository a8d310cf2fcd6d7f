/*
 * Wires sixteen click targets of the route layout to a RouteViewModel. Each target gets its own
 * listener object carrying a numeric source id, and a click reaches _internalCallbackOnClick,
 * whose switch maps that id to one view-model method. The model is read at click time, and
 * listeners are attached only on the invalidateAll pass. No data flows from the model into the
 * views, so setting a new model only changes which object later clicks reach. No observable fields
 * are tracked, so onFieldChange never causes a rebind.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.R;

public class ActivityRouteBindingImpl extends ActivityRouteBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight views listed here have ids but no expressions and are found by id into slots
        // 17 to 24. Slots 1 to 16 hold the sixteen click targets, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sp_end_upper, 17);
        sViewsWithIds.put(R.id.sp_map, 18);
        sViewsWithIds.put(R.id.sp_navigate, 19);
        sViewsWithIds.put(R.id.sp_minus, 20);
        sViewsWithIds.put(R.id.sp_end_time, 21);
        sViewsWithIds.put(R.id.guideline, 22);
        sViewsWithIds.put(R.id.cl_main, 23);
        sViewsWithIds.put(R.id.textViewStarted, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mCallbackN is created with source id N minus 4. For example, mCallback5 has id 1 and is
     * attached to ivBack.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bit 0x1 means routeVM was replaced, and 0x2 means a full invalidation. The starting value
     * -1L is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count (indexes 0 to 24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slots are not in field order: clMain
        // comes from slot 23 and guideline from slot 22.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (android.widget.ImageView) bindings[1]
                , (com.garrizo.util.ImageViewCircular) bindings[15]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.Space) bindings[21]
                , (android.widget.Space) bindings[17]
                , (android.widget.Space) bindings[18]
                , (android.widget.Space) bindings[20]
                , (android.widget.Space) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[13]
        );
        // Clears the tag that mapBindings used to locate each bound view.
        this.ivBack.setTag(null);
        this.ivCancelNew.setTag(null);
        this.ivDefault.setTag(null);
        this.ivMapType.setTag(null);
        this.ivMinus.setTag(null);
        this.ivNavigate.setTag(null);
        this.ivPlus.setTag(null);
        this.ivSatellite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAdd.setTag(null);
        this.tvDate.setTag(null);
        this.tvDefault.setTag(null);
        this.tvSatellite.setTag(null);
        this.tvTime.setTag(null);
        this.tvToday.setTag(null);
        this.viewDefault.setTag(null);
        this.viewSatellite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.garrizo.generated.callback.OnClickListener(this, 13);
        mCallback15 = new com.garrizo.generated.callback.OnClickListener(this, 11);
        mCallback13 = new com.garrizo.generated.callback.OnClickListener(this, 9);
        mCallback11 = new com.garrizo.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.garrizo.generated.callback.OnClickListener(this, 15);
        mCallback8 = new com.garrizo.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.garrizo.generated.callback.OnClickListener(this, 16);
        mCallback16 = new com.garrizo.generated.callback.OnClickListener(this, 12);
        mCallback14 = new com.garrizo.generated.callback.OnClickListener(this, 10);
        mCallback12 = new com.garrizo.generated.callback.OnClickListener(this, 8);
        mCallback10 = new com.garrizo.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.garrizo.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.garrizo.generated.callback.OnClickListener(this, 14);
        mCallback7 = new com.garrizo.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches all sixteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because executeBindings acts only on 0x2.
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
        // 10 is the same variable id that setRouteVM reports through notifyPropertyChanged. Other
        // ids return false.
        if (10 == variableId) {
            setRouteVM((com.garrizo.ui.route.RouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRouteVM(@Nullable com.garrizo.ui.route.RouteViewModel RouteVM) {
        this.mRouteVM = RouteVM;
        synchronized(this) {
            // No block in executeBindings tests 0x1, so the rebind after a new model changes no
            // view. Only later clicks see the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by another thread during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrizo.ui.route.RouteViewModel routeVM = mRouteVM;

        // Only the invalidateAll bit attaches listeners, and the same callback instances are
        // reattached on every such pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: ivBack gets mCallback5 (id 1), which leads to clickOnBackButton.
            this.ivBack.setOnClickListener(mCallback5);
            this.ivCancelNew.setOnClickListener(mCallback19);
            this.ivDefault.setOnClickListener(mCallback13);
            this.ivMapType.setOnClickListener(mCallback6);
            this.ivMinus.setOnClickListener(mCallback8);
            this.ivNavigate.setOnClickListener(mCallback7);
            this.ivPlus.setOnClickListener(mCallback9);
            // ivSatellite, viewSatellite and tvSatellite (ids 12, 13, 14) all end in
            // clickOnSatelliteMap. ivDefault, viewDefault and tvDefault (ids 9, 10, 11) all end in
            // clickOnDefaultMap.
            this.ivSatellite.setOnClickListener(mCallback16);
            this.rlAdd.setOnClickListener(mCallback20);
            this.tvDate.setOnClickListener(mCallback11);
            this.tvDefault.setOnClickListener(mCallback15);
            this.tvSatellite.setOnClickListener(mCallback18);
            this.tvTime.setOnClickListener(mCallback12);
            this.tvToday.setOnClickListener(mCallback10);
            this.viewDefault.setOnClickListener(mCallback14);
            this.viewSatellite.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // routeVM != null
        boolean routeVMJavaLangObjectNull = false;
        // routeVM
        com.garrizo.ui.route.RouteViewModel routeVM = mRouteVM;



        // The model was read into a local once before this switch, so the null test and the call
        // below use the same reference. Each case does nothing while no model is set, and an id
        // outside 1 to 16 matches no case and does nothing.
        switch(sourceId) {
            // Id 13 comes from viewSatellite.
            case 13: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.clickOnSatelliteMap();
                }
                break;
            }
            // Id 11 comes from tvDefault.
            case 11: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.clickOnDefaultMap();
                }
                break;
            }
            // Id 9 comes from ivDefault.
            case 9: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.clickOnDefaultMap();
                }
                break;
            }
            // Id 7 comes from tvDate.
            case 7: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.openDatePickerDialog();
                }
                break;
            }
            // Id 15 comes from ivCancelNew.
            case 15: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.closeMapPopUp();
                }
                break;
            }
            // Id 4 comes from ivMinus. Id 5, from ivPlus, is the matching zoom-in.
            case 4: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.mapZoomOut();
                }
                break;
            }
            // Id 2 comes from ivMapType.
            case 2: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.changeMapType();
                }
                break;
            }
            // Id 16 comes from rlAdd.
            case 16: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.clickOnViewHistory();
                }
                break;
            }
            // Id 12 comes from ivSatellite.
            case 12: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.clickOnSatelliteMap();
                }
                break;
            }
            // Id 10 comes from viewDefault.
            case 10: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.clickOnDefaultMap();
                }
                break;
            }
            // Id 8 comes from tvTime.
            case 8: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.openTimePickerDialog();
                }
                break;
            }
            // Id 6 comes from tvToday.
            case 6: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.clickOnTodayEvent();
                }
                break;
            }
            case 5: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.mapZoomIn();
                }
                break;
            }
            // Id 14 comes from tvSatellite.
            case 14: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.clickOnSatelliteMap();
                }
                break;
            }
            // Id 3 comes from ivNavigate.
            case 3: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.clickOnNavigate();
                }
                break;
            }
            // Id 1 comes from ivBack.
            case 1: {
                // routeVM != null
                routeVMJavaLangObjectNull = (routeVM) != (null);
                if (routeVMJavaLangObjectNull) {




                    routeVM.clickOnBackButton();
                }
                break;
            }
        }
    }
}
