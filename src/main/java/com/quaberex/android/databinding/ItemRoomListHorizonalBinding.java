/*
 * Wraps one inflated horizontal room-list row and keeps direct references to its ConstraintLayout
 * root and nine child views, so callers avoid repeated lookups. Callers get an instance through
 * inflate, which inflates R.layout.item_room_list_horizonal and passes the result to bind, or they
 * call bind directly on a view that is already inflated. bind finds the children in a fixed order
 * and throws NullPointerException naming the first id it cannot find. The private constructor only
 * stores the references it receives.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.widget.NickNameTextview;
import com.quaberex.support.sources.weight.NicknameView;

public final class ItemRoomListHorizonalBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivPlaying;

  @NonNull
  public final AppCompatImageView ivRoomCover;

  @NonNull
  public final AppCompatImageView ivRoomFlag;

  @NonNull
  public final AppCompatImageView ivRoomLock;

  /**
   * The lookup in bind assigns this without a checked cast, so the layout must declare an
   * SVGAImageView under iv_voice or the assignment throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivVoice;

  @NonNull
  public final NickNameTextview tvNickName;

  @NonNull
  public final AppCompatTextView tvOnlineNumber;

  /**
   * This is NicknameView from the support package, a different class from the NickNameTextview
   * used for tvNickName.
   */
  @NonNull
  public final NicknameView tvRoomName;

  private ItemRoomListHorizonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivPlaying,
      @NonNull AppCompatImageView ivRoomCover, @NonNull AppCompatImageView ivRoomFlag,
      @NonNull AppCompatImageView ivRoomLock, @NonNull SVGAImageView ivVoice,
      @NonNull NickNameTextview tvNickName, @NonNull AppCompatTextView tvOnlineNumber,
      @NonNull NicknameView tvRoomName) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivPlaying = ivPlaying;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomFlag = ivRoomFlag;
    this.ivRoomLock = ivRoomLock;
    this.ivVoice = ivVoice;
    this.tvNickName = tvNickName;
    this.tvOnlineNumber = tvOnlineNumber;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListHorizonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into
    // LayoutParams, and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListHorizonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams from the root's layout_
    // attributes. attachToRoot stays false so the call returns the row itself rather than the
    // parent, and attaching happens below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_list_horizonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListHorizonalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that failed.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block and skips
    // the constructor. For example, if iv_gender and iv_playing are found but iv_room_cover is
    // not, id equals R.id.iv_room_cover and the exception names that view; the later views are
    // never searched.
    missingId: {
      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      AppCompatImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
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

      id = R.id.iv_room_lock;
      AppCompatImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      SVGAImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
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
      NicknameView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemRoomListHorizonalBinding((ConstraintLayout) rootView, ivGender, ivPlaying,
          ivRoomCover, ivRoomFlag, ivRoomLock, ivVoice, tvNickName, tvOnlineNumber, tvRoomName);
    }
    // Reached only through a break; the failing id becomes its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
