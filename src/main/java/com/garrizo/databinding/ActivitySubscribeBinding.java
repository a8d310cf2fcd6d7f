/*
 * Declares the typed binding for the activity_subscribe layout. It exposes the loading indicator,
 * back button, notifications list and empty-state text as final fields, and keeps the subscribe
 * model in a bindable field. Every static inflate and bind method uses the default component and
 * R.layout.activity_subscribe. The subclass fills the view fields through the constructor and
 * implements the setter.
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

public abstract class ActivitySubscribeBinding extends ViewDataBinding {
  @NonNull
  public final com.wang.avi.AVLoadingIndicatorView avi;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotifications;

  @NonNull
  public final android.widget.TextView tvNoData;

  @Bindable
  protected com.garrizo.ui.subscribe.SubscribeModel mSubscribeVM;

  /**
   * The subclass passes in views it has already looked up, so these fields stay fixed for the life
   * of the binding.
   */
  protected ActivitySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.wang.avi.AVLoadingIndicatorView avi, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvNotifications, android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.ivBack = ivBack;
    this.rvNotifications = rvNotifications;
    this.tvNoData = tvNoData;
  }

  public abstract void setSubscribeVM(@Nullable com.garrizo.ui.subscribe.SubscribeModel subscribeVM);

  @Nullable
  public com.garrizo.ui.subscribe.SubscribeModel getSubscribeVM() {
    return mSubscribeVM;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds the returned root view.
    return inflate(inflater, null, false);
  }

  public static ActivitySubscribeBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_subscribe.
    return (ActivitySubscribeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subscribe);
  }
}
