/*
 * Declares the profile layout's edit fields for email, name and phone, the back and profile
 * images, the save container, and the ProfileViewModel the layout binds to. The model lives in
 * mProfileVM. It is read with getProfileVM and set through the abstract setProfileVM, which the
 * subclass implements to flag a rebind. Factories inflate R.layout.profile or bind an existing
 * view, using DataBindingUtil's default component unless a deprecated overload is given one.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;

import com.garrizo.R;
import com.garrizo.ui.profile.ProfileViewModel;

/**
 * Views of the profile layout; back, photo and save clicks go to profileVM.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RelativeLayout rlSave;

  @Bindable
  protected ProfileViewModel mProfileVM;

  /**
   * Parameters run etEmail, etName, etPhone, ivBack, ivProfile, rlSave. A subclass must pass views
   * in this order regardless of the slots they came from.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEmail,
      AppCompatEditText etName,
      AppCompatEditText etPhone,
      ImageView ivBack,
      ImageView ivProfile,
      RelativeLayout rlSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.rlSave = rlSave;
  }

  public abstract void setProfileVM(@Nullable ProfileViewModel profileVM);

  @Nullable
  public ProfileViewModel getProfileVM() {
    return mProfileVM;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.profile, null, false, component);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a profile layout.
    return (ProfileBinding)bind(component, view, R.layout.profile);
  }
}
