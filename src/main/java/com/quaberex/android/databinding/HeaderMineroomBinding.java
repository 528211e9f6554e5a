/*
 * Holds typed references to a header layout made of two image views, two text views and an inner
 * LinearLayout under a LinearLayout root. The inflate methods build it from the layout resource
 * and pass the root to bind; bind first takes the root itself, then looks up five children by id
 * in order, constructing the binding or throwing for the first missing id.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class HeaderMineroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final LinearLayout headerMineroom;

  @NonNull
  public final AppCompatImageView ivCreateRoom;

  @NonNull
  public final AppCompatImageView ivMineRoomAvatar;

  @NonNull
  public final LinearLayout llMyroomLayout;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRoomTips;

  private HeaderMineroomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerMineroom, @NonNull AppCompatImageView ivCreateRoom,
      @NonNull AppCompatImageView ivMineRoomAvatar, @NonNull LinearLayout llMyroomLayout,
      @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvRoomTips) {
    this.rootView = rootView;
    this.headerMineroom = headerMineroom;
    this.ivCreateRoom = ivCreateRoom;
    this.ivMineRoomAvatar = ivMineRoomAvatar;
    this.llMyroomLayout = llMyroomLayout;
    this.tvRoomName = tvRoomName;
    this.tvRoomTips = tvRoomTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMineroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMineroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the header root itself; a true
    // attachToParent adds it to parent afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_mineroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMineroomBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // Taken from the root before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup runs; this step cannot break out.
      LinearLayout headerMineroom = (LinearLayout) rootView;

      id = R.id.iv_create_room;
      AppCompatImageView ivCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateRoom == null) {
        break missingId;
      }

      id = R.id.iv_mine_room_avatar;
      AppCompatImageView ivMineRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineRoomAvatar == null) {
        break missingId;
      }

      id = R.id.ll_myroom_layout;
      // A separate LinearLayout found among the root's descendants; findChildViewById never
      // returns the root itself for it.
      LinearLayout llMyroomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMyroomLayout == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_tips;
      AppCompatTextView tvRoomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTips == null) {
        break missingId;
      }

      return new HeaderMineroomBinding((LinearLayout) rootView, headerMineroom, ivCreateRoom,
          ivMineRoomAvatar, llMyroomLayout, tvRoomName, tvRoomTips);
    }
    // id is always assigned here: each break follows an assignment to id, and the root cast, which
    // sets none, cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
