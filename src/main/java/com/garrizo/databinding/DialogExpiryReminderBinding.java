/*
 * Exposes the buy-now and later buttons and the title and message TextViews of the
 * dialog_expiry_reminder layout as final fields. Static factories either inflate a new tree
 * through ViewDataBinding.inflateInternal with R.layout.dialog_expiry_reminder or bind an existing
 * one with that same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrizo.R;

public abstract class DialogExpiryReminderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical field order; the subclass maps its layout-order slots onto
   * them.
   */
  protected DialogExpiryReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBuyNow, Button btnLater, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.btnLater = btnLater;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExpiryReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpiryReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, yet the returned binding still wraps only
    // this layout.
    return ViewDataBinding.<DialogExpiryReminderBinding>inflateInternal(inflater, R.layout.dialog_expiry_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpiryReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpiryReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root's XML layout params wait until it is added somewhere.
    return ViewDataBinding.<DialogExpiryReminderBinding>inflateInternal(inflater, R.layout.dialog_expiry_reminder, null, false, component);
  }

  public static DialogExpiryReminderBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_expiry_reminder tree for the cast in the next overload
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpiryReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExpiryReminderBinding)bind(component, view, R.layout.dialog_expiry_reminder);
  }
}
