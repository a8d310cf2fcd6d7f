/*
 * Typed access to the filter_options_item layout through one final TextView. No overload accepts a
 * component, so the static helpers always use DataBindingUtil.getDefaultComponent().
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

public abstract class FilterOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOption;

  /**
   * tvOption is looked up by the subclass and stays fixed for the binding's lifetime.
   */
  protected FilterOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  @NonNull
  public static FilterOptionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FilterOptionsItemBinding>inflateInternal(inflater, R.layout.filter_options_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static FilterOptionsItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated filter_options_item layout for the cast to hold.
    return (FilterOptionsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.filter_options_item);
  }
}
