/*
 * Exposes the delete and play images and the date text of the video list row layout, obtained by
 * inflating that layout or by binding a view already inflated from it. Non-deprecated overloads
 * fill in the default binding component and forward to deprecated ones that take the component as
 * any Object. Every path reaches inflateInternal or bind with the video row layout id.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrizo.R;

public abstract class RowVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDate;

  protected RowVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivPlay, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.tvDate = tvDate;
  }

  @NonNull
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and only adds the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVideoListBinding>inflateInternal(inflater, R.layout.row_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowVideoListBinding>inflateInternal(inflater, R.layout.row_video_list, null, false, component);
  }

  public static RowVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (RowVideoListBinding)bind(component, view, R.layout.row_video_list);
  }
}
