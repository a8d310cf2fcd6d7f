/*
 * Binds the child-detail screen's layout to a ChildDetailModel by wiring twenty click targets to
 * model methods. Construction maps the inflated view tree into a 39-slot array and hands most
 * slots to the parent binding's fields. It then clears view tags, creates twenty callback objects
 * that each carry a source id, and marks everything dirty. The first executeBindings pass attaches
 * those callbacks to their views. After that, a tap goes through its callback object into
 * _internalCallbackOnClick, which switches on the source id and calls the matching model method.
 * mChildDetailVM and mDirtyFlags are the shared state, and after construction the flags change
 * only inside synchronized(this) blocks.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrizo.R;

public class ActivityChildDetailBindingImpl extends ActivityChildDetailBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no include
     * information to apply.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views reached by id. Every slot
        // here is 21 to 38; mapBindings fills the lower slots from the views' binding tags. Some
        // keys are plain integers rather than R.id constants and are used exactly as stored.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 21);
        sViewsWithIds.put(R.id.space_warning, 22);
        sViewsWithIds.put(R.id.cv_warning, 23);
        sViewsWithIds.put(2131296834, 24);
        sViewsWithIds.put(R.id.cv_bottom, 25);
        sViewsWithIds.put(2131296844, 26);
        sViewsWithIds.put(2131296840, 27);
        sViewsWithIds.put(R.id.tv_gender, 28);
        sViewsWithIds.put(2131296600, 29);
        sViewsWithIds.put(2131296825, 30);
        sViewsWithIds.put(R.id.sp_end, 31);
        sViewsWithIds.put(R.id.sp_more, 32);
        sViewsWithIds.put(R.id.sp_message, 33);
        sViewsWithIds.put(R.id.sp_loc, 34);
        sViewsWithIds.put(R.id.sp_refresh, 35);
        sViewsWithIds.put(R.id.sp_map, 36);
        sViewsWithIds.put(R.id.sp_end_upper, 37);
        sViewsWithIds.put(R.id.cl_main, 38);
    }
    /**
     * Slot 0, the root ConstraintLayout, kept privately; it gets its tag cleared but no click
     * listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3, kept privately; it receives mCallback79, source id 3, which calls clickNone on the
     * model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each callback field carries a source id equal to its number minus 76. For example,
     * mCallback87 carries id 11 and so reaches onClickMenu. The fields are final and set once in
     * the constructor.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback93;

    /**
     * Walks root once through mapBindings into a 39-element array covering slots 0 to 38, then
     * lets the private constructor unpack it.
     */
    public ActivityChildDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent expects; a layout whose view at a slot has
     * another type makes the cast throw ClassCastException. The 0 after root is the number of
     * observable local fields, which is why onFieldChange never has anything to handle.
     */
    private ActivityChildDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (com.garrizo.util.ImageViewCircular) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.garrizo.util.ImageViewCircular) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Space) bindings[31]
            , (android.widget.Space) bindings[37]
            , (android.widget.Space) bindings[34]
            , (android.widget.Space) bindings[36]
            , (android.widget.Space) bindings[33]
            , (android.widget.Space) bindings[32]
            , (android.widget.Space) bindings[35]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        // Clears the tag on every view that gets a click listener, plus mboundView0 below, after
        // mapBindings has already read the tags; views reached only by id are not touched here.
        this.buyWarningChild.setTag(null);
        this.ivBack.setTag(null);
        this.ivCancelNew.setTag(null);
        this.ivDefault.setTag(null);
        this.ivLocation.setTag(null);
        this.ivMapType.setTag(null);
        this.ivMessage.setTag(null);
        this.ivMore.setTag(null);
        this.ivMoreOption.setTag(null);
        this.ivProfile.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivSatellite.setTag(null);
        this.ivStep.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBuyNow.setTag(null);
        this.tvDefault.setTag(null);
        this.tvGiveSignal.setTag(null);
        this.tvSatellite.setTag(null);
        this.viewDefault.setTag(null);
        this.viewSatellite.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.garrizo.generated.callback.OnClickListener(this, 3);
        // Each callback wraps this binding and a fixed id from 1 to 20; the ids only have to match
        // the case labels in _internalCallbackOnClick.
        mCallback87 = new com.garrizo.generated.callback.OnClickListener(this, 11);
        mCallback86 = new com.garrizo.generated.callback.OnClickListener(this, 10);
        mCallback94 = new com.garrizo.generated.callback.OnClickListener(this, 18);
        mCallback82 = new com.garrizo.generated.callback.OnClickListener(this, 6);
        mCallback90 = new com.garrizo.generated.callback.OnClickListener(this, 14);
        mCallback88 = new com.garrizo.generated.callback.OnClickListener(this, 12);
        mCallback83 = new com.garrizo.generated.callback.OnClickListener(this, 7);
        mCallback95 = new com.garrizo.generated.callback.OnClickListener(this, 19);
        mCallback91 = new com.garrizo.generated.callback.OnClickListener(this, 15);
        mCallback89 = new com.garrizo.generated.callback.OnClickListener(this, 13);
        mCallback77 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.garrizo.generated.callback.OnClickListener(this, 20);
        mCallback84 = new com.garrizo.generated.callback.OnClickListener(this, 8);
        mCallback92 = new com.garrizo.generated.callback.OnClickListener(this, 16);
        mCallback80 = new com.garrizo.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.garrizo.generated.callback.OnClickListener(this, 9);
        mCallback81 = new com.garrizo.generated.callback.OnClickListener(this, 5);
        mCallback93 = new com.garrizo.generated.callback.OnClickListener(this, 17);
        // Runs last so the rebind pass it schedules finds every callback already created.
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
        // True while any dirty bit is set, including bit 0x1 from setChildDetailVM;
        // executeBindings clears all bits together.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setChildDetailVM((com.garrizo.ui.childdetail.ChildDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildDetailVM(@Nullable com.garrizo.ui.childdetail.ChildDetailModel ChildDetailVM) {
        this.mChildDetailVM = ChildDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and zeroes them inside the lock, so a flag set while this pass runs
        // is kept and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
        // Bit 0x2 comes only from invalidateAll and the all-ones initial value. Listeners are
        // therefore attached on the first pass and again after each invalidateAll, while a pass
        // caused only by setChildDetailVM (bit 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with one callback; for example, ivBack gets mCallback86, source id
            // 10, which calls clickOnHomeButton. Views that share a model method still get
            // separate callbacks with their own ids.
            this.buyWarningChild.setOnClickListener(mCallback77);
            this.ivBack.setOnClickListener(mCallback86);
            this.ivCancelNew.setOnClickListener(mCallback96);
            this.ivDefault.setOnClickListener(mCallback90);
            this.ivLocation.setOnClickListener(mCallback84);
            this.ivMapType.setOnClickListener(mCallback89);
            this.ivMessage.setOnClickListener(mCallback83);
            this.ivMore.setOnClickListener(mCallback82);
            this.ivMoreOption.setOnClickListener(mCallback87);
            this.ivProfile.setOnClickListener(mCallback80);
            this.ivRefresh.setOnClickListener(mCallback88);
            this.ivSatellite.setOnClickListener(mCallback93);
            this.ivStep.setOnClickListener(mCallback85);
            this.mboundView3.setOnClickListener(mCallback79);
            this.tvBuyNow.setOnClickListener(mCallback78);
            this.tvDefault.setOnClickListener(mCallback92);
            this.tvGiveSignal.setOnClickListener(mCallback81);
            this.tvSatellite.setOnClickListener(mCallback95);
            this.viewDefault.setOnClickListener(mCallback91);
            this.viewSatellite.setOnClickListener(mCallback94);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id stored in the callback object. Every case reads mChildDetailVM once
        // into a local, skips the call when it is null, and breaks, so an id outside 1 to 20 does
        // nothing.
        switch(sourceId) {
            // Id 1 comes from buyWarningChild and id 3 from mboundView3; both call clickNone.
            case 1: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickNone();
                }
                break;
            }
            // Id 2, from tvBuyNow.
            case 2: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickOnBuyNowButton();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickNone();
                }
                break;
            }
            // Id 4, from ivProfile.
            case 4: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.openProfilePopup();
                }
                break;
            }
            // Id 5, from tvGiveSignal.
            case 5: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickOnSignalButton();
                }
                break;
            }
            // Id 6, from ivMore.
            case 6: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.openRecordDialog();
                }
                break;
            }
            // Id 7, from ivMessage.
            case 7: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.openChatScreen();
                }
                break;
            }
            // Id 8, from ivLocation.
            case 8: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.openAddPlaces();
                }
                break;
            }
            // Id 9, from ivStep.
            case 9: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.setCurrentLocation();
                }
                break;
            }
            // Id 10, from ivBack.
            case 10: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickOnHomeButton();
                }
                break;
            }
            // Id 11, from ivMoreOption.
            case 11: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.onClickMenu();
                }
                break;
            }
            // Id 12, from ivRefresh.
            case 12: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickOnRefreshButton();
                }
                break;
            }
            // Id 13, from ivMapType.
            case 13: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.changeMapType();
                }
                break;
            }
            // Ids 14, 15 and 16 come from ivDefault, viewDefault and tvDefault, and all three call
            // clickOnDefaultMap, so tapping any of these targets has the same effect.
            case 14: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickOnDefaultMap();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickOnDefaultMap();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickOnDefaultMap();
                }
                break;
            }
            // Ids 17, 18 and 19 come from ivSatellite, viewSatellite and tvSatellite, and all
            // three call clickOnSatelliteMap.
            case 17: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickOnSatelliteMap();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickOnSatelliteMap();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.clickOnSatelliteMap();
                }
                break;
            }
            // Id 20, from ivCancelNew.
            case 20: {
                // localize variables for thread safety
                // childDetailVM
                com.garrizo.ui.childdetail.ChildDetailModel childDetailVM = mChildDetailVM;
                // childDetailVM != null
                boolean childDetailVMJavaLangObjectNull = false;



                childDetailVMJavaLangObjectNull = (childDetailVM) != (null);
                if (childDetailVMJavaLangObjectNull) {




                    childDetailVM.closeMapPopUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childDetailVM
        flag 1 (0x2L): null
    flag mapping end*/
}
