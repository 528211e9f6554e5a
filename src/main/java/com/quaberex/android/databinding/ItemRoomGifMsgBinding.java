/*
 * Wraps the item_room_gif_msg layout, exposing a nested ConstraintLayout, an ImageView and two
 * TextViews under a ConstraintLayout root. inflate delegates to bind, which resolves the four
 * children by ID in declaration order. bind returns a binding only when all four are present;
 * otherwise it throws with the first missing ID.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemRoomGifMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout idContentLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvMsgContent;

  private ItemRoomGifMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idContentLayout, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftNumber, @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.idContentLayout = idContentLayout;
    this.ivGift = ivGift;
    this.tvGiftNumber = tvGiftNumber;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGifMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGifMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_gif_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGifMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This nested container has the same class as the root, but the root itself is never
      // matched, since the search covers only views below rootView.
      id = R.id.id_content_layout;
      ConstraintLayout idContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // Typed as TextView, so the lookup accepts any TextView subclass with this ID but throws
      // ClassCastException for any other kind of view.
      id = R.id.tv_gift_number;
      TextView tvGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // Every field is non-null at this point, because each null result jumped out of the block
      // before reaching here.
      return new ItemRoomGifMsgBinding((ConstraintLayout) rootView, idContentLayout, ivGift,
          tvGiftNumber, tvMsgContent);
    }
    // Worked case: if the first three views are found and tv_msg_content is absent, id is left as
    // R.id.tv_msg_content, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
