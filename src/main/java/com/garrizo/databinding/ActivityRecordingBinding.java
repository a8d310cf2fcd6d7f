/*
 * Describes the activity_recording layout: a FrameLayout container, a back arrow and a material
 * TabLayout, together with a RecordingViewModel slot. Static factories either inflate the layout
 * or bind an already inflated root. The four-argument inflate, the two-argument inflate and the
 * two-argument bind take the component explicitly. The plain forms supply DataBindingUtil's
 * default component to those overloads.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrizo.R;
import com.garrizo.ui.recording.RecordingViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRecordingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabsMain;

  /**
   * Written only by the subclass's setRecordingVM. getRecordingVM returns it as is, and it is null
   * before the first set.
   */
  @Bindable
  protected RecordingViewModel mRecordingVM;

  protected ActivityRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameRecord, ImageView ivBack, TabLayout tabsMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRecord = frameRecord;
    this.ivBack = ivBack;
    this.tabsMain = tabsMain;
  }

  /**
   * Abstract here. The subclass stores the value and requests a rebind.
   */
  public abstract void setRecordingVM(@Nullable RecordingViewModel recordingVM);

  @Nullable
  public RecordingViewModel getRecordingVM() {
    return mRecordingVM;
  }

  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null and is passed straight to inflateInternal.
    return ViewDataBinding.<ActivityRecordingBinding>inflateInternal(inflater, R.layout.activity_recording, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityRecordingBinding>inflateInternal(inflater, R.layout.activity_recording, null, false, component);
  }

  public static ActivityRecordingBinding bind(@NonNull View view) {
    // Delegates to the deprecated form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of activity_recording.
    return (ActivityRecordingBinding)bind(component, view, R.layout.activity_recording);
  }
}
