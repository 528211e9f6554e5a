/*
 * Gives typed access to the item_room_chat_gift layout: a nested ConstraintLayout, an ImageView
 * and two TextViews below a ConstraintLayout root. inflate builds the layout and delegates to
 * bind, which searches for each of the four children by id in a fixed order. The first one missing
 * stops the search and raises a NullPointerException with that id's resource name; otherwise the
 * private constructor stores all of them.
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

public final class ItemRoomChatGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants by id rather than being the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clGiftLayout;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  private ItemRoomChatGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiftLayout, @NonNull ImageView ivGiftImage,
      @NonNull TextView tvGiftCount, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.clGiftLayout = clGiftLayout;
    this.ivGiftImage = ivGiftImage;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_room_chat_gift, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomChatGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_gift_layout;
      // Checks run in field order; if this first one fails, no later id is looked up.
      ConstraintLayout clGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGiftLayout == null) {
        break missingId;
      }

      id = R.id.iv_gift_image;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new ItemRoomChatGiftBinding((ConstraintLayout) rootView, clGiftLayout, ivGiftImage,
          tvGiftCount, tvGiftName);
    }
    // Example: if tv_gift_count is missing, id is R.id.tv_gift_count and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
