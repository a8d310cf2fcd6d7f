/*
 * Abstract binding for activity_login. It holds the two edit fields and four text links as public
 * final fields, plus the bound LoginViewModel, and leaves setLoginVM to the concrete class. All
 * static inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_login. The overloads without a component supply DataBindingUtil's default
 * component.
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
import com.garrizo.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Only the concrete setLoginVM writes this field, and getLoginVM returns it. It stays null until
   * a view model is set.
   */
  @Bindable
  protected LoginViewModel mLoginVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete class tracks.
   * The views arrive already resolved from that class's bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEmail,
      AppCompatEditText etPassword,
      TextView tvForgot,
      TextView tvGoogle,
      TextView tvLogin,
      TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvForgot = tvForgot;
    this.tvGoogle = tvGoogle;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
  }

  public abstract void setLoginVM(@Nullable LoginViewModel loginVM);

  @Nullable
  public LoginViewModel getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
