/*
 * Exposes the circular profile image of the marker_pin layout and offers inflate and bind
 * factories in two forms. The plain ones fill in DataBindingUtil's default component, while the
 * deprecated ones take the component as a parameter. Each plain overload forwards to a deprecated
 * one, so every path ends in inflateInternal or ViewDataBinding.bind with R.layout.marker_pin.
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
import com.garrizo.util.ImageViewCircular;

public abstract class MarkerPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCircular ivProfile;

  protected MarkerPinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewCircular ivProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
  }

  @NonNull
  public static MarkerPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed straight through and may be null.
    return ViewDataBinding.<MarkerPinBinding>inflateInternal(inflater, R.layout.marker_pin, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<MarkerPinBinding>inflateInternal(inflater, R.layout.marker_pin, null, false, component);
  }

  public static MarkerPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a marker_pin layout.
    return (MarkerPinBinding)bind(component, view, R.layout.marker_pin);
  }
}
