/*
 * Exposes the user list row's root ConstraintLayout as childListCL, plus its image and text views,
 * reached by inflating the user list layout or by binding a view already inflated from it.
 * Non-deprecated overloads supply the default binding component and forward to deprecated ones
 * that take the component as any Object. Every path ends in inflateInternal or bind with this
 * layout id.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrizo.R;

public abstract class RowUserListBinding extends ViewDataBinding {
  /**
   * This is the row's root view itself, not a child: the implementation's constructor passes slot
   * 0 here.
   */
  @NonNull
  public final ConstraintLayout childListCL;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  protected RowUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout childListCL, ImageView imageView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childListCL = childListCL;
    this.imageView = imageView;
    this.text = text;
  }

  @NonNull
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUserListBinding>inflateInternal(inflater, R.layout.row_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowUserListBinding>inflateInternal(inflater, R.layout.row_user_list, null, false, component);
  }

  public static RowUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result to this binding type.
    return (RowUserListBinding)bind(component, view, R.layout.row_user_list);
  }
}
