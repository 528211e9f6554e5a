/*
 * Gives typed access to the item_room_game_win_msg layout: two AppCompatImageViews and an
 * AppCompatTextView inside a ConstraintLayout root. The static inflate methods produce the view
 * tree and pass it to bind. bind fills the final fields through the private constructor once every
 * child has been found, so the binding does not change after creation.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemRoomGameWinMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMsgGame;

  @NonNull
  public final AppCompatImageView ivMsgGo;

  @NonNull
  public final AppCompatTextView tvMsgContent;

  private ItemRoomGameWinMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMsgGame, @NonNull AppCompatImageView ivMsgGo,
      @NonNull AppCompatTextView tvMsgContent) {
    this.rootView = rootView;
    this.ivMsgGame = ivMsgGame;
    this.ivMsgGo = ivMsgGo;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGameWinMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGameWinMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call. When attaching is requested, addView does it
    // separately, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_room_game_win_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGameWinMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run ivMsgGame, ivMsgGo, tvMsgContent in that order; id is updated before each
      // lookup so that a break always carries the ID that just failed.
      id = R.id.iv_msg_game;
      AppCompatImageView ivMsgGame = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgGame == null) {
        break missingId;
      }

      id = R.id.iv_msg_go;
      AppCompatImageView ivMsgGo = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgGo == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      AppCompatTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      return new ItemRoomGameWinMsgBinding((ConstraintLayout) rootView, ivMsgGame, ivMsgGo,
          tvMsgContent);
    }
    // For example, with iv_msg_go absent, id still holds R.id.iv_msg_go here and the message ends
    // with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
