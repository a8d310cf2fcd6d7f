/*
 * Holds the address and time text views of the list_item_visits layout. It creates the binding
 * either by inflating that layout or by binding an existing view, always with DataBindingUtil's
 * default component.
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

public abstract class ListItemVisitsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * _localFieldCount counts the observable fields a subclass tracks; ListItemVisitsBindingImpl
   * passes 0.
   */
  protected ListItemVisitsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAddress, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ListItemVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemVisitsBinding>inflateInternal(inflater, R.layout.list_item_visits, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ListItemVisitsBinding bind(@NonNull View view) {
    // The cast expects the view to be the root of list_item_visits.
    return (ListItemVisitsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_visits);
  }
}
