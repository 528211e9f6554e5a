/*
 * Holds typed references into the item_room_custom_remind layout: a LinearLayout content
 * container, an ImageView and a TextView under a ConstraintLayout root. inflate creates the views
 * and passes them to bind. bind resolves the three children by ID in turn and stops at the first
 * one it cannot find.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemRoomCustomRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout idContentLayout;

  @NonNull
  public final ImageView ivAdapterRoomChatRemindFlag;

  @NonNull
  public final TextView tvMsgContent;

  /**
   * Private, so that every instance comes from bind after all three lookups have succeeded.
   */
  private ItemRoomCustomRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout idContentLayout,
      @NonNull ImageView ivAdapterRoomChatRemindFlag, @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.idContentLayout = idContentLayout;
    this.ivAdapterRoomChatRemindFlag = ivAdapterRoomChatRemindFlag;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCustomRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomCustomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_custom_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCustomRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if the layout lacks iv_adapter_room_chat_remind_flag, this lookup succeeds and
      // the next one sets id and breaks. The message then ends with
      // id/iv_adapter_room_chat_remind_flag, and tv_msg_content is never checked.
      id = R.id.id_content_layout;
      LinearLayout idContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_adapter_room_chat_remind_flag;
      ImageView ivAdapterRoomChatRemindFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterRoomChatRemindFlag == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      // The declared type is plain TextView, so any TextView subclass with this ID is accepted; a
      // view that is not a TextView throws ClassCastException here.
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      return new ItemRoomCustomRemindBinding((ConstraintLayout) rootView, idContentLayout,
          ivAdapterRoomChatRemindFlag, tvMsgContent);
    }
    // bind throws a NullPointerException rather than returning null, and that is what lets the
    // fields be marked NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
