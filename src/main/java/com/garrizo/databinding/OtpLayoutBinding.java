/*
 * Declares the OTP entry field, the email label and the resend and verify text views of
 * otp_layout, plus the OTPViewModel the layout is bound to. The view model lives in mOtpVM. It is
 * read through getOtpVM and written by the abstract setOtpVM, which the subclass implements to
 * flag a rebind. Static factories inflate the layout or bind an existing view, using
 * DataBindingUtil's default component or, in the deprecated overloads, one supplied by the caller.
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
import com.garrizo.ui.enterotp.OTPViewModel;

public abstract class OtpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvVerify;

  @Bindable
  protected OTPViewModel mOtpVM;

  protected OtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etOtp,
      TextView tvEmail,
      TextView tvResend,
      TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.tvEmail = tvEmail;
    this.tvResend = tvResend;
    this.tvVerify = tvVerify;
  }

  public abstract void setOtpVM(@Nullable OTPViewModel otpVM);

  @Nullable
  public OTPViewModel getOtpVM() {
    return mOtpVM;
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpLayoutBinding>inflateInternal(inflater, R.layout.otp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OtpLayoutBinding>inflateInternal(inflater, R.layout.otp_layout, null, false, component);
  }

  public static OtpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpLayoutBinding)bind(component, view, R.layout.otp_layout);
  }
}
