/*
 * Typed access to the list_item_pending_profile layout: an ImageViewCircular and two TextViews
 * held as final fields, resolved once when the binding is built. The inflate and bind overloads
 * all reach ViewDataBinding with R.layout.list_item_pending_profile. They use
 * DataBindingUtil.getDefaultComponent() when no component is given, and return the concrete
 * instance the library creates.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrizo.R;
import com.garrizo.util.ImageViewCircular;

public abstract class ListItemPendingProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCircular ivProfile;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvName;

  /**
   * All three views arrive already looked up by the subclass and cannot change for the binding's
   * lifetime.
   */
  protected ListItemPendingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewCircular ivProfile, TextView tvApprove, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvApprove = tvApprove;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemPendingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent but
    // leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPendingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPendingProfileBinding>inflateInternal(inflater, R.layout.list_item_pending_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPendingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPendingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root gets no parent layout params and comes back detached.
    return ViewDataBinding.<ListItemPendingProfileBinding>inflateInternal(inflater, R.layout.list_item_pending_profile, null, false, component);
  }

  public static ListItemPendingProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPendingProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated list_item_pending_profile layout for the cast to hold.
    return (ListItemPendingProfileBinding)bind(component, view, R.layout.list_item_pending_profile);
  }
}
