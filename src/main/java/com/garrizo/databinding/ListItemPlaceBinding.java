/*
 * Declares the delete icon and the two text views of the list_item_place layout as public final
 * fields, each set once by the constructor, and offers static factories. Every factory uses
 * DataBindingUtil's default component and R.layout.list_item_place, so callers get a
 * ListItemPlaceBinding either by inflating or from a view that is already inflated.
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

public abstract class ListItemPlaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvPlaceName;

  protected ListItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelete, android.widget.TextView tvDistance, android.widget.TextView tvPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvDistance = tvDistance;
    this.tvPlaceName = tvPlaceName;
  }

  @NonNull
  public static ListItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemPlaceBinding>inflateInternal(inflater, R.layout.list_item_place, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the row comes back detached, and the caller adds it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  public static ListItemPlaceBinding bind(@NonNull View view) {
    // The cast expects view to be the root of a list_item_place layout.
    return (ListItemPlaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_place);
  }
}
