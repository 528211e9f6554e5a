/*
 * Gives typed access to the item_room_chat_text layout: its root ConstraintLayout, a background
 * ImageView and an AppCompatTextView. The inflate overloads create the tree and delegate to bind,
 * which resolves both children in order. If a child is absent, bind fails with a
 * NullPointerException naming the first absent ID, so a returned binding never holds a null field.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemRoomChatTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatBackground;

  @NonNull
  public final AppCompatTextView tvMsgContent;

  private ItemRoomChatTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatBackground, @NonNull AppCompatTextView tvMsgContent) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_chat_text, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomChatTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both children are missing only chatBackground is
      // reported.
      id = R.id.chatBackground;
      ImageView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      // findChildViewById is generic, so a view with this ID that is not an AppCompatTextView
      // fails with ClassCastException on this assignment, not with the missing-ID error.
      AppCompatTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      return new ItemRoomChatTextBinding((ConstraintLayout) rootView, chatBackground, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
