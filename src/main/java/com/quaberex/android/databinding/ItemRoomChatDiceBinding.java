/*
 * Holds typed references to the two required children of the item_room_chat_dice layout, a
 * FrameLayout and an ImageView, under a ConstraintLayout root. inflate builds the layout and calls
 * bind; bind finds both children by id and either returns the instance or throws a
 * NullPointerException naming the missing id.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemRoomChatDiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout idContentLayout;

  @NonNull
  public final ImageView idImageView;

  private ItemRoomChatDiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idContentLayout, @NonNull ImageView idImageView) {
    this.rootView = rootView;
    this.idContentLayout = idContentLayout;
    this.idImageView = idImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_chat_dice, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomChatDiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.id_content_layout;
      // Only descendants of rootView are searched; the first lookup to return null ends the block
      // with id still set to it.
      FrameLayout idContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.id_image_view;
      ImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      return new ItemRoomChatDiceBinding((ConstraintLayout) rootView, idContentLayout, idImageView);
    }
    // Example: with id_content_layout present and id_image_view absent, the message carries the
    // resource name of R.id.id_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
