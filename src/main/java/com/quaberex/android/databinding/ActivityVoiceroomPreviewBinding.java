/*
 * Binds the views of the activity_voiceroom_preview layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the new root to
 * bind. bind looks up thirty-one child views by id in a fixed order before it calls the private
 * constructor. If any lookup comes back null, bind throws instead of building a half-filled
 * object, so every public field of a returned binding is set. The root itself must be a
 * ConstraintLayout, since bind casts it to that type.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * Implements ViewBinding, whose only required method is getRoot; the rest are static factories
 * plus final fields that the constructor fills once. A binding holds references to its views, so
 * one kept past the life of its view hierarchy keeps those views reachable.
 */
public final class ActivityVoiceroomPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnEmoji;

  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final AppCompatImageButton btnMsg;

  @NonNull
  public final AppCompatImageButton btnPrivateMsg;

  @NonNull
  public final AppCompatImageButton btnRemoteVolume;

  @NonNull
  public final AppCompatImageButton btnRoomFollow;

  @NonNull
  public final AppCompatImageButton btnSendGift;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final AppCompatImageButton exitRoom;

  /**
   * A ConstraintLayout Guideline is a layout-only helper that draws nothing, yet it is bound like
   * the other views and must exist for bind to succeed.
   */
  @NonNull
  public final Guideline glV;

  @NonNull
  public final ImageView ivAudienceMove;

  @NonNull
  public final ImageView ivGameEntrance;

  @NonNull
  public final ImageView ivMusicEntrance;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivRocketEntrance;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llRankInfo;

  @NonNull
  public final ProgressBar pbRocketLevel;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final RecyclerView rvImMsg;

  @NonNull
  public final RecyclerView rvSeat;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolBarView;

  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final AppCompatTextView tvClosePreview;

  @NonNull
  public final TextView tvRankInfo;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Private, so bind is the only way to build an instance; it stores the views as given, in the
   * same order as the public fields, with no checks of its own, relying on bind to have rejected
   * nulls.
   */
  private ActivityVoiceroomPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnEmoji, @NonNull AppCompatImageButton btnMic,
      @NonNull AppCompatImageButton btnMore, @NonNull AppCompatImageButton btnMsg,
      @NonNull AppCompatImageButton btnPrivateMsg, @NonNull AppCompatImageButton btnRemoteVolume,
      @NonNull AppCompatImageButton btnRoomFollow, @NonNull AppCompatImageButton btnSendGift,
      @NonNull AppCompatImageButton btnShare, @NonNull AppCompatImageButton exitRoom,
      @NonNull Guideline glV, @NonNull ImageView ivAudienceMove, @NonNull ImageView ivGameEntrance,
      @NonNull ImageView ivMusicEntrance, @NonNull ImageView ivRedPoint,
      @NonNull ImageView ivRocketEntrance, @NonNull ImageView ivRoomCover,
      @NonNull LinearLayout llAnchorInfo, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llRankInfo, @NonNull ProgressBar pbRocketLevel,
      @NonNull ImageView rootBg, @NonNull RecyclerView rvAudience, @NonNull RecyclerView rvImMsg,
      @NonNull RecyclerView rvSeat, @NonNull View toolBarView, @NonNull TextView tvAudienceNum,
      @NonNull AppCompatTextView tvClosePreview, @NonNull TextView tvRankInfo,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.btnMic = btnMic;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.btnPrivateMsg = btnPrivateMsg;
    this.btnRemoteVolume = btnRemoteVolume;
    this.btnRoomFollow = btnRoomFollow;
    this.btnSendGift = btnSendGift;
    this.btnShare = btnShare;
    this.exitRoom = exitRoom;
    this.glV = glV;
    this.ivAudienceMove = ivAudienceMove;
    this.ivGameEntrance = ivGameEntrance;
    this.ivMusicEntrance = ivMusicEntrance;
    this.ivRedPoint = ivRedPoint;
    this.ivRocketEntrance = ivRocketEntrance;
    this.ivRoomCover = ivRoomCover;
    this.llAnchorInfo = llAnchorInfo;
    this.llBottomBar = llBottomBar;
    this.llRankInfo = llRankInfo;
    this.pbRocketLevel = pbRocketLevel;
    this.rootBg = rootBg;
    this.rvAudience = rvAudience;
    this.rvImMsg = rvImMsg;
    this.rvSeat = rvSeat;
    this.toolBarView = toolBarView;
    this.tvAudienceNum = tvAudienceNum;
    this.tvClosePreview = tvClosePreview;
    this.tvRankInfo = tvRankInfo;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, the view a caller passes to
    // setContentView or adds to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceroomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_* attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceroomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate with true would return
    // parent rather than the new root, and bind needs the root. Passing parent still lets the
    // inflater build the root's layout params from its XML.
    View root = inflater.inflate(R.layout.activity_voiceroom_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceroomPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the missing view.
    int id;
    // Labelled block: a failed lookup breaks out of it, skipping the return and falling through to
    // the exception, so the constructor runs only when all thirty-one lookups succeed.
    missingId: {
      id = R.id.btn_emoji;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // yields null when no descendant has the id. The result is cast to the declared type, so a
      // view of another type fails with ClassCastException.
      AppCompatImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      // Lookups stop at the first null, so only one missing view is reported: if both btn_mic and
      // rv_seat are absent, the message names btn_mic and rv_seat is never looked up.
      id = R.id.btn_mic;
      AppCompatImageButton btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      AppCompatImageButton btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_private_msg;
      AppCompatImageButton btnPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateMsg == null) {
        break missingId;
      }

      id = R.id.btn_remote_volume;
      AppCompatImageButton btnRemoteVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteVolume == null) {
        break missingId;
      }

      id = R.id.btn_room_follow;
      AppCompatImageButton btnRoomFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomFollow == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      AppCompatImageButton btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.exit_room;
      AppCompatImageButton exitRoom = ViewBindings.findChildViewById(rootView, id);
      if (exitRoom == null) {
        break missingId;
      }

      id = R.id.gl_v;
      Guideline glV = ViewBindings.findChildViewById(rootView, id);
      if (glV == null) {
        break missingId;
      }

      id = R.id.iv_audience_move;
      ImageView ivAudienceMove = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceMove == null) {
        break missingId;
      }

      id = R.id.iv_game_entrance;
      ImageView ivGameEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivGameEntrance == null) {
        break missingId;
      }

      id = R.id.iv_music_entrance;
      ImageView ivMusicEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicEntrance == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_rocket_entrance;
      ImageView ivRocketEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketEntrance == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_rank_info;
      LinearLayout llRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRankInfo == null) {
        break missingId;
      }

      id = R.id.pb_rocket_level;
      ProgressBar pbRocketLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbRocketLevel == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.rv_audience;
      RecyclerView rvAudience = ViewBindings.findChildViewById(rootView, id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.rv_im_msg;
      RecyclerView rvImMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvImMsg == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      RecyclerView rvSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_close_preview;
      AppCompatTextView tvClosePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePreview == null) {
        break missingId;
      }

      id = R.id.tv_rank_info;
      TextView tvRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new ActivityVoiceroomPreviewBinding((ConstraintLayout) rootView, btnEmoji, btnMic,
          btnMore, btnMsg, btnPrivateMsg, btnRemoteVolume, btnRoomFollow, btnSendGift, btnShare,
          exitRoom, glV, ivAudienceMove, ivGameEntrance, ivMusicEntrance, ivRedPoint,
          ivRocketEntrance, ivRoomCover, llAnchorInfo, llBottomBar, llRankInfo, pbRocketLevel,
          rootBg, rvAudience, rvImMsg, rvSeat, toolBarView, tvAudienceNum, tvClosePreview,
          tvRankInfo, tvRoomId, tvRoomName);
    }
    // getResourceName gives the "package:type/entry" form. For example, if btn_mic is missing the
    // message ends in "com.quaberex.android:id/btn_mic".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup, because break skips every later
    // assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
