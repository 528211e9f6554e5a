/*
 * Binds the activity_wallet layout's views to typed fields: a background ImageView, a history
 * ImageView, a TitleBar, a CommonTabLayout and a ViewPager. inflate hands the inflated root to
 * bind. bind looks up the five views by id and calls the private constructor only if all are
 * found, throwing otherwise, so a returned binding never has a null field. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.quaberex.android.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWalletBg;

  @NonNull
  public final ImageView ivWalletHistory;

  @NonNull
  public final TitleBar tbWallet;

  @NonNull
  public final CommonTabLayout tlRank;

  @NonNull
  public final ViewPager vpRankDetail;

  /**
   * Private; bind is its only caller and passes views it has already null-checked.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWalletBg,
      @NonNull ImageView ivWalletHistory, @NonNull TitleBar tbWallet,
      @NonNull CommonTabLayout tlRank, @NonNull ViewPager vpRankDetail) {
    this.rootView = rootView;
    this.ivWalletBg = ivWalletBg;
    this.ivWalletHistory = ivWalletHistory;
    this.tbWallet = tbWallet;
    this.tlRank = tlRank;
    this.vpRankDetail = vpRankDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_* attributes get no layout params until it is added to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, while passing
    // parent still gives the root layout params. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the missing view.
    int id;
    // A null lookup breaks out of this block past the return and reaches the throw below, with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.iv_wallet_bg;
      // Lookups run in this order and stop at the first null: with iv_wallet_history and
      // vp_rank_detail both absent, the message names iv_wallet_history.
      ImageView ivWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletBg == null) {
        break missingId;
      }

      id = R.id.iv_wallet_history;
      ImageView ivWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletHistory == null) {
        break missingId;
      }

      id = R.id.tb_wallet;
      TitleBar tbWallet = ViewBindings.findChildViewById(rootView, id);
      if (tbWallet == null) {
        break missingId;
      }

      id = R.id.tl_rank;
      CommonTabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.vp_rank_detail;
      ViewPager vpRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpRankDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWalletBinding((ConstraintLayout) rootView, ivWalletBg, ivWalletHistory,
          tbWallet, tlRank, vpRankDetail);
    }
    // For example, a missing tl_rank gives "Missing required view with ID:
    // com.quaberex.android:id/tl_rank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
