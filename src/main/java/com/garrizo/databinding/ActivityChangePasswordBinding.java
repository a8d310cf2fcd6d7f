/*
 * Declares the view fields and the bindable ChangePasswordModel for the change-password layout,
 * leaving setChangePasswordVM to a subclass. Its static inflate and bind factories inflate or wrap
 * the activity_change_password layout through ViewDataBinding and return the concrete binding as
 * this type. The inflate overloads that take no component pass DataBindingUtil's default component
 * to the overloads that do.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garrizo.R;
import com.garrizo.ui.changepassword.ChangePasswordModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etConfirmNewPassword;

  @NonNull
  public final AppCompatEditText etCurrentPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView ivMoreOption;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final TextView textViewStarted;

  @NonNull
  public final TextInputLayout tlConfirmNewPassword;

  @NonNull
  public final TextInputLayout tlCurrentPassword;

  @NonNull
  public final TextInputLayout tlNewPassword;

  /**
   * The model behind the bindings. The subclass setter writes it and getChangePasswordVM returns
   * it, and it may be null.
   */
  @Bindable
  protected ChangePasswordModel mChangePasswordVM;

  /**
   * The views arrive already found and cast, in the fixed order of this parameter list.
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etConfirmNewPassword, AppCompatEditText etCurrentPassword,
      AppCompatEditText etNewPassword, Guideline guideline, ImageView ivBack,
      AppCompatTextView ivMoreOption, RelativeLayout rlSave, TextView textViewStarted,
      TextInputLayout tlConfirmNewPassword, TextInputLayout tlCurrentPassword,
      TextInputLayout tlNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivMoreOption = ivMoreOption;
    this.rlSave = rlSave;
    this.textViewStarted = textViewStarted;
    this.tlConfirmNewPassword = tlConfirmNewPassword;
    this.tlCurrentPassword = tlCurrentPassword;
    this.tlNewPassword = tlNewPassword;
  }

  /**
   * Implementations store the model and schedule a rebind so the views show its values.
   */
  public abstract void setChangePasswordVM(@Nullable ChangePasswordModel changePasswordVM);

  @Nullable
  public ChangePasswordModel getChangePasswordVM() {
    return mChangePasswordVM;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_change_password and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_change_password. The cast is needed because the
    // base bind returns a ViewDataBinding.
    return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
  }
}
