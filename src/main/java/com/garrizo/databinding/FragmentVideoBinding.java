/*
 * Typed access to the fragment_video layout: a RecyclerView and a TextView resolved once as final
 * fields, plus one bindable VideoViewModel variable. The subclass implements setVideoVM to store
 * the model and queue a rebind, while getVideoVM reads the protected field. Every static inflate
 * and bind overload reaches ViewDataBinding with R.layout.fragment_video, and falls back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrizo.R;
import com.garrizo.ui.recording.fragment.video.VideoViewModel;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected VideoViewModel mVideoVM;

  /**
   * Both views are looked up by the subclass before this runs and stay fixed afterwards.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVideo, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideo = rvVideo;
    this.tvNoData = tvNoData;
  }

  public abstract void setVideoVM(@Nullable VideoViewModel videoVM);

  @Nullable
  public VideoViewModel getVideoVM() {
    return mVideoVM;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and the caller must
    // place it.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_video layout for the cast to succeed.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
