/*
 * Holds typed references to the back arrow, visit list, date text and empty-state text of
 * activity_place_visit, plus the PlaceVisitViewModel slot. Factories inflate the layout with the
 * library's default component or bind an existing root. The setter is abstract and is supplied by
 * ActivityPlaceVisitBindingImpl.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;

public abstract class ActivityPlaceVisitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVisits;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * Null until setPlaceVisitVM is called. Click handling in the subclass reads it at click time.
   */
  @Bindable
  protected com.garrizo.ui.placevisits.PlaceVisitViewModel mPlaceVisitVM;

  protected ActivityPlaceVisitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvVisits, android.widget.TextView tvDate, android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvVisits = rvVisits;
    this.tvDate = tvDate;
    this.tvNoData = tvNoData;
  }

  public abstract void setPlaceVisitVM(@Nullable com.garrizo.ui.placevisits.PlaceVisitViewModel placeVisitVM);

  @Nullable
  public com.garrizo.ui.placevisits.PlaceVisitViewModel getPlaceVisitVM() {
    return mPlaceVisitVM;
  }

  @NonNull
  public static ActivityPlaceVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters and becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPlaceVisitBinding>inflateInternal(inflater, R.layout.activity_place_visit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaceVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityPlaceVisitBinding bind(@NonNull View view) {
    // The cast succeeds only when view is the root of an activity_place_visit layout.
    return (ActivityPlaceVisitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_place_visit);
  }
}
