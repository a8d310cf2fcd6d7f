/*
 * Exposes the close icon and share row of the bottom_sheet_refer_friend layout as final fields,
 * together with static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_refer_friend. Both bind overloads
 * hand an existing view to ViewDataBinding.bind with that same layout id. The view references
 * themselves come from the concrete subclass's constructor. Overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrizo.R;

/**
 * Views of bottom_sheet_refer_friend; MenuActivity sets their clicks.
 */
public abstract class BottomSheetReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Only subclasses call this constructor, and the shown subclass passes 0 for _localFieldCount
   * because the layout has no observed fields.
   */
  protected BottomSheetReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout rlShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlShare = rlShare;
  }

  @NonNull
  public static BottomSheetReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component is registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and the result is still the
    // binding for this layout rather than for root.
    return ViewDataBinding.<BottomSheetReferFriendBinding>inflateInternal(inflater, R.layout.bottom_sheet_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params from the XML are not applied until
    // a parent adds the view.
    return ViewDataBinding.<BottomSheetReferFriendBinding>inflateInternal(inflater, R.layout.bottom_sheet_refer_friend, null, false, component);
  }

  @NonNull
  public static BottomSheetReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a bottom_sheet_refer_friend tree.
    return (BottomSheetReferFriendBinding)bind(component, view, R.layout.bottom_sheet_refer_friend);
  }
}
