/*
 * Declares the typed handle for the forgot-password layout: the email field, the submit and login
 * texts, and a bindable ForgotViewModel. Every inflate or bind entry point without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil's default component. So all
 * construction ends in inflateInternal or the base bind for activity_forgot.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;
import com.garrizo.ui.forgot.ForgotViewModel;

public abstract class ActivityForgotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ForgotViewModel mForgotVM;

  /**
   * The three views are stored as given; the base receives the observed-field count that the
   * subclass chooses.
   */
  protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEmail,
      TextView tvLogin,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tvLogin = tvLogin;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setForgotVM(@Nullable ForgotViewModel forgotVM);

  @Nullable
  public ForgotViewModel getForgotVM() {
    return mForgotVM;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the one-argument inflate.
    return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, null, false, component);
  }

  public static ActivityForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for activity_forgot to this type.
    return (ActivityForgotBinding)bind(component, view, R.layout.activity_forgot);
  }
}
