/*
 * Typed access to the dialog_subscription layout through two final Button fields, found once when
 * the binding is built. All static inflate and bind overloads reach ViewDataBinding with
 * R.layout.dialog_subscription. They use DataBindingUtil.getDefaultComponent() when no component
 * is given, and return the instance the library creates for that layout.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrizo.R;

public abstract class DialogSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubscribe;

  /**
   * The buttons come in already looked up by the subclass, so they stay fixed for the binding's
   * lifetime.
   */
  protected DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubscribe = btnSubscribe;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is neither attached nor given layout params by one, so the caller
    // must place it.
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, null, false, component);
  }

  public static DialogSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_subscription layout, otherwise the lookup by
    // layout id cannot produce this type.
    return (DialogSubscriptionBinding)bind(component, view, R.layout.dialog_subscription);
  }
}
