/*
 * Concrete binding for activity_place_visit. It maps five view slots, attaches one click callback
 * to ivBack on the first binding pass, and forwards back clicks to
 * PlaceVisitViewModel.clickOnBackButton. Setting the model only records flag 0x1 and requests a
 * rebind. The view wiring depends solely on flag 0x2, which invalidateAll sets.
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

public class ActivityPlaceVisitBindingImpl extends ActivityPlaceVisitBinding implements com.garrizo.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.rv_visits, 3);
    // Slot numbers follow the order of the id lookups, not the constructor's parameter order:
    // tv_date takes slot 2 and rv_visits takes slot 3.
    sViewsWithIds.put(R.id.tv_no_data, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPlaceVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPlaceVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order is ivBack, rvVisits, tvDate, tvNoData, so the slots are passed as 1, 3,
    // 2, 4. For example, tvDate receives bindings[2] because tv_date was put at 2 above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]);
    this.ivBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root LinearLayout's tag is cleared in the same way as ivBack's.
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
    // Sets flag 0x2 and schedules the first pass, which attaches the back-click listener.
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
    // Only placeVisitVM is recognised. Any other id returns false and leaves the binding
    // unchanged.
    if (BR.placeVisitVM == variableId) {
      setPlaceVisitVM((com.garrizo.ui.placevisits.PlaceVisitViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPlaceVisitVM(@Nullable com.garrizo.ui.placevisits.PlaceVisitViewModel placeVisitVM) {
    this.mPlaceVisitVM = placeVisitVM;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.placeVisitVM);
    // Requests a pass even though executeBindings does nothing for flag 0x1 alone.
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
      // Clearing inside the lock lets a flag set by a concurrent setter survive until the next
      // pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.garrizo.ui.placevisits.PlaceVisitViewModel placeVisitVM = mPlaceVisitVM;
    // With no model set, the back click is swallowed.
    if (placeVisitVM == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        placeVisitVM.clickOnBackButton();
        break;
    }
  }
}
