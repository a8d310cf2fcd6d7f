/*
 * Declares typed handles to the views of activity_notification and a slot for the
 * NotificationModel used by its expressions. The static factories either inflate that layout or
 * attach to a view that is already inflated. The abstract setter is filled in by
 * ActivityNotificationBindingImpl, which stores the model and schedules a rebind. The getter
 * returns whatever was last stored.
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

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final com.wang.avi.AVLoadingIndicatorView avi;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotifications;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * Holds the last value passed to setNotificationVM and is null until then. The subclass writes
   * it, and click handling reads it at click time.
   */
  @Bindable
  protected com.garrizo.ui.notification.NotificationModel mNotificationVM;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.wang.avi.AVLoadingIndicatorView avi, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvNotifications, android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.ivBack = ivBack;
    this.rvNotifications = rvNotifications;
    this.tvNoData = tvNoData;
  }

  /**
   * Implemented in ActivityNotificationBindingImpl, which also sets a dirty flag and requests a
   * rebind after storing the value.
   */
  public abstract void setNotificationVM(@Nullable com.garrizo.ui.notification.NotificationModel notificationVM);

  @Nullable
  public com.garrizo.ui.notification.NotificationModel getNotificationVM() {
    return mNotificationVM;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot false, the root only
    // supplies layout parameters and does not become the parent.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view tree is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Wraps a view that already holds activity_notification. The cast expects the binding found
    // for that view to be of this type.
    return (ActivityNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification);
  }
}
