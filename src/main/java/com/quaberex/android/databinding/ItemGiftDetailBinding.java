/*
 * Gives typed access to the item_gift_detail layout, whose root doubles as clGift. The inflate
 * overloads inflate the layout and pass the root to bind, which can also wrap an already inflated
 * view. bind looks up eleven required views below the root in field order and casts the root at
 * clGift's place in that order. It builds the holder only after all lookups succeed; otherwise it
 * throws a NullPointerException that names the first absent id. Removing or renaming any of these
 * ids in the layout therefore makes bind throw.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiamondCostLayout;

  @NonNull
  public final ConstraintLayout clForegroundLayout;

  /**
   * Alias of rootView; bind sets it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clGiftContentLayout;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgGiftPic;

  @NonNull
  public final ImageView imgGiftPicAnimation;

  @NonNull
  public final ImageView ivGiftTag;

  @NonNull
  public final TextView tvGiftExpirationDate;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPaymentCurrentActivitie;

  @NonNull
  public final TextView tvPaymentCurrentAmount;

  /**
   * Private, so only bind creates instances, and only once all eleven lookups have returned
   * non-null.
   */
  private ItemGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiamondCostLayout,
      @NonNull ConstraintLayout clForegroundLayout, @NonNull ConstraintLayout clGift,
      @NonNull ConstraintLayout clGiftContentLayout, @NonNull ImageView imgDiamond,
      @NonNull ImageView imgGiftPic, @NonNull ImageView imgGiftPicAnimation,
      @NonNull ImageView ivGiftTag, @NonNull TextView tvGiftExpirationDate,
      @NonNull TextView tvGiftName, @NonNull TextView tvPaymentCurrentActivitie,
      @NonNull TextView tvPaymentCurrentAmount) {
    this.rootView = rootView;
    this.clDiamondCostLayout = clDiamondCostLayout;
    this.clForegroundLayout = clForegroundLayout;
    this.clGift = clGift;
    this.clGiftContentLayout = clGiftContentLayout;
    this.imgDiamond = imgDiamond;
    this.imgGiftPic = imgGiftPic;
    this.imgGiftPicAnimation = imgGiftPicAnimation;
    this.ivGiftTag = ivGiftTag;
    this.tvGiftExpirationDate = tvGiftExpirationDate;
    this.tvGiftName = tvGiftName;
    this.tvPaymentCurrentActivitie = tvPaymentCurrentActivitie;
    this.tvPaymentCurrentAmount = tvPaymentCurrentAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with false, the call returns the layout root
    // itself, so bind gets the right view even when attaching.
    View root = inflater.inflate(R.layout.item_gift_detail, parent, false);
    // A true flag with a null parent fails at the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftDetailBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    missingId: {
      // Two lookups run before the root cast, so a root of the wrong type is tested for
      // cl_diamond_cost_layout and cl_foreground_layout before any ClassCastException can occur.
      id = R.id.cl_diamond_cost_layout;
      ConstraintLayout clDiamondCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDiamondCostLayout == null) {
        break missingId;
      }

      id = R.id.cl_foreground_layout;
      ConstraintLayout clForegroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (clForegroundLayout == null) {
        break missingId;
      }

      // The cast sits in field order; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the two lookups above have succeeded.
      ConstraintLayout clGift = (ConstraintLayout) rootView;

      id = R.id.cl_gift_content_layout;
      ConstraintLayout clGiftContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGiftContentLayout == null) {
        break missingId;
      }

      id = R.id.img_diamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.img_gift_pic;
      ImageView imgGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftPic == null) {
        break missingId;
      }

      id = R.id.img_gift_pic_animation;
      ImageView imgGiftPicAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftPicAnimation == null) {
        break missingId;
      }

      id = R.id.iv_gift_tag;
      ImageView ivGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTag == null) {
        break missingId;
      }

      id = R.id.tv_gift_expiration_date;
      TextView tvGiftExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_payment_current_activitie;
      TextView tvPaymentCurrentActivitie = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCurrentActivitie == null) {
        break missingId;
      }

      id = R.id.tv_payment_current_amount;
      TextView tvPaymentCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCurrentAmount == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the root is cast once more for the private rootView
      // field.
      return new ItemGiftDetailBinding((ConstraintLayout) rootView, clDiamondCostLayout,
          clForegroundLayout, clGift, clGiftContentLayout, imgDiamond, imgGiftPic,
          imgGiftPicAnimation, ivGiftTag, tvGiftExpirationDate, tvGiftName,
          tvPaymentCurrentActivitie, tvPaymentCurrentAmount);
    }
    // Example: if all views through iv_gift_tag are found but tv_gift_expiration_date is not, the
    // block exits with id equal to R.id.tv_gift_expiration_date, and the message ends with its
    // package:id/tv_gift_expiration_date name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
