/*
 * Declares the typed binding for the activity_terms_service layout. It holds three age radio
 * buttons, the accept and terms text views and the terms content text, plus a bindable field for
 * the terms service view model. Every static inflate and bind overload resolves to
 * R.layout.activity_terms_service, and the short forms fill in the default component. The subclass
 * passes the looked-up views to the constructor and implements setTermsServiceVM.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;
import com.garrizo.ui.termsconditions.TermsServiceViewModel;

public abstract class ActivityTermsServiceBinding extends ViewDataBinding {
  /**
   * Age-band choices; the subclass routes each one's clicks to a separate view model method.
   */
  @NonNull
  public final RadioButton rbBelowThirteen;

  @NonNull
  public final RadioButton rbEighteenToAbove;

  @NonNull
  public final RadioButton rbFourteenToSeventeen;

  /**
   * tvAccept and tvTerms both forward their clicks to the view model.
   */
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvTerms;

  /**
   * Reached by id only; the binding attaches no listener to it.
   */
  @NonNull
  public final TextView tvTermsContent;

  @Bindable
  protected TermsServiceViewModel mTermsServiceVM;

  /**
   * The subclass passes views by slot, but this parameter order differs from slot order; for
   * example, rbEighteenToAbove comes second here but sits in slot 3.
   */
  protected ActivityTermsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbBelowThirteen,
      RadioButton rbEighteenToAbove,
      RadioButton rbFourteenToSeventeen,
      TextView tvAccept,
      TextView tvTerms,
      TextView tvTermsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBelowThirteen = rbBelowThirteen;
    this.rbEighteenToAbove = rbEighteenToAbove;
    this.rbFourteenToSeventeen = rbFourteenToSeventeen;
    this.tvAccept = tvAccept;
    this.tvTerms = tvTerms;
    this.tvTermsContent = tvTermsContent;
  }

  public abstract void setTermsServiceVM(@Nullable TermsServiceViewModel termsServiceVM);

  @Nullable
  public TermsServiceViewModel getTermsServiceVM() {
    return mTermsServiceVM;
  }

  @NonNull
  public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsServiceBinding>inflateInternal(inflater, R.layout.activity_terms_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout detached, with no parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityTermsServiceBinding>inflateInternal(inflater, R.layout.activity_terms_service, null, false, component);
  }

  public static ActivityTermsServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_terms_service.
    return (ActivityTermsServiceBinding)bind(component, view, R.layout.activity_terms_service);
  }
}
