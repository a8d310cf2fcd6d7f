/*
 * Exposes the two text views of the app statistics row layout. Callers get them either by
 * inflating that layout or by binding to a view already inflated from it. Every path passes the
 * default binding component.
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

public abstract class RowAppStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAppName;

  @NonNull
  public final android.widget.TextView tvUsageTime;

  protected RowAppStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAppName, android.widget.TextView tvUsageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppName = tvAppName;
    this.tvUsageTime = tvUsageTime;
  }

  @NonNull
  public static RowAppStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed here, while root and attachToRoot pass straight through to
    // inflateInternal.
    return ViewDataBinding.<RowAppStatisticsBinding>inflateInternal(inflater, R.layout.row_app_statistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAppStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives no parent and no attaching, so the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static RowAppStatisticsBinding bind(@NonNull View view) {
    return (RowAppStatisticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_app_statistics);
  }
}
