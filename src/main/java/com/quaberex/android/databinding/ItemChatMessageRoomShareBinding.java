/*
 * Binds a chat message row that shares a room, with a LinearLayout root holding a guideline, an
 * avatar, a description, a frame view and two user text views. inflate turns
 * item_chat_message_room_share into views and passes the root to bind. bind looks up all six
 * children in order and builds the binding only if each is found. No field aliases the root here:
 * every public field is a separate child.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class ItemChatMessageRoomShareBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind throws ClassCastException when it is given a root of any other
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Guideline, which bind still requires. If this id is absent, the row fails
   * to bind even though nothing else depends on it.
   */
  @NonNull
  public final Guideline guideLine1;

  /**
   * LoadImageView comes from the support module. Its class is checked only when the lookup result
   * is assigned.
   */
  @NonNull
  public final LoadImageView shareRoomMessageAvatar;

  @NonNull
  public final AppCompatTextView shareRoomMessageDesc;

  /**
   * Kept as a plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View shareRoomMessageFrameView;

  @NonNull
  public final AppCompatTextView shareRoomMessageUserAccount;

  @NonNull
  public final AppCompatTextView shareRoomMessageUserName;

  private ItemChatMessageRoomShareBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideLine1, @NonNull LoadImageView shareRoomMessageAvatar,
      @NonNull AppCompatTextView shareRoomMessageDesc, @NonNull View shareRoomMessageFrameView,
      @NonNull AppCompatTextView shareRoomMessageUserAccount,
      @NonNull AppCompatTextView shareRoomMessageUserName) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.shareRoomMessageAvatar = shareRoomMessageAvatar;
    this.shareRoomMessageDesc = shareRoomMessageDesc;
    this.shareRoomMessageFrameView = shareRoomMessageFrameView;
    this.shareRoomMessageUserAccount = shareRoomMessageUserAccount;
    this.shareRoomMessageUserName = shareRoomMessageUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done separately, so bind gets the row's
    // own root.
    View root = inflater.inflate(R.layout.item_chat_message_room_share, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageRoomShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.share_room_message_avatar;
      LoadImageView shareRoomMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomMessageAvatar == null) {
        break missingId;
      }

      id = R.id.share_room_message_desc;
      AppCompatTextView shareRoomMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomMessageDesc == null) {
        break missingId;
      }

      id = R.id.share_room_message_frame_view;
      View shareRoomMessageFrameView = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomMessageFrameView == null) {
        break missingId;
      }

      id = R.id.share_room_message_user_account;
      AppCompatTextView shareRoomMessageUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomMessageUserAccount == null) {
        break missingId;
      }

      id = R.id.share_room_message_user_name;
      AppCompatTextView shareRoomMessageUserName = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomMessageUserName == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ItemChatMessageRoomShareBinding((LinearLayout) rootView, guideLine1,
          shareRoomMessageAvatar, shareRoomMessageDesc, shareRoomMessageFrameView,
          shareRoomMessageUserAccount, shareRoomMessageUserName);
    }
    // The name reads like "com.quaberex.android:id/share_room_message_desc" and ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
