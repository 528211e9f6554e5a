/*
 * Gives typed access to the item_vr_contributors_rank_other layout: a ConstraintLayout root with
 * fourteen descendant views found by id. These are three ConstraintLayouts, seven ImageViews, one
 * RelativeLayout and three TextViews. The inflate overloads build the tree and pass it to bind,
 * which looks up every required view in a fixed order. It either builds the binding or throws on
 * the first view it cannot find. The root is stored twice, as the private rootView returned by
 * getRoot and as the public clRoot field.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemVrContributorsRankOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatarViewLayout;

  @NonNull
  public final ConstraintLayout clImgRoleTagLayout;

  @NonNull
  public final ConstraintLayout clNoSvgaAvatarViewLayout;

  /**
   * Same object as rootView, taken from the root itself rather than looked up among its children.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgCap;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgNoSvgAvatarView;

  @NonNull
  public final ImageView imgRoleTag;

  @NonNull
  public final ImageView imgRoleTag2;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivNewbieView;

  @NonNull
  public final RelativeLayout rlRankNumLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvScore;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemVrContributorsRankOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatarViewLayout,
      @NonNull ConstraintLayout clImgRoleTagLayout,
      @NonNull ConstraintLayout clNoSvgaAvatarViewLayout, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imgCap, @NonNull ImageView imgGender,
      @NonNull ImageView imgNoSvgAvatarView, @NonNull ImageView imgRoleTag,
      @NonNull ImageView imgRoleTag2, @NonNull ImageView ivGold, @NonNull ImageView ivNewbieView,
      @NonNull RelativeLayout rlRankNumLayout, @NonNull TextView tvName,
      @NonNull TextView tvRankNum, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.clAvatarViewLayout = clAvatarViewLayout;
    this.clImgRoleTagLayout = clImgRoleTagLayout;
    this.clNoSvgaAvatarViewLayout = clNoSvgaAvatarViewLayout;
    this.clRoot = clRoot;
    this.imgCap = imgCap;
    this.imgGender = imgGender;
    this.imgNoSvgAvatarView = imgNoSvgAvatarView;
    this.imgRoleTag = imgRoleTag;
    this.imgRoleTag2 = imgRoleTag2;
    this.ivGold = ivGold;
    this.ivNewbieView = ivNewbieView;
    this.rlRankNumLayout = rlRankNumLayout;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrContributorsRankOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrContributorsRankOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call, so the root gets the parent's layout
    // params without being added. The addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vr_contributors_rank_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrContributorsRankOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id that failed,
    // which skips the constructor. Each successful lookup has id overwritten by the next one, so
    // only the first missing view is reported.
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when the id is absent.
      id = R.id.cl_avatar_view_layout;
      ConstraintLayout clAvatarViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarViewLayout == null) {
        break missingId;
      }

      id = R.id.clImgRoleTagLayout;
      ConstraintLayout clImgRoleTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (clImgRoleTagLayout == null) {
        break missingId;
      }

      id = R.id.cl_no_svga_avatar_view_layout;
      ConstraintLayout clNoSvgaAvatarViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoSvgaAvatarViewLayout == null) {
        break missingId;
      }

      // The cast sits between lookups but needs none of them. It raises ClassCastException if the
      // inflated root is not a ConstraintLayout, before the remaining ids are checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgCap;
      ImageView imgCap = ViewBindings.findChildViewById(rootView, id);
      if (imgCap == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.img_no_svg_avatar_view;
      ImageView imgNoSvgAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSvgAvatarView == null) {
        break missingId;
      }

      id = R.id.imgRoleTag;
      ImageView imgRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag == null) {
        break missingId;
      }

      id = R.id.imgRoleTag2;
      ImageView imgRoleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag2 == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_newbie_view;
      ImageView ivNewbieView = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieView == null) {
        break missingId;
      }

      id = R.id.rl_rank_num_layout;
      RelativeLayout rlRankNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRankNumLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, so every field of the
      // binding is set.
      return new ItemVrContributorsRankOtherBinding((ConstraintLayout) rootView, clAvatarViewLayout,
          clImgRoleTagLayout, clNoSvgaAvatarViewLayout, clRoot, imgCap, imgGender,
          imgNoSvgAvatarView, imgRoleTag, imgRoleTag2, ivGold, ivNewbieView, rlRankNumLayout,
          tvName, tvRankNum, tvScore);
    }
    // Turns the failed numeric id into its full resource name, in package:type/entry form. The
    // NullPointerException message then names the view by its layout id, such as the tvScore entry
    // when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
