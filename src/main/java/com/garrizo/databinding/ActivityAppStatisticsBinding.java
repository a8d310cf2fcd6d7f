/*
 * Declares the typed handle for the app-statistics layout: seven public view references, a
 * bindable AppStatisticsViewModel slot, and static helpers. The helpers inflate
 * activity_app_statistics or bind an existing view, using the default binding component. A
 * subclass supplies the views through the protected constructor and implements setAppStatisticsVM.
 * The getter returns whatever model is stored, or null before one is set.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;

public abstract class ActivityAppStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView appStatRecycleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView filterOption;

  @NonNull
  public final android.widget.ImageView icRefresh;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivMoreOption;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNoData;

  @Bindable
  protected com.garrizo.ui.appstatistics.AppStatisticsViewModel mAppStatisticsVM;

  /**
   * The view arguments are stored as given; _localFieldCount goes to the base, which sizes its
   * observed-field table from it.
   */
  protected ActivityAppStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView appStatRecycleView, androidx.appcompat.widget.AppCompatTextView filterOption, android.widget.ImageView icRefresh, android.widget.ImageView ivBack, androidx.appcompat.widget.AppCompatTextView ivMoreOption, androidx.constraintlayout.widget.ConstraintLayout mainLayout, androidx.appcompat.widget.AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appStatRecycleView = appStatRecycleView;
    this.filterOption = filterOption;
    this.icRefresh = icRefresh;
    this.ivBack = ivBack;
    this.ivMoreOption = ivMoreOption;
    this.mainLayout = mainLayout;
    this.tvNoData = tvNoData;
  }

  /**
   * Has no body here, so the concrete binding decides how the model is stored. getAppStatisticsVM
   * reads only mAppStatisticsVM.
   */
  public abstract void setAppStatisticsVM(@Nullable com.garrizo.ui.appstatistics.AppStatisticsViewModel appStatisticsVM);

  @Nullable
  public com.garrizo.ui.appstatistics.AppStatisticsViewModel getAppStatisticsVM() {
    return mAppStatisticsVM;
  }

  @NonNull
  public static ActivityAppStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed unchanged to the library's inflation, together with the
    // default component.
    return ViewDataBinding.<ActivityAppStatisticsBinding>inflateInternal(inflater, R.layout.activity_app_statistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the inflated view is not attached to any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAppStatisticsBinding bind(@NonNull View view) {
    // Binds an already inflated view against activity_app_statistics and casts the result to this
    // type.
    return (ActivityAppStatisticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_app_statistics);
  }
}
