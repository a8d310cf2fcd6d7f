/*
 * Holds references to the chat layout's views and a bindable ChatViewModel, with setChatVM left
 * for a subclass to implement. The static inflate and bind methods create the binding for
 * R.layout.activity_chat through ViewDataBinding and cast the result to this type. The overloads
 * that take no component forward DataBindingUtil's default component.
 */
package com.garrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrizo.R;
import com.garrizo.ui.chatscreen.ChatViewModel;
import com.garrizo.util.ImageViewCircular;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audio;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final AppCompatEditText editTextMessage;

  @NonNull
  public final RecyclerView listViewChat;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeSendMessageImage;

  @NonNull
  public final RelativeLayout rlChatBottom;

  @NonNull
  public final ImageView sentMsgBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final ImageViewCircular userImage;

  /**
   * The chat model used by the layout's expressions. It is null until setChatVM is called.
   */
  @Bindable
  protected ChatViewModel mChatVM;

  /**
   * The views arrive in the fixed order of this parameter list. Each one is stored in its public
   * final field, so callers can reach views such as editTextMessage or listViewChat directly.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audio, AVLoadingIndicatorView avi, ImageView backImageView,
      AppCompatEditText editTextMessage, RecyclerView listViewChat, RelativeLayout mainLayout,
      RelativeLayout relativeSendMessageImage, RelativeLayout rlChatBottom, ImageView sentMsgBtn,
      TextView tvName, AppCompatTextView tvNoData, ImageViewCircular userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.avi = avi;
    this.backImageView = backImageView;
    this.editTextMessage = editTextMessage;
    this.listViewChat = listViewChat;
    this.mainLayout = mainLayout;
    this.relativeSendMessageImage = relativeSendMessageImage;
    this.rlChatBottom = rlChatBottom;
    this.sentMsgBtn = sentMsgBtn;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.userImage = userImage;
  }

  /**
   * Implementations store the model and schedule a rebind so the views show its values.
   */
  public abstract void setChatVM(@Nullable ChatViewModel chatVM);

  @Nullable
  public ChatViewModel getChatVM() {
    return mChatVM;
  }

  /**
   * The attachToRoot flag decides whether the inflated root is added to root or only uses it for
   * layout parameters.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is passed so the base class builds the binding that matches activity_chat.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from activity_chat. The cast narrows the base class's ViewDataBinding
    // result.
    return (ActivityChatBinding)bind(bindingComponent, view, R.layout.activity_chat);
  }
}
