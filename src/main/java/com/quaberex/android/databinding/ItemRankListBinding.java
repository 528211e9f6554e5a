/*
 * Binds the item_rank_list layout, exposing a root ConstraintLayout plus seven children: four
 * image views, two AppCompat text views and a NickNameTextview. inflate creates the tree from the
 * layout resource and passes it to bind. bind looks up the children in a fixed order and builds
 * the binding only when all are present. Otherwise it throws with the name of the first one
 * absent. clRankList and getRoot return the same root view.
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
import com.quaberex.android.widget.NickNameTextview;

/**
 * 功能描述：榜单列表
 */
public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView; bind derives both from a single cast of the root.
   */
  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivRoomCover;

  @NonNull
  public final AppCompatImageView ivRoomFlag;

  @NonNull
  public final AppCompatTextView tvGoldNumber;

  @NonNull
  public final NickNameTextview tvNickName;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ItemRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivGold, @NonNull AppCompatImageView ivRoomCover,
      @NonNull AppCompatImageView ivRoomFlag, @NonNull AppCompatTextView tvGoldNumber,
      @NonNull NickNameTextview tvNickName, @NonNull AppCompatTextView tvSort) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivGender = ivGender;
    this.ivGold = ivGold;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomFlag = ivRoomFlag;
    this.tvGoldNumber = tvGoldNumber;
    this.tvNickName = tvNickName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so inflate with attachToParent true needs
    // a non-null parent and otherwise throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      // Children are checked as gender, gold, cover, flag, gold number, nickname, sort. If, say,
      // the gold icon and the sort text are both absent, iv_gold is reported because it comes
      // earlier.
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

      id = R.id.tv_gold_number;
      AppCompatTextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      // The generic lookup result is cast to NickNameTextview on assignment. A view of another
      // class at this id throws ClassCastException rather than a missing-id error.
      NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemRankListBinding((ConstraintLayout) rootView, clRankList, ivGender, ivGold,
          ivRoomCover, ivRoomFlag, tvGoldNumber, tvNickName, tvSort);
    }
    // Uses the id left by the failed lookup and resolves it with getResourceName, so the message
    // shows the view's resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
