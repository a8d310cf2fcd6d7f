/*
 * Exposes the play image, the message container, the message text and the time text of the chat
 * list row layout, reached by inflating that layout or by binding a view already inflated from it.
 * Each non-deprecated overload supplies the default binding component and forwards to a deprecated
 * one that takes the component as any Object. All paths end in inflateInternal or bind with the
 * chat row layout id.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrizo.R;

public abstract class RowChatListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  protected RowChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, LinearLayout llMessage, TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and only fills in the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatListBinding>inflateInternal(inflater, R.layout.row_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowChatListBinding>inflateInternal(inflater, R.layout.row_chat_list, null, false, component);
  }

  public static RowChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type before it is returned.
    return (RowChatListBinding)bind(component, view, R.layout.row_chat_list);
  }
}
