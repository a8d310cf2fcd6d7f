/*
 * Binding type for the about-us screen that holds typed references to the layout's views and the
 * view model field, while its static inflate and bind methods turn the layout or an existing view
 * into an instance. Every inflate overload ends in inflateInternal with
 * R.layout.activity_about_us, and the overloads without a component use DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import com.garrizo.R;
import com.garrizo.ui.aboutus.AboutUsViewModel;

/**
 * Views of activity_about_us: back (to aboutVM), page title and content.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * It stays null until a subclass sets it, and getAboutVM returns it as is.
   */
  @Bindable
  protected AboutUsViewModel mAboutVM;

  /**
   * The view references are assigned once here and never change, so they stay tied to the inflated
   * layout.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * It is abstract here, so the concrete subclass decides how the value is stored and applied.
   */
  public abstract void setAboutVM(@Nullable AboutUsViewModel aboutVM);

  @Nullable
  public AboutUsViewModel getAboutVM() {
    return mAboutVM;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // It passes no root and attachToRoot false, so the inflated view is left unattached for the
    // caller to add, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_about_us layout, and the result is cast to this
    // type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
