/*
 * Gives the signup screen typed handles on the views of activity_signup: the name, email, mobile,
 * country-code and two password fields, the age and country spinners, the terms checkbox, and the
 * login, sign-up and terms texts. It also holds the SignupViewModel that the layout's expressions
 * read. The concrete subclass fills these fields from its mapped view array and implements
 * setSignupVM. The static helpers inflate the layout or bind an existing root, and the plain
 * overloads pass the default binding component into the deprecated ones.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;
import com.garrizo.ui.signup.SignupViewModel;

public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  /**
   * etCountryCode and the two spinners are located by id in ActivitySignupBindingImpl and take
   * part in no binding expression there. The other inputs are two-way bound.
   */
  @NonNull
  public final AppCompatEditText etCountryCode;

  @NonNull
  public final AppCompatEditText etCreatePassword;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final Spinner spinnerAge;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTerms;

  /**
   * Null until setSignupVM runs. The subclass reads it on each binding pass and in every click and
   * inverse-binding handler.
   */
  @Bindable
  protected SignupViewModel mSignupVM;

  /**
   * The parameters follow field-name order, which differs from the slot order. The subclass maps
   * each argument from its own index, for example etName from slot 1.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTerms,
      AppCompatEditText etConfirmPassword,
      AppCompatEditText etCountryCode,
      AppCompatEditText etCreatePassword,
      AppCompatEditText etEmail,
      AppCompatEditText etMobile,
      AppCompatEditText etName,
      Spinner spinnerAge,
      Spinner spinnerCountry,
      TextView tvLogin,
      TextView tvSignUp,
      TextView tvTerms) {
    // _localFieldCount sets how many observed fields the base class tracks;
    // ActivitySignupBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTerms = cbTerms;
    this.etConfirmPassword = etConfirmPassword;
    this.etCountryCode = etCountryCode;
    this.etCreatePassword = etCreatePassword;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.spinnerAge = spinnerAge;
    this.spinnerCountry = spinnerCountry;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
    this.tvTerms = tvTerms;
  }

  public abstract void setSignupVM(@Nullable SignupViewModel signupVM);

  @Nullable
  public SignupViewModel getSignupVM() {
    return mSignupVM;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it reaches inflateInternal as given.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the view tree is returned detached.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    // Delegates to the deprecated form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of activity_signup.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
