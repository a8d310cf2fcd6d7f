/*
 * Wires the list_item_place row to ListItemPlaceBinding. The constructor takes the root and three
 * views from the array that mapBindings builds, passes the views up in the base constructor's
 * parameter order, and registers this binding on the root. There are no variables or observable
 * fields, so setVariable and onFieldChange return false, and executeBindings only reads and clears
 * the dirty flags.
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

public class ListItemPlaceBindingImpl extends ListItemPlaceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers set the indexes that the private constructor reads. With the root in slot
    // 0, the array needs 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_place_name, 1);
    sViewsWithIds.put(R.id.tv_distance, 2);
    sViewsWithIds.put(R.id.iv_delete, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is iv_delete, [2] is tv_distance and [1] is tv_place_name, matching ivDelete,
    // tvDistance, tvPlaceName. Mixing up the image slot would throw ClassCastException, and
    // swapping the two text slots would silently hand over the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Clearing under the lock makes hasPendingBindings report false until the next
      // invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
