/*
 * Concrete binding for activity_pending_profile whose only view behaviour is sending back-arrow
 * clicks to PendingProfileModel.clickOnBackButton. The constructor maps four view slots, creates a
 * click callback with source id 1 and invalidates everything. The first executeBindings pass then
 * attaches that callback to ivBack. Later model changes only set flag 0x1, which executeBindings
 * ignores, because the callback looks up mPendingVM when the click happens.
 */
package com.garrizo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrizo.BR;
import com.garrizo.R;

public class ActivityPendingProfileBindingImpl extends ActivityPendingProfileBinding implements com.garrizo.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 come from view ids. Slot 0 is the root LinearLayout and slot 1 is ivBack, both
    // located by tag.
    sViewsWithIds.put(R.id.rv_pending_profile, 2);
    sViewsWithIds.put(R.id.tv_no_data, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private final View.OnClickListener mCallback1;
  /**
   * Replaced by 0x2 in the constructor's invalidateAll, so the all-ones start value never reaches
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPendingProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, indexes 0 to 3, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPendingProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    // Releases the tag that mapBindings used for ivBack.
    this.ivBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work until executeBindings resets the flags to zero.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.pendingVM == variableId) {
      // The cast is unchecked, so a value of another type under this id throws ClassCastException.
      setPendingVM((com.garrizo.ui.pendingprofile.PendingProfileModel) variable);
      return true;
    }
    // Unknown ids are reported as not handled rather than raising an error.
    return false;
  }

  @Override
  public void setPendingVM(@Nullable com.garrizo.ui.pendingprofile.PendingProfileModel pendingVM) {
    this.mPendingVM = pendingVM;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pendingVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and then zeroing under the lock means a setter running during this pass leaves its
      // flag set for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.garrizo.ui.pendingprofile.PendingProfileModel pendingVM = mPendingVM;
    // Copying the field first keeps the null check and the call on the same object, even if
    // setPendingVM runs in between.
    if (pendingVM != null && sourceId == 1) {
      pendingVM.clickOnBackButton();
    }
  }
}
