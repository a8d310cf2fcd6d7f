/*
 * Routes taps on seven views of the home layout to a HomeViewModel. The constructor resolves
 * twelve view slots and passes some of them to the superclass as fields. It keeps the rest
 * privately and builds one click callback per source id 1 to 7. It then schedules a full bind.
 * executeBindings attaches the callbacks only when bit 0x2 (full invalidation) is pending. Each
 * click goes back through _internalCallbackOnClick, which reads mHomeVM at the moment of the tap,
 * so replacing the view model needs no new listeners.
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

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.garrizo.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 are the clickable views found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    // Slots 8 to 11 are found by view id instead of a binding tag. They reach the superclass as
    // fields but never get a click listener.
    sViewsWithIds.put(R.id.tv_default, 8);
    sViewsWithIds.put(R.id.view_default, 9);
    sViewsWithIds.put(R.id.tv_satellite, 10);
    sViewsWithIds.put(R.id.view_satellite, 11);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  // listeners, one per source id 1..7
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[8];
  /**
   * All bits start set, so hasPendingBindings is true even before the constructor's invalidateAll
   * narrows the flags to 0x2. Every read and write of this field happens under synchronized(this).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 is the slot count. Index 0 is the root, 1 to 7 are the tagged clickable views and 8
    // to 11 are the views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]);
    // Binding tags are only needed to locate views during mapBindings, so they are cleared once
    // the views are resolved.
    this.clMain.setTag(null);
    this.ivCancelNew.setTag(null);
    this.ivRefresh.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Index 0 is skipped so that each array index equals the source id handed back to
    // _internalCallbackOnClick. A length of 8 gives ids 1 to 7.
    for (int i = 1; i < mCallbacks.length; i++) {
      mCallbacks[i] = new com.garrizo.generated.callback.OnClickListener(this, i);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending 0x1 is discarded. Nothing is lost, because
      // executeBindings never acts on 0x1.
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
    // Any other variable id returns false, telling the caller the variable does not belong to this
    // layout.
    if (BR.homeVM == variableId) {
      setHomeVM((com.garrizo.ui.home.HomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHomeVM(@Nullable com.garrizo.ui.home.HomeViewModel homeVM) {
    this.mHomeVM = homeVM;
    synchronized (this) {
      // Bit 0x1 requests a rebind, but that pass changes no view. Clicks pick up the new model
      // because the callback reads mHomeVM when it fires.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.homeVM);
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
      // The flags are copied and cleared under the lock, so a flag set by another thread during
      // the bind survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on full invalidation. For example, after setHomeVM alone the
    // flags are 0x1, and 0x1 & 0x2 is 0, so nothing is touched.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallbacks[1]);
      this.mboundView2.setOnClickListener(mCallbacks[2]);
      this.ivRefresh.setOnClickListener(mCallbacks[3]);
      this.clMain.setOnClickListener(mCallbacks[4]);
      this.mboundView5.setOnClickListener(mCallbacks[5]);
      this.mboundView6.setOnClickListener(mCallbacks[6]);
      this.ivCancelNew.setOnClickListener(mCallbacks[7]);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // With a null view model every tap is silently ignored.
    com.garrizo.ui.home.HomeViewModel homeVM = mHomeVM;
    if (homeVM == null) {
      return;
    }
    // Ids follow the order used in executeBindings. For example, ivRefresh carries id 3 and so
    // calls clickOnRefreshButton. An unknown id matches no case and does nothing.
    switch (sourceId) {
      case 1: homeVM.openMoreOptions(); break;
      case 2: homeVM.changeMapType(); break;
      case 3: homeVM.clickOnRefreshButton(); break;
      case 4: homeVM.clickNone(); break;
      case 5: homeVM.clickOnDefaultMap(); break;
      case 6: homeVM.clickOnSatelliteMap(); break;
      case 7: homeVM.closeMapPopUp(); break;
    }
  }
  /* flag mapping
      flag 0 (0x1L): homeVM
      flag 1 (0x2L): null
  flag mapping end*/
}
