/*
 * Typed access to the list_item_notification layout through three final TextViews for date,
 * message and title, each resolved once by the subclass. The static helpers take no component and
 * always pass DataBindingUtil.getDefaultComponent().
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;

public abstract class ListItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The argument order is date, message, title, which differs from the order of the views' slots
   * in the subclass.
   */
  protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDate, android.widget.TextView tvMessage, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  public static ListItemNotificationBinding bind(@NonNull View view) {
    // view must be the root of an inflated list_item_notification layout for the cast to hold.
    return (ListItemNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_notification);
  }
}
