/*
 * Exposes the eight views of the dialog_child_profile layout as final fields and provides static
 * ways to obtain them. These are a gender container and spinner, a name field, cancel and edit
 * icons, a circular profile image, an update row and a remove label. Each inflate overload creates
 * the tree through ViewDataBinding.inflateInternal with R.layout.dialog_child_profile. The bind
 * overloads attach to an existing tree with the same layout id. Overloads without a component
 * argument take it from DataBindingUtil.getDefaultComponent().
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrizo.R;
import com.garrizo.util.ImageViewCircular;

public abstract class DialogChildProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The type is the app's ImageViewCircular, so the view that has iv_profile in the layout must be
   * an instance of that class.
   */
  @NonNull
  public final ImageViewCircular ivProfile;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final TextView tvRemove;

  /**
   * The parameters are in alphabetical field order; the subclass maps its layout-order slots onto
   * them.
   */
  protected DialogChildProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGender, EditText etName, ImageView ivCancel, ImageView ivEdit, ImageViewCircular ivProfile, RelativeLayout rlUpdate, Spinner spGender, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGender = clGender;
    this.etName = etName;
    this.ivCancel = ivCancel;
    this.ivEdit = ivEdit;
    this.ivProfile = ivProfile;
    this.rlUpdate = rlUpdate;
    this.spGender = spGender;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static DialogChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dialog tree is added to root, but the returned binding still
    // covers only the dialog layout.
    return ViewDataBinding.<DialogChildProfileBinding>inflateInternal(inflater, R.layout.dialog_child_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's XML layout params take effect only once a parent adds it.
    return ViewDataBinding.<DialogChildProfileBinding>inflateInternal(inflater, R.layout.dialog_child_profile, null, false, component);
  }

  public static DialogChildProfileBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_child_profile tree for the cast in the overload below
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChildProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is typed as ViewDataBinding and is narrowed here to this layout's binding.
    return (DialogChildProfileBinding)bind(component, view, R.layout.dialog_child_profile);
  }
}
