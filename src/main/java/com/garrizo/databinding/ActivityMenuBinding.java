/*
 * Abstract binding for activity_menu. It exposes the back button, the notification row, the badge
 * count and the eleven text entries as public final fields, together with the bound MenuViewModel.
 * The concrete class resolves the views and implements setMenuVM. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_menu, and DataBindingUtil's default
 * component is used where none is passed.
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
import android.widget.TextView;

import com.garrizo.R;
import com.garrizo.ui.menu.MenuViewModel;

/**
 * Views of activity_menu; each entry forwards its click to menuVM.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvAboutUs;

  /**
   * Unlike the other views, the badge count gets no click callback from the concrete class; it is
   * located by id only.
   */
  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCountryHelplines;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPendingProfiles;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvReferFriend;

  @NonNull
  public final TextView tvTerms;

  /**
   * Written only through setMenuVM. getMenuVM returns null until a model has been set.
   */
  @Bindable
  protected MenuViewModel mMenuVM;

  /**
   * Parameters follow alphabetical field order, not layout order. The concrete constructor must
   * pass its casts in exactly this sequence, because every argument is positional.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RelativeLayout rlNotification,
      TextView tvAboutUs,
      TextView tvBadgeCount,
      TextView tvChangePassword,
      TextView tvCountryHelplines,
      TextView tvLogout,
      TextView tvPendingProfiles,
      TextView tvPrivacyPolicy,
      TextView tvProfile,
      TextView tvRateApp,
      TextView tvRecording,
      TextView tvReferFriend,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlNotification = rlNotification;
    this.tvAboutUs = tvAboutUs;
    this.tvBadgeCount = tvBadgeCount;
    this.tvChangePassword = tvChangePassword;
    this.tvCountryHelplines = tvCountryHelplines;
    this.tvLogout = tvLogout;
    this.tvPendingProfiles = tvPendingProfiles;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfile = tvProfile;
    this.tvRateApp = tvRateApp;
    this.tvRecording = tvRecording;
    this.tvReferFriend = tvReferFriend;
    this.tvTerms = tvTerms;
  }

  public abstract void setMenuVM(@Nullable MenuViewModel menuVM);

  @Nullable
  public MenuViewModel getMenuVM() {
    return mMenuVM;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so it delegates to the parentless overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from activity_menu.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
