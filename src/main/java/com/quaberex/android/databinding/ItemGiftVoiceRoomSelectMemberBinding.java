/*
 * Gives typed access to the item_gift_voice_room_select_member layout, whose root is also exposed
 * as clRoot. The inflate overloads inflate the layout and pass the root to bind, which can also
 * wrap a view inflated elsewhere. bind looks up tv_check_status and then vAvatar below the root,
 * and throws a NullPointerException that names the first one missing.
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

public final class ItemGiftVoiceRoomSelectMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final ImageView vAvatar;

  private ItemGiftVoiceRoomSelectMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvCheckStatus,
      @NonNull ImageView vAvatar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvCheckStatus = tvCheckStatus;
    this.vAvatar = vAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftVoiceRoomSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftVoiceRoomSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so bind always receives the layout root, not parent.
    View root = inflater.inflate(R.layout.item_gift_voice_room_select_member, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftVoiceRoomSelectMemberBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the passed view is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.vAvatar;
      ImageView vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      return new ItemGiftVoiceRoomSelectMemberBinding((ConstraintLayout) rootView, clRoot,
          tvCheckStatus, vAvatar);
    }
    // Example: with tv_check_status present and vAvatar absent, id is R.id.vAvatar here; with both
    // absent it is R.id.tv_check_status, because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
