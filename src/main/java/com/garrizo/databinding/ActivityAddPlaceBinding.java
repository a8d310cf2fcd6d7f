/*
 * Declares the typed handle for the add-place layout: public final references to eleven views, a
 * bindable AddPlaceModel slot, and static helpers. The helpers either inflate the layout or attach
 * to a view that is already inflated. A concrete subclass fixes the view references at
 * construction and implements setPlaceVM. getPlaceVM just returns the stored model, which stays
 * null until one is set.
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

public abstract class ActivityAddPlaceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvBottom;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.RelativeLayout rlAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlace;

  @NonNull
  public final com.warkiz.widget.IndicatorSeekBar seekbarDistance1;

  @NonNull
  public final android.widget.TextView textViewStarted;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tlName;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvText;

  @Bindable
  protected com.garrizo.ui.addplace.AddPlaceModel mPlaceVM;

  /**
   * _localFieldCount is passed through so the base can size its table of observed fields. The view
   * arguments are stored as given, without checks.
   */
  protected ActivityAddPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvBottom, android.widget.EditText etName, android.widget.EditText etSearch, android.widget.ImageView ivBack, android.widget.RelativeLayout rlAdd, androidx.recyclerview.widget.RecyclerView rvPlace, com.warkiz.widget.IndicatorSeekBar seekbarDistance1, android.widget.TextView textViewStarted, com.google.android.material.textfield.TextInputLayout tlName, android.widget.TextView tvDistance, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBottom = cvBottom;
    this.etName = etName;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rlAdd = rlAdd;
    this.rvPlace = rvPlace;
    this.seekbarDistance1 = seekbarDistance1;
    this.textViewStarted = textViewStarted;
    this.tlName = tlName;
    this.tvDistance = tvDistance;
    this.tvText = tvText;
  }

  /**
   * The concrete binding stores the model in mPlaceVM, which is the field getPlaceVM reads, and
   * then requests a rebind.
   */
  public abstract void setPlaceVM(@Nullable com.garrizo.ui.addplace.AddPlaceModel placeVM);

  @Nullable
  public com.garrizo.ui.addplace.AddPlaceModel getPlaceVM() {
    return mPlaceVM;
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the activity_add_place layout; attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<ActivityAddPlaceBinding>inflateInternal(inflater, R.layout.activity_add_place, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the layout's root element gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAddPlaceBinding bind(@NonNull View view) {
    // Binds an already inflated view against activity_add_place with the default component and
    // casts the result to this type.
    return (ActivityAddPlaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_place);
  }
}
