/*
 * Gives typed access to the item_wallet_diamond layout, a ConstraintLayout root holding a
 * LinearLayout, two AppCompatImageViews and two AppCompatTextViews. The inflate overloads build
 * the view tree and call bind. bind finds the five child views by id in a fixed order and returns
 * a binding or throws naming the first id it cannot find. The root is exposed both through getRoot
 * and through the public clRankList field.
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

import com.quaberex.android.R;

public final class ItemWalletDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final LinearLayout layoutDiamond;

  @NonNull
  public final AppCompatTextView tvDiamondNumber;

  @NonNull
  public final AppCompatTextView tvGoldNumber;

  private ItemWalletDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivDiamond,
      @NonNull AppCompatImageView ivGold, @NonNull LinearLayout layoutDiamond,
      @NonNull AppCompatTextView tvDiamondNumber, @NonNull AppCompatTextView tvGoldNumber) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivDiamond = ivDiamond;
    this.ivGold = ivGold;
    this.layoutDiamond = layoutDiamond;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvGoldNumber = tvGoldNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDiamondBinding bind(@NonNull View rootView) {
    ConstraintLayout clRankList = (ConstraintLayout) rootView;

    int id;
    // Each null lookup breaks out with id still holding the failed id, and each success overwrites
    // id. The order iv_diamond, iv_gold, layout_diamond, tv_diamond_number, tv_gold_number
    // therefore decides which id is reported when several are absent.
    missingId: {
      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.layout_diamond;
      LinearLayout layoutDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_number;
      AppCompatTextView tvDiamondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNumber == null) {
        break missingId;
      }

      id = R.id.tv_gold_number;
      AppCompatTextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new ItemWalletDiamondBinding((ConstraintLayout) rootView, clRankList, ivDiamond, ivGold,
          layoutDiamond, tvDiamondNumber, tvGoldNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
