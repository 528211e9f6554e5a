/*
 * Looks up the eleven views of the activity_vip_list layout by id and wraps them, together with
 * the ConstraintLayout root, in one immutable holder. Both inflate overloads end in bind, which
 * checks the views one at a time in a fixed order. The first missing view stops the lookup and
 * raises a NullPointerException naming its resource. getRoot exposes the root so callers can pass
 * it to setContentView or a parent.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.quaberex.android.R;

/**
 * Final, with a private constructor, so bind is the only way to build an instance and every field
 * is non-null once it returns.
 */
public final class ActivityVipListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout idLinerLayout;

  @NonNull
  public final ImageView ivVipBottomBg;

  @NonNull
  public final ImageView ivVipHelp;

  @NonNull
  public final TitleBar tbVip;

  @NonNull
  public final CommonTabLayout tlVip;

  @NonNull
  public final AppCompatTextView tvExpiration;

  @NonNull
  public final AppCompatTextView tvVipBuy;

  @NonNull
  public final AppCompatTextView tvVipDays;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  @NonNull
  public final AppCompatTextView tvVipSend;

  @NonNull
  public final ViewPager vpVipDetail;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivityVipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout idLinerLayout, @NonNull ImageView ivVipBottomBg,
      @NonNull ImageView ivVipHelp, @NonNull TitleBar tbVip, @NonNull CommonTabLayout tlVip,
      @NonNull AppCompatTextView tvExpiration, @NonNull AppCompatTextView tvVipBuy,
      @NonNull AppCompatTextView tvVipDays, @NonNull AppCompatTextView tvVipPrice,
      @NonNull AppCompatTextView tvVipSend, @NonNull ViewPager vpVipDetail) {
    this.rootView = rootView;
    this.idLinerLayout = idLinerLayout;
    this.ivVipBottomBg = ivVipBottomBg;
    this.ivVipHelp = ivVipHelp;
    this.tbVip = tbVip;
    this.tlVip = tlVip;
    this.tvExpiration = tvExpiration;
    this.tvVipBuy = tvVipBuy;
    this.tvVipDays = tvVipDays;
    this.tvVipPrice = tvVipPrice;
    this.tvVipSend = tvVipSend;
    this.vpVipDetail = vpVipDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root to search under and to cast.
    View root = inflater.inflate(R.layout.activity_vip_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A labelled block replaces nested ifs: any failed lookup breaks out to the error path below,
    // and reaching the end returns the binding.
    missingId: {
      id = R.id.id_liner_layout;
      LinearLayout idLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLinerLayout == null) {
        break missingId;
      }

      id = R.id.iv_vip_bottom_bg;
      ImageView ivVipBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_help;
      ImageView ivVipHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHelp == null) {
        break missingId;
      }

      id = R.id.tb_vip;
      TitleBar tbVip = ViewBindings.findChildViewById(rootView, id);
      if (tbVip == null) {
        break missingId;
      }

      id = R.id.tl_vip;
      CommonTabLayout tlVip = ViewBindings.findChildViewById(rootView, id);
      if (tlVip == null) {
        break missingId;
      }

      id = R.id.tv_expiration;
      AppCompatTextView tvExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy;
      AppCompatTextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuy == null) {
        break missingId;
      }

      id = R.id.tv_vip_days;
      AppCompatTextView tvVipDays = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDays == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      AppCompatTextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_send;
      AppCompatTextView tvVipSend = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSend == null) {
        break missingId;
      }

      id = R.id.vp_vip_detail;
      ViewPager vpVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpVipDetail == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all child ids were found.
      return new ActivityVipListBinding((ConstraintLayout) rootView, idLinerLayout, ivVipBottomBg,
          ivVipHelp, tbVip, tlVip, tvExpiration, tvVipBuy, tvVipDays, tvVipPrice, tvVipSend,
          vpVipDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // tv_vip_buy is absent, id still holds R.id.tv_vip_buy and the message ends in id/tv_vip_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
