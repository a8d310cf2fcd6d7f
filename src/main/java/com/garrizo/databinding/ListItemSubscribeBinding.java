/*
 * Exposes the title, price, description and buy text views of the list_item_subscribe layout as
 * public final fields and supplies static factories. inflate and bind both pass DataBindingUtil's
 * default component and R.layout.list_item_subscribe, so the data binding library picks the
 * concrete subclass, not the caller.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;

public abstract class ListItemSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBuy;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive as tvBuy, tvDescription, tvPrice, tvTitle. A subclass must pass them in exactly
   * this order, whatever slots they came from.
   */
  protected ListItemSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBuy, android.widget.TextView tvDescription, android.widget.TextView tvPrice, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuy = tvBuy;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemSubscribeBinding>inflateInternal(inflater, R.layout.list_item_subscribe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the item detached, with no parent layout params applied, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static ListItemSubscribeBinding bind(@NonNull View view) {
    // The cast expects view to be the root of a list_item_subscribe layout.
    return (ListItemSubscribeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_subscribe);
  }
}
