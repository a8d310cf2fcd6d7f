/*
 * Binds the app statistics layout to an AppStatisticsViewModel, which may be null. The constructor
 * maps the layout's views into the slots of the base class and then calls invalidateAll, so the
 * first executeBindings pass attaches the back and refresh click listeners. Both listeners call
 * back into _internalCallbackOnClick, which picks the view-model action from the source id. The
 * view model is read only when a click happens, so replacing it needs no view updates. mDirtyFlags
 * is shared under a lock by the setters and the binding pass: bit 0x1 means the view model changed
 * and bit 0x2 means a full rebind.
 */
package com.garrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;

public class ActivityAppStatisticsBindingImpl extends ActivityAppStatisticsBinding implements com.garrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only fills slots from the id table below and from
        // tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids take slots 3 to 7. Slots 0 to 2 hold the root, ivBack and icRefresh,
        // which are found by their tags instead.
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.iv_more_option, 4);
        sViewsWithIds.put(R.id.filterOption, 5);
        sViewsWithIds.put(R.id.appStatRecycleView, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;

    public ActivityAppStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots because the highest index used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The tags used while mapping are cleared now that the views are held in fields.
        this.icRefresh.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.garrizo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, leaving only 0x2, the bit that
                // executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first binding
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 19 is accepted. Any other id returns false so the caller can see the
        // variable was not applied.
        boolean variableSet = true;
        // 19: appStatisticsVM
        if (19 == variableId) {
            setAppStatisticsVM((com.garrizo.ui.appstatistics.AppStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppStatisticsVM(@Nullable com.garrizo.ui.appstatistics.AppStatisticsViewModel AppStatisticsVM) {
        this.mAppStatisticsVM = AppStatisticsVM;
        synchronized(this) {
            // executeBindings never tests 0x1, so changing the view model causes a rebind pass but
            // no view changes. The click handlers simply read the new field later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrizo.ui.appstatistics.AppStatisticsViewModel appStatisticsVM = mAppStatisticsVM;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.icRefresh.setOnClickListener(mCallback60);
            this.ivBack.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is copied to a local once, so the null check and the call act on the same
        // object. If it is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // appStatisticsVM
                com.garrizo.ui.appstatistics.AppStatisticsViewModel appStatisticsVM = mAppStatisticsVM;
                boolean androidViewViewOnClickListener;
                // appStatisticsVM != null
                androidViewViewOnClickListener = (appStatisticsVM) != (null);
                if (androidViewViewOnClickListener) {
                    // appStatisticsVM.clickOnBackButton()
                    appStatisticsVM.clickOnBackButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // appStatisticsVM
                com.garrizo.ui.appstatistics.AppStatisticsViewModel appStatisticsVM = mAppStatisticsVM;
                boolean androidViewViewOnClickListener1;
                // appStatisticsVM != null
                androidViewViewOnClickListener1 = (appStatisticsVM) != (null);
                if (androidViewViewOnClickListener1) {
                    // appStatisticsVM.clickOnRefreshButton()
                    appStatisticsVM.clickOnRefreshButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appStatisticsVM
        flag 1 (0x2L): null
    flag mapping end*/
}
