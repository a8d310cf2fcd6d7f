/*
 * Exposes the back arrow, the pending-profile list and the empty-state text of
 * activity_pending_profile, along with the PendingProfileModel slot. Each non-deprecated factory
 * passes DataBindingUtil's default component into a deprecated overload that takes the component
 * explicitly. As a result, all inflation ends in inflateInternal and all binding ends in bind,
 * both with this layout.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrizo.R;
import com.garrizo.ui.pendingprofile.PendingProfileModel;

public abstract class ActivityPendingProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPendingProfile;

  @NonNull
  public final TextView tvNoData;

  /**
   * Null until the concrete subclass's setPendingVM stores a model. getPendingVM and click
   * handling both read it.
   */
  @Bindable
  protected PendingProfileModel mPendingVM;

  protected ActivityPendingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvPendingProfile, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvPendingProfile = rvPendingProfile;
    this.tvNoData = tvNoData;
  }

  /**
   * The subclass implementation also sets dirty flag 0x1 and requests a rebind.
   */
  public abstract void setPendingVM(@Nullable PendingProfileModel pendingVM);

  @Nullable
  public PendingProfileModel getPendingVM() {
    return mPendingVM;
  }

  @NonNull
  public static ActivityPendingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts any component object, including null, and hands it to inflateInternal as given.
    return ViewDataBinding.<ActivityPendingProfileBinding>inflateInternal(inflater, R.layout.activity_pending_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view hierarchy.
    return ViewDataBinding.<ActivityPendingProfileBinding>inflateInternal(inflater, R.layout.activity_pending_profile, null, false, component);
  }

  public static ActivityPendingProfileBinding bind(@NonNull View view) {
    // Delegates to the deprecated form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_pending_profile layout.
    return (ActivityPendingProfileBinding)bind(component, view, R.layout.activity_pending_profile);
  }
}
