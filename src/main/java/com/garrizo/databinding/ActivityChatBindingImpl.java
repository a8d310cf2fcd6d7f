/*
 * Connects the chat screen layout to a ChatViewModel and routes three button taps to it. The
 * constructor receives a thirteen-slot array of views from mapBindings, passes them to the
 * superclass, and creates three click callbacks, numbered 1 to 3, that report back into
 * _internalCallbackOnClick. A long of dirty flags is shared under the object's lock. setChatVM and
 * invalidateAll raise bits, and executeBindings takes and clears them, attaching the listeners
 * when bit 0x2 is set.
 */
package com.garrizo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrizo.R;
import com.garrizo.generated.callback.OnClickListener;
import com.garrizo.ui.chatscreen.ChatViewModel;

/**
 * Acts as its own click target: each callback object carries a source id and forwards to
 * _internalCallbackOnClick, which picks the view-model method by that id.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding implements  OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array, covering slots 4 to 12; slots 0 to
     * 3 have no entry and are found by mapBindings from the views' tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.userImage, 5);
        sViewsWithIds.put(R.id.headerTxt, 6);
        sViewsWithIds.put(R.id.avi, 7);
        sViewsWithIds.put(R.id.recycle, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
        sViewsWithIds.put(R.id.rl_chat_bottom, 10);
        sViewsWithIds.put(R.id.editTextMessage, 11);
        sViewsWithIds.put(R.id.relative_send_message_image, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, enough for every index from 0 to 12 used by the constructor and
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.garrizo.util.ImageViewCircular) bindings[5]
            );
        this.audio.setTag(null);
        this.backImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentMsgBtn.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.garrizo.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.garrizo.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.garrizo.generated.callback.OnClickListener(this, 2);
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
        // Reports pending work while any bit is set, including bit 0x1 from setChatVM, which
        // executeBindings clears without touching a view.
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
        // Only variable id 11 is accepted, the same id setChatVM passes to notifyPropertyChanged;
        // any other id returns false and leaves the value unused.
        if (11 == variableId) {
            setChatVM((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatVM(@Nullable ChatViewModel ChatVM) {
        // The field is written before the flag, so a tap handled afterwards already reaches the
        // new model without waiting for a rebind.
        this.mChatVM = ChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means bits raised by another thread after
        // this point wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrizo.ui.chatscreen.ChatViewModel chatVM = mChatVM;
        // Bit 0x1 needs no view work, since each callback reads mChatVM at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.audio.setOnClickListener(mCallback22);
            this.backImageView.setOnClickListener(mCallback21);
            this.sentMsgBtn.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on the send button arrives with sourceId 3 and calls
        // clickOnSendMessage; an id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // chatVM != null
                boolean chatVMJavaLangObjectNull = false;
                // chatVM
                com.garrizo.ui.chatscreen.ChatViewModel chatVM = mChatVM;

                // The model is read once into a local, so the null check and the call use the same
                // reference; before setChatVM, or after it is set to null, the tap is ignored.
                chatVMJavaLangObjectNull = (chatVM) != (null);
                if (chatVMJavaLangObjectNull) {

                    chatVM.clickOnSendMessage();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // chatVM != null
                boolean chatVMJavaLangObjectNull = false;
                // chatVM
                com.garrizo.ui.chatscreen.ChatViewModel chatVM = mChatVM;

                chatVMJavaLangObjectNull = (chatVM) != (null);
                if (chatVMJavaLangObjectNull) {

                    chatVM.clickOnBackButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // chatVM != null
                boolean chatVMJavaLangObjectNull = false;
                // chatVM
                com.garrizo.ui.chatscreen.ChatViewModel chatVM = mChatVM;

                chatVMJavaLangObjectNull = (chatVM) != (null);
                if (chatVMJavaLangObjectNull) {

                    chatVM.clickOnRecordingButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatVM
        flag 1 (0x2L): null
    flag mapping end*/
}
