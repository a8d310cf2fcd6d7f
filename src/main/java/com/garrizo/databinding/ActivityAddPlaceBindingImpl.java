/*
 * Concrete binding for the add-place layout that routes four clicks to an AddPlaceModel. The
 * constructor locates twelve views and clears the tags of the clickable ones. It then creates one
 * callback per source id, 1 to 4, and marks the constant bit, so the first executeBindings
 * attaches all four listeners. Each listener calls _internalCallbackOnClick with its id, which
 * picks the model method. Replacing the model only sets bit 0x1 and requests a rebind, because the
 * model is looked up at click time.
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

public class ActivityAddPlaceBindingImpl extends ActivityAddPlaceBinding implements com.garrizo.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 11 hold views reached by id. Slots 1 to 4 are the four clickable views, found by
    // tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_text, 5);
    sViewsWithIds.put(R.id.tl_name, 6);
    sViewsWithIds.put(R.id.et_name, 7);
    sViewsWithIds.put(R.id.tv_distance, 8);
    sViewsWithIds.put(R.id.seekbar_distance1, 9);
    sViewsWithIds.put(R.id.rv_place, 10);
    sViewsWithIds.put(R.id.textViewStarted, 11);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1 marks a
   * new placeVM and bit 0x2 the one-time listener setup.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAddPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAddPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the views in its own parameter order, so the slot numbers here do not follow
    // it. For example, ivBack is slot 1 but the fourth view argument.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.warkiz.widget.IndicatorSeekBar) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]);
    this.ivBack.setTag(null);
    this.etSearch.setTag(null);
    this.rlAdd.setTag(null);
    this.cvBottom.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The second argument is the source id that _internalCallbackOnClick switches on, so it has to
    // match the case labels there.
    mCallback1 = new com.garrizo.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.garrizo.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.garrizo.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.garrizo.generated.callback.OnClickListener(this, 4);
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
      // Any bit counts as pending, including the 0x1 set by setPlaceVM, even though
      // executeBindings does nothing for that bit.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A placeVM value of the wrong type fails the cast with a ClassCastException; null passes the
    // cast and clears the model.
    if (BR.placeVM == variableId) {
      setPlaceVM((com.garrizo.ui.addplace.AddPlaceModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPlaceVM(@Nullable com.garrizo.ui.addplace.AddPlaceModel placeVM) {
    this.mPlaceVM = placeVM;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.placeVM);
    // notifyPropertyChanged tells observers of this binding that placeVM changed before the rebind
    // is requested.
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
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets this bit, so listeners are attached on the first pass and after each
    // invalidateAll, never because of setPlaceVM.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.etSearch.setOnClickListener(mCallback2);
      this.rlAdd.setOnClickListener(mCallback3);
      this.cvBottom.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.garrizo.ui.addplace.AddPlaceModel placeVM = mPlaceVM;
    // With no model set, a click does nothing.
    if (placeVM == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        placeVM.clickOnBackButton();
        break;
      case 2:
        placeVM.clickOnSearchButton();
        break;
      case 3:
        placeVM.clickOnAddPlace();
        break;
      case 4:
        // Source id 4 belongs to cvBottom, as wired in the constructor and in executeBindings.
        placeVM.clickNone();
        break;
    }
  }
}
