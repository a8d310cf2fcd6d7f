/*
 * Entry points that produce a binding for the dialog_map layout, which exposes only its root view
 * and declares no variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_map, and both bind overloads end in ViewDataBinding.bind. Overloads that take no
 * component fill it in from DataBindingUtil.getDefaultComponent().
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

public abstract class DialogMapBinding extends ViewDataBinding {
  /**
   * Called only by the concrete subclass; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected DialogMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapBinding>inflateInternal(inflater, R.layout.dialog_map, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<DialogMapBinding>inflateInternal(inflater, R.layout.dialog_map, null, false, component);
  }

  public static DialogMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated dialog_map layout for the lookup by layout id
    // to yield this type.
    return (DialogMapBinding)bind(component, view, R.layout.dialog_map);
  }
}
