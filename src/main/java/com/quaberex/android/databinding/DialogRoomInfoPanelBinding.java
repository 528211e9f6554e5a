/*
 * Binds the views of the dialog_room_info_panel layout to typed fields that are never null, so
 * callers can reach each child without looking it up themselves. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up thirty-four child ids in a fixed order. The
 * private constructor runs only once every one of them has been found, so an instance never holds
 * a null field. The root must be a LinearLayout, and the object holds no state beyond the views it
 * references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.support.sources.weight.NicknameView;

public final class DialogRoomInfoPanelBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind fills it by casting the view it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once, in the constructor, from a view that bind found under the
   * root, so after a successful bind none of them is null.
   */
  @NonNull
  public final ConstraintLayout clRoomLevelContentLayout;

  @NonNull
  public final ConstraintLayout clRoomLevelInfo;

  @NonNull
  public final ConstraintLayout clRoomLevelProgressContent;

  @NonNull
  public final ImageView imgRoomAvatar;

  @NonNull
  public final ImageView imgRoomCopy;

  @NonNull
  public final ImageView imgRoomReport;

  @NonNull
  public final ImageView imgRoomTheme;

  @NonNull
  public final ImageView imgSmallTree;

  @NonNull
  public final ImageView ivFollowRoom;

  @NonNull
  public final ImageView ivRoomExpIcon;

  @NonNull
  public final ImageView ivRoomLevelIcon;

  @NonNull
  public final ImageView ivRoomLevelRewardTips;

  @NonNull
  public final ImageView ivRoomMember;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGuest;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final ProgressBar pbRoomLevelBar;

  @NonNull
  public final AppCompatImageView roomProfileRewardLabelView;

  @NonNull
  public final TextView tvFollowRoom;

  @NonNull
  public final TextView tvJoinMember;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRoomAnnouncementTittle;

  @NonNull
  public final TextView tvRoomCurrentLevelInfo;

  @NonNull
  public final TextView tvRoomID;

  @NonNull
  public final TextView tvRoomLevelNum;

  @NonNull
  public final TextView tvRoomLevelTitle;

  @NonNull
  public final TextView tvRoomMaxLevelInfo;

  @NonNull
  public final NicknameView tvRoomName;

  @NonNull
  public final TextView tvRoomType;

  /**
   * vThemeRedPoint, viewDivideLine1 and vpView are held as plain View, so any view class under
   * those ids is accepted without a cast failure.
   */
  @NonNull
  public final View vThemeRedPoint;

  @NonNull
  public final View viewDivideLine1;

  @NonNull
  public final View vpView;

  /**
   * Called only from bind, after all lookups succeed, and it just stores references. The argument
   * order must match the call in bind exactly, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private DialogRoomInfoPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoomLevelContentLayout,
      @NonNull ConstraintLayout clRoomLevelInfo,
      @NonNull ConstraintLayout clRoomLevelProgressContent, @NonNull ImageView imgRoomAvatar,
      @NonNull ImageView imgRoomCopy, @NonNull ImageView imgRoomReport,
      @NonNull ImageView imgRoomTheme, @NonNull ImageView imgSmallTree,
      @NonNull ImageView ivFollowRoom, @NonNull ImageView ivRoomExpIcon,
      @NonNull ImageView ivRoomLevelIcon, @NonNull ImageView ivRoomLevelRewardTips,
      @NonNull ImageView ivRoomMember, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llGuest, @NonNull LinearLayout llMember, @NonNull LinearLayout llOwner,
      @NonNull LinearLayout llSettings, @NonNull ProgressBar pbRoomLevelBar,
      @NonNull AppCompatImageView roomProfileRewardLabelView, @NonNull TextView tvFollowRoom,
      @NonNull TextView tvJoinMember, @NonNull TextView tvNotice,
      @NonNull TextView tvRoomAnnouncementTittle, @NonNull TextView tvRoomCurrentLevelInfo,
      @NonNull TextView tvRoomID, @NonNull TextView tvRoomLevelNum,
      @NonNull TextView tvRoomLevelTitle, @NonNull TextView tvRoomMaxLevelInfo,
      @NonNull NicknameView tvRoomName, @NonNull TextView tvRoomType, @NonNull View vThemeRedPoint,
      @NonNull View viewDivideLine1, @NonNull View vpView) {
    this.rootView = rootView;
    this.clRoomLevelContentLayout = clRoomLevelContentLayout;
    this.clRoomLevelInfo = clRoomLevelInfo;
    this.clRoomLevelProgressContent = clRoomLevelProgressContent;
    this.imgRoomAvatar = imgRoomAvatar;
    this.imgRoomCopy = imgRoomCopy;
    this.imgRoomReport = imgRoomReport;
    this.imgRoomTheme = imgRoomTheme;
    this.imgSmallTree = imgSmallTree;
    this.ivFollowRoom = ivFollowRoom;
    this.ivRoomExpIcon = ivRoomExpIcon;
    this.ivRoomLevelIcon = ivRoomLevelIcon;
    this.ivRoomLevelRewardTips = ivRoomLevelRewardTips;
    this.ivRoomMember = ivRoomMember;
    this.llFollow = llFollow;
    this.llGuest = llGuest;
    this.llMember = llMember;
    this.llOwner = llOwner;
    this.llSettings = llSettings;
    this.pbRoomLevelBar = pbRoomLevelBar;
    this.roomProfileRewardLabelView = roomProfileRewardLabelView;
    this.tvFollowRoom = tvFollowRoom;
    this.tvJoinMember = tvJoinMember;
    this.tvNotice = tvNotice;
    this.tvRoomAnnouncementTittle = tvRoomAnnouncementTittle;
    this.tvRoomCurrentLevelInfo = tvRoomCurrentLevelInfo;
    this.tvRoomID = tvRoomID;
    this.tvRoomLevelNum = tvRoomLevelNum;
    this.tvRoomLevelTitle = tvRoomLevelTitle;
    this.tvRoomMaxLevelInfo = tvRoomMaxLevelInfo;
    this.tvRoomName = tvRoomName;
    this.tvRoomType = tvRoomType;
    this.vThemeRedPoint = vThemeRedPoint;
    this.viewDivideLine1 = viewDivideLine1;
    this.vpView = vpView;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout_ attributes are not turned into
   * LayoutParams until the caller adds the view to some parent.
   */
  @NonNull
  public static DialogRoomInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With false, LayoutInflater
    // returns the inflated root itself rather than parent. Passing parent still lets the root's
    // layout params be built for that parent.
    View root = inflater.inflate(R.layout.dialog_room_info_panel, parent, false);
    // Attachment is done by hand, so bind below receives the panel root rather than parent; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here instead of returning, even when the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the ids, not only one from inflate. rootView must be a
   * LinearLayout, or the cast in the final constructor call throws ClassCastException after all
   * lookups pass.
   */
  @NonNull
  public static DialogRoomInfoPanelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block
    // and its id is reported.
    int id;
    // The block always ends in a return, so the code after it runs only when a break fires. id is
    // assigned before each lookup, so on break it still holds the id that failed.
    missingId: {
      // Lookups follow the field order, so when several ids are missing only the first one in this
      // order is reported. For example, if both this id and tvRoomID are absent, the message names
      // cl_room_level_content_layout.
      id = R.id.cl_room_level_content_layout;
      // findChildViewById searches the children of rootView and returns null when nothing matches,
      // and that null is the only failure checked here.
      ConstraintLayout clRoomLevelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRoomLevelContentLayout == null) {
        break missingId;
      }

      id = R.id.clRoomLevelInfo;
      ConstraintLayout clRoomLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRoomLevelInfo == null) {
        break missingId;
      }

      id = R.id.clRoomLevelProgressContent;
      ConstraintLayout clRoomLevelProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (clRoomLevelProgressContent == null) {
        break missingId;
      }

      id = R.id.imgRoomAvatar;
      // Typed lookups cast the found view to the declared type. A view of another class under this
      // id throws ClassCastException instead of taking the missing-id path.
      ImageView imgRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomAvatar == null) {
        break missingId;
      }

      id = R.id.imgRoomCopy;
      ImageView imgRoomCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomCopy == null) {
        break missingId;
      }

      id = R.id.imgRoomReport;
      ImageView imgRoomReport = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomReport == null) {
        break missingId;
      }

      id = R.id.imgRoomTheme;
      ImageView imgRoomTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomTheme == null) {
        break missingId;
      }

      id = R.id.imgSmallTree;
      ImageView imgSmallTree = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallTree == null) {
        break missingId;
      }

      id = R.id.ivFollowRoom;
      ImageView ivFollowRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowRoom == null) {
        break missingId;
      }

      id = R.id.ivRoomExpIcon;
      ImageView ivRoomExpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomExpIcon == null) {
        break missingId;
      }

      id = R.id.ivRoomLevelIcon;
      ImageView ivRoomLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivRoomLevelRewardTips;
      ImageView ivRoomLevelRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevelRewardTips == null) {
        break missingId;
      }

      id = R.id.ivRoomMember;
      ImageView ivRoomMember = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMember == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llGuest;
      LinearLayout llGuest = ViewBindings.findChildViewById(rootView, id);
      if (llGuest == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.llOwner;
      LinearLayout llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.pb_room_level_bar;
      ProgressBar pbRoomLevelBar = ViewBindings.findChildViewById(rootView, id);
      if (pbRoomLevelBar == null) {
        break missingId;
      }

      id = R.id.room_profile_reward_label_view;
      AppCompatImageView roomProfileRewardLabelView = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileRewardLabelView == null) {
        break missingId;
      }

      id = R.id.tvFollowRoom;
      TextView tvFollowRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowRoom == null) {
        break missingId;
      }

      id = R.id.tvJoinMember;
      TextView tvJoinMember = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMember == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRoomAnnouncementTittle;
      TextView tvRoomAnnouncementTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAnnouncementTittle == null) {
        break missingId;
      }

      id = R.id.tvRoomCurrentLevelInfo;
      TextView tvRoomCurrentLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCurrentLevelInfo == null) {
        break missingId;
      }

      id = R.id.tvRoomID;
      TextView tvRoomID = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomID == null) {
        break missingId;
      }

      id = R.id.tvRoomLevelNum;
      TextView tvRoomLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevelNum == null) {
        break missingId;
      }

      id = R.id.tvRoomLevelTitle;
      TextView tvRoomLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvRoomMaxLevelInfo;
      TextView tvRoomMaxLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMaxLevelInfo == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      // The same cast rule applies here: the view under tvRoomName must be a NicknameView or a
      // subclass of it, not just any TextView.
      NicknameView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.vThemeRedPoint;
      View vThemeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vThemeRedPoint == null) {
        break missingId;
      }

      id = R.id.view_divide_line_1;
      View viewDivideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine1 == null) {
        break missingId;
      }

      id = R.id.vp_view;
      View vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null. The cast of rootView to
      // LinearLayout is the one check left, and it throws ClassCastException for any other root
      // type.
      return new DialogRoomInfoPanelBinding((LinearLayout) rootView, clRoomLevelContentLayout,
          clRoomLevelInfo, clRoomLevelProgressContent, imgRoomAvatar, imgRoomCopy, imgRoomReport,
          imgRoomTheme, imgSmallTree, ivFollowRoom, ivRoomExpIcon, ivRoomLevelIcon,
          ivRoomLevelRewardTips, ivRoomMember, llFollow, llGuest, llMember, llOwner, llSettings,
          pbRoomLevelBar, roomProfileRewardLabelView, tvFollowRoom, tvJoinMember, tvNotice,
          tvRoomAnnouncementTittle, tvRoomCurrentLevelInfo, tvRoomID, tvRoomLevelNum,
          tvRoomLevelTitle, tvRoomMaxLevelInfo, tvRoomName, tvRoomType, vThemeRedPoint,
          viewDivideLine1, vpView);
    }
    // id still holds the last value assigned, the one whose lookup failed. getResourceName turns
    // it into a full package:type/entry name, for example one ending in id/tvRoomID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // String local named missingId does not clash with the block label, because labels live in
    // their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
