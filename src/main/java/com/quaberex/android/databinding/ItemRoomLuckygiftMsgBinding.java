/*
 * Binds the lucky-gift message item, giving callers typed access to its ConstraintLayout root, an
 * ImageView and a message text view. inflate inflates R.layout.item_room_luckygift_msg and passes
 * the root to bind. bind looks up the two children in order and fails with NullPointerException
 * naming the first one that is missing.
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

public final class ItemRoomLuckygiftMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftPanelOpen;

  @NonNull
  public final AppCompatTextView tvMsgContent;

  private ItemRoomLuckygiftMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftPanelOpen, @NonNull AppCompatTextView tvMsgContent) {
    this.rootView = rootView;
    this.ivGiftPanelOpen = ivGiftPanelOpen;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLuckygiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLuckygiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item itself. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_luckygift_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLuckygiftMsgBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. If iv_gift_panel_open is found but
    // tv_msg_content is not, the message names tv_msg_content.
    missingId: {
      id = R.id.iv_gift_panel_open;
      ImageView ivGiftPanelOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPanelOpen == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      AppCompatTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRoomLuckygiftMsgBinding((ConstraintLayout) rootView, ivGiftPanelOpen,
          tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
