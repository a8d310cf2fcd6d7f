/*
 * Gives typed access to the child-detail layout: one public final field per view, filled once by
 * the constructor, plus the ChildDetailModel held for binding. A subclass supplies
 * setChildDetailVM and the binding work. Callers obtain instances through the static inflate and
 * bind factories, which all reach ViewDataBinding with R.layout.activity_child_detail. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;
import com.garrizo.ui.childdetail.ChildDetailModel;
import com.garrizo.util.ImageViewCircular;

/**
 * Abstract, so a concrete subclass decides how the view model is applied to these views.
 */
public abstract class ActivityChildDetailBinding extends ViewDataBinding {

    /**
     * Returned by getChildDetailVM; it is null until something assigns it.
     */
    @Bindable
    protected ChildDetailModel mChildDetailVM;

    /**
     * Each view field is final and set only in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    public final ConstraintLayout buyWarningChild;

    public final ConstraintLayout clMain;

    public final CardView cvBottom;

    public final CardView cvWarning;

    public final ImageView ivBack;

    public final ImageViewCircular ivCancelNew;

    public final ImageView ivDefault;

    public final ImageView ivLocation;

    public final ImageView ivMapType;

    public final ImageView ivMessage;

    public final ImageView ivMore;

    public final ImageView ivMoreOption;

    public final ImageViewCircular ivProfile;

    public final ImageView ivRefresh;

    public final ImageView ivSatellite;

    public final ImageView ivStep;

    public final TextView mobileModeTV;

    public final Space spEnd;

    public final Space spEndUpper;

    public final Space spLoc;

    public final Space spMap;

    public final Space spMessage;

    public final Space spMore;

    public final Space spRefresh;

    public final Space space;

    public final Space spaceWarning;

    public final TextView tvBattery;

    public final TextView tvBuyNow;

    public final TextView tvDefault;

    public final TextView tvFreeChild;

    public final TextView tvGender;

    public final TextView tvGiveSignal;

    public final TextView tvInternet;

    public final TextView tvName;

    public final TextView tvSatellite;

    public final View viewDefault;

    public final View viewSatellite;

    /**
     * Receives every view in a fixed parameter order. Swapping two arguments of the same type
     * would still compile but would store the wrong view in a field.
     */
    protected ActivityChildDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout buyWarningChild, ConstraintLayout clMain, CardView cvBottom, CardView cvWarning,
        ImageView ivBack, ImageViewCircular ivCancelNew, ImageView ivDefault, ImageView ivLocation,
        ImageView ivMapType, ImageView ivMessage, ImageView ivMore, ImageView ivMoreOption,
        ImageViewCircular ivProfile, ImageView ivRefresh, ImageView ivSatellite, ImageView ivStep,
        TextView mobileModeTV, Space spEnd, Space spEndUpper, Space spLoc, Space spMap, Space spMessage,
        Space spMore, Space spRefresh, Space space, Space spaceWarning, TextView tvBattery, TextView tvBuyNow,
        TextView tvDefault, TextView tvFreeChild, TextView tvGender, TextView tvGiveSignal, TextView tvInternet,
        TextView tvName, TextView tvSatellite, View viewDefault, View viewSatellite) {
        // The superclass is set up first with the component, the root view and the count of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyWarningChild = buyWarningChild;
        this.clMain = clMain;
        this.cvBottom = cvBottom;
        this.cvWarning = cvWarning;
        this.ivBack = ivBack;
        this.ivCancelNew = ivCancelNew;
        this.ivDefault = ivDefault;
        this.ivLocation = ivLocation;
        this.ivMapType = ivMapType;
        this.ivMessage = ivMessage;
        this.ivMore = ivMore;
        this.ivMoreOption = ivMoreOption;
        this.ivProfile = ivProfile;
        this.ivRefresh = ivRefresh;
        this.ivSatellite = ivSatellite;
        this.ivStep = ivStep;
        this.mobileModeTV = mobileModeTV;
        this.spEnd = spEnd;
        this.spEndUpper = spEndUpper;
        this.spLoc = spLoc;
        this.spMap = spMap;
        this.spMessage = spMessage;
        this.spMore = spMore;
        this.spRefresh = spRefresh;
        this.space = space;
        this.spaceWarning = spaceWarning;
        this.tvBattery = tvBattery;
        this.tvBuyNow = tvBuyNow;
        this.tvDefault = tvDefault;
        this.tvFreeChild = tvFreeChild;
        this.tvGender = tvGender;
        this.tvGiveSignal = tvGiveSignal;
        this.tvInternet = tvInternet;
        this.tvName = tvName;
        this.tvSatellite = tvSatellite;
        this.viewDefault = viewDefault;
        this.viewSatellite = viewSatellite;
    }

    /**
     * Left to the subclass; the getter below only reads the stored field.
     */
    public abstract void setChildDetailVM(ChildDetailModel ChildDetailVM);

    /**
     * Returns null when no model has been assigned.
     */
    public ChildDetailModel getChildDetailVM() {
        return mChildDetailVM;
    }

    /**
     * Inflates into root with the default component; when attachToRoot is false, root only
     * supplies layout parameters.
     */
    public static ActivityChildDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChildDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the result of inflateInternal to this class, and the layout id
        // ties it to activity_child_detail.
        return ViewDataBinding.<ActivityChildDetailBinding>inflateInternal(inflater, R.layout.activity_child_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChildDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityChildDetailBinding>inflateInternal(inflater, R.layout.activity_child_detail, null, false, component);
    }

    @NonNull
    public static ActivityChildDetailBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChildDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind to this type, so the view must come from
        // activity_child_detail.
        return (ActivityChildDetailBinding)bind(component, view, R.layout.activity_child_detail);
    }
}
