/*
 * Holds direct references to the thirteen child views of the adapter_room_list layout, under a
 * ConstraintLayout root. They are image views, text views, a NicknameView and a plain View.
 * inflate builds the view tree and passes its root to bind, which finds each child by id in a
 * fixed order. bind stops at the first missing child and throws a NullPointerException naming it.
 * Every reference is final and set once in the private constructor, so a binding never changes
 * which views it points to.
 */
package com.quaberex.module.voice.room.databinding;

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

import com.quaberex.module.voice.room.R;
import com.quaberex.support.sources.weight.LoadImageView;
import com.quaberex.support.sources.weight.NicknameView;

public final class AdapterRoomListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView adapterRoomCountryFlag;

  @NonNull
  public final LoadImageView adapterRoomMemberAnimationView;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final AppCompatImageView idRoomMode;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final AppCompatTextView idTitleView;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View idTool1;

  @NonNull
  public final AppCompatTextView idUserAccount;

  @NonNull
  public final NicknameView idUserName;

  @NonNull
  public final AppCompatImageView ivAdapterRoomLock;

  @NonNull
  public final LoadImageView roomListAdapterFrame;

  @NonNull
  public final AppCompatImageView roomListAdapterFrame2;

  @NonNull
  public final LoadImageView roomListAdapterSVipTag;

  /**
   * Reachable only from bind, after all thirteen lookups have succeeded.
   */
  private AdapterRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView adapterRoomCountryFlag,
      @NonNull LoadImageView adapterRoomMemberAnimationView, @NonNull LoadImageView idAvatar,
      @NonNull AppCompatImageView idRoomMode, @NonNull AppCompatTextView idTextView,
      @NonNull AppCompatTextView idTitleView, @NonNull View idTool1,
      @NonNull AppCompatTextView idUserAccount, @NonNull NicknameView idUserName,
      @NonNull AppCompatImageView ivAdapterRoomLock, @NonNull LoadImageView roomListAdapterFrame,
      @NonNull AppCompatImageView roomListAdapterFrame2,
      @NonNull LoadImageView roomListAdapterSVipTag) {
    this.rootView = rootView;
    this.adapterRoomCountryFlag = adapterRoomCountryFlag;
    this.adapterRoomMemberAnimationView = adapterRoomMemberAnimationView;
    this.idAvatar = idAvatar;
    this.idRoomMode = idRoomMode;
    this.idTextView = idTextView;
    this.idTitleView = idTitleView;
    this.idTool1 = idTool1;
    this.idUserAccount = idUserAccount;
    this.idUserName = idUserName;
    this.ivAdapterRoomLock = ivAdapterRoomLock;
    this.roomListAdapterFrame = roomListAdapterFrame;
    this.roomListAdapterFrame2 = roomListAdapterFrame2;
    this.roomListAdapterSVipTag = roomListAdapterSVipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // parameters. Calling with attachToParent true and a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.adapter_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomListBinding bind(@NonNull View rootView) {
    // Declared outside the block so it survives a break and identifies the missing child.
    int id;
    // Lookups run in declaration order, and any null breaks out at once. Example: if id_user_name
    // is absent, the eight lookups before it succeed, iv_adapter_room_lock and the later ones are
    // skipped, and the thrown message names id_user_name.
    missingId: {
      id = R.id.adapter_room_country_flag;
      LoadImageView adapterRoomCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoomCountryFlag == null) {
        break missingId;
      }

      id = R.id.adapter_room_member_animation_view;
      LoadImageView adapterRoomMemberAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoomMemberAnimationView == null) {
        break missingId;
      }

      id = R.id.id_avatar;
      LoadImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_room_mode;
      AppCompatImageView idRoomMode = ViewBindings.findChildViewById(rootView, id);
      if (idRoomMode == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      AppCompatTextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.id_title_view;
      AppCompatTextView idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      id = R.id.id_tool_1;
      View idTool1 = ViewBindings.findChildViewById(rootView, id);
      if (idTool1 == null) {
        break missingId;
      }

      id = R.id.id_user_account;
      AppCompatTextView idUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (idUserAccount == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      NicknameView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.iv_adapter_room_lock;
      AppCompatImageView ivAdapterRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterRoomLock == null) {
        break missingId;
      }

      id = R.id.room_list_adapter_frame;
      LoadImageView roomListAdapterFrame = ViewBindings.findChildViewById(rootView, id);
      if (roomListAdapterFrame == null) {
        break missingId;
      }

      id = R.id.room_list_adapter_frame2;
      AppCompatImageView roomListAdapterFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (roomListAdapterFrame2 == null) {
        break missingId;
      }

      id = R.id.room_list_adapter_s_vip_tag;
      LoadImageView roomListAdapterSVipTag = ViewBindings.findChildViewById(rootView, id);
      if (roomListAdapterSVipTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new AdapterRoomListBinding((ConstraintLayout) rootView, adapterRoomCountryFlag,
          adapterRoomMemberAnimationView, idAvatar, idRoomMode, idTextView, idTitleView, idTool1,
          idUserAccount, idUserName, ivAdapterRoomLock, roomListAdapterFrame, roomListAdapterFrame2,
          roomListAdapterSVipTag);
    }
    // getResourceName gives the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
