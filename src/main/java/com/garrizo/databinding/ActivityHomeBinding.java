/*
 * Declares the typed handle for the home layout: seven public views and a bindable HomeViewModel
 * slot read by getHomeVM. Inflate and bind entry points without a component forward to deprecated
 * overloads using DataBindingUtil's default component. So every path ends in inflateInternal or
 * the base bind for activity_home. A concrete subclass supplies the views and implements
 * setHomeVM.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrizo.R;
import com.garrizo.ui.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCancelNew;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvSatellite;

  @NonNull
  public final View viewDefault;

  @NonNull
  public final View viewSatellite;

  @Bindable
  protected HomeViewModel mHomeVM;

  /**
   * All seven views are stored as given; _localFieldCount is handed to the base for its
   * observed-field table.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ImageView ivCancelNew, ImageView ivRefresh, TextView tvDefault, TextView tvSatellite, View viewDefault, View viewSatellite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivCancelNew = ivCancelNew;
    this.ivRefresh = ivRefresh;
    this.tvDefault = tvDefault;
    this.tvSatellite = tvSatellite;
    this.viewDefault = viewDefault;
    this.viewSatellite = viewSatellite;
  }

  /**
   * A concrete subclass implements this; getHomeVM reads mHomeVM and returns null until a model is
   * stored.
   */
  public abstract void setHomeVM(@Nullable HomeViewModel homeVM);

  @Nullable
  public HomeViewModel getHomeVM() {
    return mHomeVM;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged; component may be null.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for activity_home to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
