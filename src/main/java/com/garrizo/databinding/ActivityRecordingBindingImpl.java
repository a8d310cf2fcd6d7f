/*
 * Concrete binding for activity_recording that tracks the recording view model but never writes to
 * any view. The constructor maps four view slots and invalidates. executeBindings, however, only
 * resets the dirty flags, so neither the initial pass nor setRecordingVM changes the UI. No
 * listener is attached to ivBack in this class.
 */
package com.garrizo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;

public class ActivityRecordingBindingImpl extends ActivityRecordingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three child views are located by id, so ivBack has no tag to clear here. Only slot
        // 0, the root LinearLayout, is found by tag.
        sViewsWithIds.put(R.id.frame_record, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tabs_main, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        if (com.garrizo.BR.recordingVM == variableId) {
            // An argument of another type under this id throws ClassCastException from the cast.
            setRecordingVM((com.garrizo.ui.recording.RecordingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRecordingVM(@Nullable com.garrizo.ui.recording.RecordingViewModel RecordingVM) {
        this.mRecordingVM = RecordingVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrizo.BR.recordingVM);
        // The rebind requested here has no view work to do, since executeBindings only clears the
        // flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is still needed so that hasPendingBindings returns false after each pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): recordingVM
        flag 1 (0x2L): null
    flag mapping end*/
}
