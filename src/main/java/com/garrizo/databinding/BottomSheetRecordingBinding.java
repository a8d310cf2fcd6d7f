/*
 * Declares the typed binding for the bottom_sheet_recording layout, holding its audio and video
 * text views with no bindable variable. Every inflate overload and bind goes through
 * ViewDataBinding with R.layout.bottom_sheet_recording, and the shorter forms supply the default
 * component. A concrete subclass hands the views in through the constructor.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrizo.R;

public abstract class BottomSheetRecordingBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once in the constructor and valid for the life of the binding.
   */
  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvVideo;

  /**
   * The views arrive already looked up, so this class never searches the view tree itself.
   */
  protected BottomSheetRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAudio, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAudio = tvAudio;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static BottomSheetRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRecordingBinding>inflateInternal(inflater, R.layout.bottom_sheet_recording, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<BottomSheetRecordingBinding>inflateInternal(inflater, R.layout.bottom_sheet_recording, null, false, component);
  }

  public static BottomSheetRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_recording.
    return (BottomSheetRecordingBinding)bind(component, view, R.layout.bottom_sheet_recording);
  }
}
