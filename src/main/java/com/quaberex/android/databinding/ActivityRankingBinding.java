/*
 * Binds the ranking screen layout, whose root is a ConstraintLayout, to twelve required child
 * views: a title bar, a segment tab control, a ViewPager, and image and text views, one of them a
 * NickNameTextview. inflate builds the view tree from the layout resource and hands its root to
 * bind; bind finds each child by id, checks it, and passes all of them to the private constructor.
 * The result is all or nothing: either every field is set to a non-null view, or bind throws and
 * names the first id it could not find. Instances hold their views in final fields and do nothing
 * further after construction.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.quaberex.android.R;
import com.quaberex.android.widget.NickNameTextview;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final AppCompatImageView ivRoomCover;

  @NonNull
  public final AppCompatImageView ivRoomFlag;

  @NonNull
  public final TitleBar tbRanking;

  @NonNull
  public final SegmentTabLayout tlType;

  @NonNull
  public final AppCompatTextView tvGoldNumber;

  @NonNull
  public final NickNameTextview tvNickName;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final ViewPager vpRanking;

  /**
   * Only bind invokes this, and only once all twelve lookups have succeeded.
   */
  private ActivityRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivGold, @NonNull ImageView ivRankBg,
      @NonNull AppCompatImageView ivRoomCover, @NonNull AppCompatImageView ivRoomFlag,
      @NonNull TitleBar tbRanking, @NonNull SegmentTabLayout tlType,
      @NonNull AppCompatTextView tvGoldNumber, @NonNull NickNameTextview tvNickName,
      @NonNull AppCompatTextView tvSort, @NonNull ViewPager vpRanking) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivGender = ivGender;
    this.ivGold = ivGold;
    this.ivRankBg = ivRankBg;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomFlag = ivRoomFlag;
    this.tbRanking = tbRanking;
    this.tlType = tlType;
    this.tvGoldNumber = tvGoldNumber;
    this.tvNickName = tvNickName;
    this.tvSort = tvSort;
    this.vpRanking = vpRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the caller asked for; parent only informs the
    // root's layout params here, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Lookups run in the listed order; the first null exits this labeled block with id set to the
    // failing id, and only a complete set reaches the return inside the block.
    missingId: {
      id = R.id.cl_rank_list;
      ConstraintLayout clRankList = ViewBindings.findChildViewById(rootView, id);
      if (clRankList == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg;
      ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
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

      id = R.id.tb_ranking;
      TitleBar tbRanking = ViewBindings.findChildViewById(rootView, id);
      if (tbRanking == null) {
        break missingId;
      }

      id = R.id.tl_type;
      SegmentTabLayout tlType = ViewBindings.findChildViewById(rootView, id);
      if (tlType == null) {
        break missingId;
      }

      id = R.id.tv_gold_number;
      AppCompatTextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      // The lookup is typed to the custom NickNameTextview, so the view found under this id is
      // assigned as that class.
      NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.vp_ranking;
      ViewPager vpRanking = ViewBindings.findChildViewById(rootView, id);
      if (vpRanking == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind expects a view inflated from this layout,
      // whose root has that class.
      return new ActivityRankingBinding((ConstraintLayout) rootView, clRankList, ivGender, ivGold,
          ivRankBg, ivRoomCover, ivRoomFlag, tbRanking, tlType, tvGoldNumber, tvNickName, tvSort,
          vpRanking);
    }
    // Reached only after a break, so id is the first lookup that returned null; getResourceName
    // yields a readable name such as one ending in vp_ranking instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
