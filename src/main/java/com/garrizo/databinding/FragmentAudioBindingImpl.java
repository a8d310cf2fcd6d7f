/*
 * Concrete fragment_audio binding that finds the root FrameLayout, rv_audio and tv_no_data in one
 * walk of the view tree, and holds the AudioViewModel variable. Setting the model, directly or
 * through setVariable, marks bit 0 dirty, notifies observers of BR.audioVM and asks for a rebind.
 * executeBindings then clears all flags, because no view expression reads the model, while
 * invalidateAll marks bit 1 instead.
 */
package com.garrizo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;

public class FragmentAudioBindingImpl extends FragmentAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_audio maps to slot 1 and tv_no_data to slot 2 of the mapBindings array, with slot 0
        // for the root.
        sViewsWithIds.put(R.id.rv_audio, 1);
        sViewsWithIds.put(R.id.tv_no_data, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit stays set until the first executeBindings, so pending bindings are reported right
     * after construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.audioVM is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (com.garrizo.BR.audioVM == variableId) {
            setAudioVM((com.garrizo.ui.recording.fragment.audio.AudioViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAudioVM(@Nullable com.garrizo.ui.recording.fragment.audio.AudioViewModel AudioVM) {
        this.mAudioVM = AudioVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(com.garrizo.BR.audioVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): audioVM
        flag 1 (0x2L): null
    flag mapping end*/
}
