/*
 * Declares the route layout's views as public final fields that code can reach, plus a bindable
 * RouteViewModel slot, and leaves setRouteVM for a subclass to implement. The constructor only
 * stores the view references it is handed. The static inflate and bind overloads create or attach
 * an instance. The shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate to
 * the overloads that take a component. Inflation ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_route, and attachment ends in the base bind with the same layout id.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;
import com.garrizo.ui.route.RouteViewModel;
import com.garrizo.util.ImageViewCircular;

public abstract class ActivityRouteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageViewCircular ivCancelNew;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSatellite;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final Space spEndTime;

  @NonNull
  public final Space spEndUpper;

  @NonNull
  public final Space spMap;

  @NonNull
  public final Space spMinus;

  @NonNull
  public final Space spNavigate;

  @NonNull
  public final TextView textViewStarted;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvSatellite;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final View viewDefault;

  @NonNull
  public final View viewSatellite;

  @Bindable
  protected RouteViewModel mRouteVM;

  /**
   * Each view parameter is stored unchanged. _localFieldCount tells the base class how many
   * observable fields the subclass will track.
   */
  protected ActivityRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, Guideline guideline, ImageView ivBack,
      ImageViewCircular ivCancelNew, ImageView ivDefault, ImageView ivMapType, ImageView ivMinus,
      ImageView ivNavigate, ImageView ivPlus, ImageView ivSatellite, RelativeLayout rlAdd,
      Space spEndTime, Space spEndUpper, Space spMap, Space spMinus, Space spNavigate,
      TextView textViewStarted, TextView tvDate, TextView tvDefault, TextView tvSatellite,
      TextView tvTime, TextView tvToday, View viewDefault, View viewSatellite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivCancelNew = ivCancelNew;
    this.ivDefault = ivDefault;
    this.ivMapType = ivMapType;
    this.ivMinus = ivMinus;
    this.ivNavigate = ivNavigate;
    this.ivPlus = ivPlus;
    this.ivSatellite = ivSatellite;
    this.rlAdd = rlAdd;
    this.spEndTime = spEndTime;
    this.spEndUpper = spEndUpper;
    this.spMap = spMap;
    this.spMinus = spMinus;
    this.spNavigate = spNavigate;
    this.textViewStarted = textViewStarted;
    this.tvDate = tvDate;
    this.tvDefault = tvDefault;
    this.tvSatellite = tvSatellite;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
    this.viewDefault = viewDefault;
    this.viewSatellite = viewSatellite;
  }

  /**
   * The implementation in this document stores the model in mRouteVM, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setRouteVM(@Nullable RouteViewModel routeVM);

  @Nullable
  public RouteViewModel getRouteVM() {
    return mRouteVM;
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_route, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated but still the path the non-deprecated three-argument overload takes.
    return ViewDataBinding.<ActivityRouteBinding>inflateInternal(inflater, R.layout.activity_route, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_route, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityRouteBinding>inflateInternal(inflater, R.layout.activity_route, null, false, component);
  }

  public static ActivityRouteBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.activity_route, and its result is cast to this type.
    return (ActivityRouteBinding)bind(component, view, R.layout.activity_route);
  }
}
