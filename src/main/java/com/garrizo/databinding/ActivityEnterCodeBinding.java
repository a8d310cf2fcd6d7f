/*
 * Declares the enter-code screen's binding. It holds public references to seven views of the
 * activity_enter_code layout and the bindable EnterCodeViewModel slot. Static inflate and bind
 * entry points route to the data binding library with that layout.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;
import com.garrizo.ui.entercode.EnterCodeViewModel;

public abstract class ActivityEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeTV;

  @NonNull
  public final TextView headerTV;

  @NonNull
  public final TextView iAmSafeTV;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvShareCode;

  @Bindable
  protected EnterCodeViewModel mEnterCodeVM;

  /**
   * Receives views a subclass has already looked up; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected ActivityEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeTV, TextView headerTV, TextView iAmSafeTV, ImageView image,
      RelativeLayout rlSend, ScrollView scrollView, TextView tvShareCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTV = codeTV;
    this.headerTV = headerTV;
    this.iAmSafeTV = iAmSafeTV;
    this.image = image;
    this.rlSend = rlSend;
    this.scrollView = scrollView;
    this.tvShareCode = tvShareCode;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setEnterCodeVM(@Nullable EnterCodeViewModel enterCodeVM);

  @Nullable
  public EnterCodeViewModel getEnterCodeVM() {
    return mEnterCodeVM;
  }

  @NonNull
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ActivityEnterCodeBinding>inflateInternal(inflater, R.layout.activity_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityEnterCodeBinding>inflateInternal(inflater, R.layout.activity_enter_code, null, false, component);
  }

  @NonNull
  public static ActivityEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from activity_enter_code.
    return (ActivityEnterCodeBinding)bind(component, view, R.layout.activity_enter_code);
  }
}
