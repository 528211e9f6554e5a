/*
 * Holds typed references to the views of the wallet gold layout so callers use public fields
 * instead of repeated id lookups. An instance comes from one of the two inflate methods, which
 * inflate the layout resource and hand its new root to bind, or from bind alone for a view tree
 * that already exists. bind resolves twenty child views in a fixed order and either builds the
 * binding or throws naming the first absent id. The binding stores these references and holds no
 * other state.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SegmentTabLayout;
import com.quaberex.android.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class FragmentWalletGoldBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; every child field below refers to a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and is non-null, because bind checks
   * every lookup before it constructs the binding.
   */
  @NonNull
  public final BGABanner bannerContent;

  @NonNull
  public final Button btnBill;

  @NonNull
  public final ConstraintLayout clRechargeWeb;

  @NonNull
  public final AppCompatTextView gotoSelectFriendEventView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivCardType1;

  @NonNull
  public final ImageView ivCardType2;

  @NonNull
  public final ConstraintLayout layoutRechargeFriendProfile;

  @NonNull
  public final LinearLayout rechargeFriendAccountLayout;

  @NonNull
  public final AppCompatTextView rechargeFriendAccountView;

  @NonNull
  public final LoadImageView rechargeFriendAvatarView;

  @NonNull
  public final AppCompatTextView rechargeFriendNicknameView;

  @NonNull
  public final AppCompatImageView rechargeFriendSpecialAccountTag;

  @NonNull
  public final SegmentTabLayout rechargeTabLayout;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView submitPay;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldBonus;

  @NonNull
  public final TextView tvOrderVerify;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor just stores them.
   */
  private FragmentWalletGoldBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bannerContent, @NonNull Button btnBill,
      @NonNull ConstraintLayout clRechargeWeb, @NonNull AppCompatTextView gotoSelectFriendEventView,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivCardType1, @NonNull ImageView ivCardType2,
      @NonNull ConstraintLayout layoutRechargeFriendProfile,
      @NonNull LinearLayout rechargeFriendAccountLayout,
      @NonNull AppCompatTextView rechargeFriendAccountView,
      @NonNull LoadImageView rechargeFriendAvatarView,
      @NonNull AppCompatTextView rechargeFriendNicknameView,
      @NonNull AppCompatImageView rechargeFriendSpecialAccountTag,
      @NonNull SegmentTabLayout rechargeTabLayout, @NonNull RecyclerView rvRecharge,
      @NonNull TextView submitPay, @NonNull TextView tvFaq, @NonNull TextView tvGold,
      @NonNull TextView tvGoldBonus, @NonNull TextView tvOrderVerify) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.btnBill = btnBill;
    this.clRechargeWeb = clRechargeWeb;
    this.gotoSelectFriendEventView = gotoSelectFriendEventView;
    this.ivArrowDown = ivArrowDown;
    this.ivCardType1 = ivCardType1;
    this.ivCardType2 = ivCardType2;
    this.layoutRechargeFriendProfile = layoutRechargeFriendProfile;
    this.rechargeFriendAccountLayout = rechargeFriendAccountLayout;
    this.rechargeFriendAccountView = rechargeFriendAccountView;
    this.rechargeFriendAvatarView = rechargeFriendAvatarView;
    this.rechargeFriendNicknameView = rechargeFriendNicknameView;
    this.rechargeFriendSpecialAccountTag = rechargeFriendSpecialAccountTag;
    this.rechargeTabLayout = rechargeTabLayout;
    this.rvRecharge = rvRecharge;
    this.submitPay = submitPay;
    this.tvFaq = tvFaq;
    this.tvGold = tvGold;
    this.tvGoldBonus = tvGoldBonus;
    this.tvOrderVerify = tvOrderVerify;
  }

  /**
   * Returns the LinearLayout root stored at construction, the single view a host attaches or
   * displays to show the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * returned unattached.
   */
  @NonNull
  public static FragmentWalletGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, which is what bind needs. Passing parent still lets the inflater build the root's
   * layout parameters from that container. When attachToParent is true the root is added to parent
   * by hand, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentWalletGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view by id beneath rootView in field order and builds the binding only
   * when all twenty are found. Example: if both btn_bill and tv_faq are absent, the btn_bill
   * lookup breaks out first, so the exception names btn_bill and tv_faq is never looked up.
   */
  @NonNull
  public static FragmentWalletGoldBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after it while id still
    // holds the failing id; reaching the return inside the block skips the throw.
    missingId: {
      id = R.id.banner_content;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // on no match; a match of a different view class throws ClassCastException at this
      // assignment instead of breaking out.
      BGABanner bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.btn_bill;
      Button btnBill = ViewBindings.findChildViewById(rootView, id);
      if (btnBill == null) {
        break missingId;
      }

      id = R.id.cl_recharge_web;
      ConstraintLayout clRechargeWeb = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeWeb == null) {
        break missingId;
      }

      id = R.id.goto_select_friend_event_view;
      AppCompatTextView gotoSelectFriendEventView = ViewBindings.findChildViewById(rootView, id);
      if (gotoSelectFriendEventView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_card_type_1;
      ImageView ivCardType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType1 == null) {
        break missingId;
      }

      id = R.id.iv_card_type_2;
      ImageView ivCardType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType2 == null) {
        break missingId;
      }

      id = R.id.layout_recharge_friend_profile;
      ConstraintLayout layoutRechargeFriendProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeFriendProfile == null) {
        break missingId;
      }

      id = R.id.recharge_friend_account_layout;
      LinearLayout rechargeFriendAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFriendAccountLayout == null) {
        break missingId;
      }

      id = R.id.recharge_friend_account_view;
      AppCompatTextView rechargeFriendAccountView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFriendAccountView == null) {
        break missingId;
      }

      id = R.id.recharge_friend_avatar_view;
      LoadImageView rechargeFriendAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFriendAvatarView == null) {
        break missingId;
      }

      id = R.id.recharge_friend_nickname_view;
      AppCompatTextView rechargeFriendNicknameView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFriendNicknameView == null) {
        break missingId;
      }

      id = R.id.recharge_friend_special_account_tag;
      AppCompatImageView rechargeFriendSpecialAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFriendSpecialAccountTag == null) {
        break missingId;
      }

      id = R.id.recharge_tab_layout;
      SegmentTabLayout rechargeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTabLayout == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.submit_pay;
      TextView submitPay = ViewBindings.findChildViewById(rootView, id);
      if (submitPay == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_bonus;
      TextView tvGoldBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBonus == null) {
        break missingId;
      }

      id = R.id.tvOrderVerify;
      TextView tvOrderVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderVerify == null) {
        // Breaking here, on the last lookup, still skips construction entirely: no partial binding
        // is ever returned.
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a ViewGroup root that is not a
      // LinearLayout throws ClassCastException here rather than earlier.
      return new FragmentWalletGoldBinding((LinearLayout) rootView, bannerContent, btnBill,
          clRechargeWeb, gotoSelectFriendEventView, ivArrowDown, ivCardType1, ivCardType2,
          layoutRechargeFriendProfile, rechargeFriendAccountLayout, rechargeFriendAccountView,
          rechargeFriendAvatarView, rechargeFriendNicknameView, rechargeFriendSpecialAccountTag,
          rechargeTabLayout, rvRecharge, submitPay, tvFaq, tvGold, tvGoldBonus, tvOrderVerify);
    }
    // Reached only through a break, with id set to the first missing view's id; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at binding time, keeps the non-null promise of every public field instead of
    // leaving a null to fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
