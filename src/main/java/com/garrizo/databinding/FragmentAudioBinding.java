/*
 * Typed access to the fragment_audio layout: a RecyclerView and a TextView resolved once as final
 * fields, plus one bindable AudioViewModel variable. The subclass implements setAudioVM to store
 * the model and schedule a rebind, while getAudioVM reads the protected field. Static inflate and
 * bind overloads reach ViewDataBinding with R.layout.fragment_audio, and default to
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
import com.garrizo.ui.recording.fragment.audio.AudioViewModel;

public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected AudioViewModel mAudioVM;

  /**
   * Both views are looked up by the subclass before this runs and cannot change afterwards.
   */
  protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAudio, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAudio = rvAudio;
    this.tvNoData = tvNoData;
  }

  public abstract void setAudioVM(@Nullable AudioViewModel audioVM);

  @Nullable
  public AudioViewModel getAudioVM() {
    return mAudioVM;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, null, false, component);
  }

  public static FragmentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_audio layout for the cast to succeed.
    return (FragmentAudioBinding)bind(component, view, R.layout.fragment_audio);
  }
}
