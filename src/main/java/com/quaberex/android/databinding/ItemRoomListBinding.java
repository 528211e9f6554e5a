/*
 * Provides typed references to the item_room_list layout's eleven child views under a
 * ConstraintLayout root: five AppCompatImageViews, an SVGAImageView, a LinearLayout, a
 * NickNameTextview and three AppCompatTextViews. inflate builds the tree and hands it to bind.
 * bind checks each child by ID in the order the fields are declared and calls the private
 * constructor only when all eleven exist. The first absent ID stops the checks and is reported by
 * resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.widget.NickNameTextview;

public final class ItemRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivRoomCover;

  @NonNull
  public final AppCompatImageView ivRoomFlag;

  @NonNull
  public final AppCompatImageView ivRoomFrame;

  @NonNull
  public final AppCompatImageView ivRoomLock;

  /**
   * Typed as SVGAImageView from the svgaplayer library, so the view with this ID must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final SVGAImageView ivVoice;

  @NonNull
  public final LinearLayout llRoomNumber;

  /**
   * Typed as NickNameTextview; bind fails with ClassCastException if the layout uses another view
   * class for this ID.
   */
  @NonNull
  public final NickNameTextview tvNickName;

  @NonNull
  public final AppCompatTextView tvOnlineNumber;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRoomNumber;

  /**
   * Takes the root and all eleven children by position. Several children share a type, so swapped
   * arguments would still compile; only bind's matching call order keeps each field on its own
   * view.
   */
  private ItemRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivRoomCover,
      @NonNull AppCompatImageView ivRoomFlag, @NonNull AppCompatImageView ivRoomFrame,
      @NonNull AppCompatImageView ivRoomLock, @NonNull SVGAImageView ivVoice,
      @NonNull LinearLayout llRoomNumber, @NonNull NickNameTextview tvNickName,
      @NonNull AppCompatTextView tvOnlineNumber, @NonNull AppCompatTextView tvRoomName,
      @NonNull AppCompatTextView tvRoomNumber) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomFlag = ivRoomFlag;
    this.ivRoomFrame = ivRoomFrame;
    this.ivRoomLock = ivRoomLock;
    this.ivVoice = ivVoice;
    this.llRoomNumber = llRoomNumber;
    this.tvNickName = tvNickName;
    this.tvOnlineNumber = tvOnlineNumber;
    this.tvRoomName = tvRoomName;
    this.tvRoomNumber = tvRoomNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, so the returned root is the row
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup. After a break, id is the first failing ID and later
    // views go unchecked, so fixing one missing ID can reveal the next on the following run.
    missingId: {
      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      AppCompatImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_room_flag;
      AppCompatImageView ivRoomFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFlag == null) {
        break missingId;
      }

      id = R.id.iv_room_frame;
      AppCompatImageView ivRoomFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFrame == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      AppCompatImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      // Example: if iv_voice is missing but the five image views above exist, the break happens
      // here. The message then ends with id/iv_voice even if later IDs are also absent.
      id = R.id.iv_voice;
      SVGAImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_room_number;
      LinearLayout llRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (llRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online_number;
      AppCompatTextView tvOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      AppCompatTextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a layout whose root is another type
      // throws ClassCastException after all lookups have passed.
      return new ItemRoomListBinding((ConstraintLayout) rootView, ivGender, ivRoomCover, ivRoomFlag,
          ivRoomFrame, ivRoomLock, ivVoice, llRoomNumber, tvNickName, tvOnlineNumber, tvRoomName,
          tvRoomNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
