/*
 * Holds typed references to the views of the dialog_room_gift_panel layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up each required child by id, stops at the first one that is missing, and
 * otherwise passes every view to the private constructor. The resulting object never changes:
 * every field is final and set once. getRoot returns the same ConstraintLayout that bind received.
 * Instances come only from inflate or bind, since the constructor is private.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.android.R;

/**
 * Implementing ViewBinding lets generic code reach the layout through getRoot alone, while code
 * that knows this type uses the public fields directly.
 */
public final class DialogRoomGiftPanelBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot; bind stores the same object in
   * clGiftPopRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBagLayout;

  @NonNull
  public final ConstraintLayout clBottomGiftLayout;

  @NonNull
  public final ConstraintLayout clGiftActionLayout;

  @NonNull
  public final ConstraintLayout clGiftCountLayout;

  /**
   * bind does not look this up by id: it fills the field with the root view itself, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clGiftPopRoot;

  @NonNull
  public final ConstraintLayout clItemBanner;

  @NonNull
  public final ConstraintLayout clRechargeLayout;

  @NonNull
  public final ConstraintLayout clTopVoiceRoomMemberLayout;

  @NonNull
  public final ImageView comboButton;

  @NonNull
  public final FrameLayout flComboBt;

  @NonNull
  public final FrameLayout giftReceiveAnimationLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgDropCon;

  @NonNull
  public final ImageView imgGiftBag;

  /**
   * Typed as TextView, so TextView methods apply to it. If the layout's view with this id is of
   * another class, bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final TextView imgSend;

  @NonNull
  public final ImageView imgToRecharge;

  @NonNull
  public final ImageView ivBaggageView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivDivide;

  @NonNull
  public final ImageView ivItemBanner;

  @NonNull
  public final ImageView ivLuckyGift;

  @NonNull
  public final ImageView ivLuckyGiftTips;

  /**
   * Typed as ConstraintLayout; this type must match the layout's view class for the lookup in bind
   * to succeed.
   */
  @NonNull
  public final ConstraintLayout llBar;

  @NonNull
  public final LinearLayout llItemDotContainer;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final RecyclerView rvGiftCountRecyclerView;

  @NonNull
  public final RecyclerView rvGiftMemberOptionRecyclerView;

  @NonNull
  public final RecyclerView rvRoomMemberContent;

  @NonNull
  public final TabLayout tabGiftBox;

  @NonNull
  public final TextView tvCheckGiftMember;

  @NonNull
  public final TextView tvCurrentSelectGiftCount;

  @NonNull
  public final TextView tvGiftBag;

  @NonNull
  public final TextView tvGiftSendAllHint;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final AppCompatTextView tvLuckyTitle;

  @NonNull
  public final TextView tvPaymentBalance;

  @NonNull
  public final ViewPager2 vpagerContent;

  /**
   * Arguments are positional and many share a type, so their order here must match the call in
   * bind exactly. Swapping two ConstraintLayout or TextView arguments still compiles, but it
   * silently binds the wrong views to the fields.
   */
  private DialogRoomGiftPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBagLayout, @NonNull ConstraintLayout clBottomGiftLayout,
      @NonNull ConstraintLayout clGiftActionLayout, @NonNull ConstraintLayout clGiftCountLayout,
      @NonNull ConstraintLayout clGiftPopRoot, @NonNull ConstraintLayout clItemBanner,
      @NonNull ConstraintLayout clRechargeLayout,
      @NonNull ConstraintLayout clTopVoiceRoomMemberLayout, @NonNull ImageView comboButton,
      @NonNull FrameLayout flComboBt, @NonNull FrameLayout giftReceiveAnimationLayout,
      @NonNull ImageView imgClose, @NonNull ImageView imgDiamond, @NonNull ImageView imgDropCon,
      @NonNull ImageView imgGiftBag, @NonNull TextView imgSend, @NonNull ImageView imgToRecharge,
      @NonNull ImageView ivBaggageView, @NonNull View ivDivide, @NonNull ImageView ivItemBanner,
      @NonNull ImageView ivLuckyGift, @NonNull ImageView ivLuckyGiftTips,
      @NonNull ConstraintLayout llBar, @NonNull LinearLayout llItemDotContainer,
      @NonNull ProgressBar progressCircle, @NonNull RecyclerView rvGiftCountRecyclerView,
      @NonNull RecyclerView rvGiftMemberOptionRecyclerView,
      @NonNull RecyclerView rvRoomMemberContent, @NonNull TabLayout tabGiftBox,
      @NonNull TextView tvCheckGiftMember, @NonNull TextView tvCurrentSelectGiftCount,
      @NonNull TextView tvGiftBag, @NonNull TextView tvGiftSendAllHint, @NonNull TextView tvLine,
      @NonNull TextView tvLine2, @NonNull AppCompatTextView tvLuckyTitle,
      @NonNull TextView tvPaymentBalance, @NonNull ViewPager2 vpagerContent) {
    this.rootView = rootView;
    this.clBagLayout = clBagLayout;
    this.clBottomGiftLayout = clBottomGiftLayout;
    this.clGiftActionLayout = clGiftActionLayout;
    this.clGiftCountLayout = clGiftCountLayout;
    this.clGiftPopRoot = clGiftPopRoot;
    this.clItemBanner = clItemBanner;
    this.clRechargeLayout = clRechargeLayout;
    this.clTopVoiceRoomMemberLayout = clTopVoiceRoomMemberLayout;
    this.comboButton = comboButton;
    this.flComboBt = flComboBt;
    this.giftReceiveAnimationLayout = giftReceiveAnimationLayout;
    this.imgClose = imgClose;
    this.imgDiamond = imgDiamond;
    this.imgDropCon = imgDropCon;
    this.imgGiftBag = imgGiftBag;
    this.imgSend = imgSend;
    this.imgToRecharge = imgToRecharge;
    this.ivBaggageView = ivBaggageView;
    this.ivDivide = ivDivide;
    this.ivItemBanner = ivItemBanner;
    this.ivLuckyGift = ivLuckyGift;
    this.ivLuckyGiftTips = ivLuckyGiftTips;
    this.llBar = llBar;
    this.llItemDotContainer = llItemDotContainer;
    this.progressCircle = progressCircle;
    this.rvGiftCountRecyclerView = rvGiftCountRecyclerView;
    this.rvGiftMemberOptionRecyclerView = rvGiftMemberOptionRecyclerView;
    this.rvRoomMemberContent = rvRoomMemberContent;
    this.tabGiftBox = tabGiftBox;
    this.tvCheckGiftMember = tvCheckGiftMember;
    this.tvCurrentSelectGiftCount = tvCurrentSelectGiftCount;
    this.tvGiftBag = tvGiftBag;
    this.tvGiftSendAllHint = tvGiftSendAllHint;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvLuckyTitle = tvLuckyTitle;
    this.tvPaymentBalance = tvPaymentBalance;
    this.vpagerContent = vpagerContent;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the concrete
   * layout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams and the
    // root is not attached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. The parent is still given
    // so the root gets LayoutParams suited to that parent. With attach true, inflate would return
    // the parent instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_room_gift_panel, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws with the root already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogRoomGiftPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one exit. A null result breaks to the code after the
    // block. Full success returns from inside the block, so the throw below is reached only on
    // failure.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed;
      // the throw reads it to build the message.
      id = R.id.cl_bag_layout;
      // Returns null when no view below rootView carries this id. The typed result comes from an
      // unchecked generic cast, so a view of another class fails with ClassCastException at this
      // assignment rather than returning null.
      ConstraintLayout clBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBagLayout == null) {
        break missingId;
      }

      id = R.id.cl_bottom_gift_layout;
      ConstraintLayout clBottomGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomGiftLayout == null) {
        break missingId;
      }

      id = R.id.cl_gift_action_layout;
      ConstraintLayout clGiftActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGiftActionLayout == null) {
        break missingId;
      }

      id = R.id.cl_gift_count_layout;
      ConstraintLayout clGiftCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGiftCountLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id and no null check. A root that
      // is not a ConstraintLayout throws ClassCastException here. Because this cast sits among the
      // lookups, a missing view listed above it is reported before the cast runs.
      ConstraintLayout clGiftPopRoot = (ConstraintLayout) rootView;

      id = R.id.cl_item_banner;
      ConstraintLayout clItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (clItemBanner == null) {
        break missingId;
      }

      id = R.id.cl_recharge_layout;
      ConstraintLayout clRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_voice_room_member_layout;
      ConstraintLayout clTopVoiceRoomMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopVoiceRoomMemberLayout == null) {
        break missingId;
      }

      id = R.id.combo_button;
      ImageView comboButton = ViewBindings.findChildViewById(rootView, id);
      if (comboButton == null) {
        break missingId;
      }

      id = R.id.fl_combo_bt;
      FrameLayout flComboBt = ViewBindings.findChildViewById(rootView, id);
      if (flComboBt == null) {
        break missingId;
      }

      id = R.id.giftReceiveAnimationLayout;
      FrameLayout giftReceiveAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiveAnimationLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_diamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.img_drop_con;
      ImageView imgDropCon = ViewBindings.findChildViewById(rootView, id);
      if (imgDropCon == null) {
        break missingId;
      }

      id = R.id.img_gift_bag;
      ImageView imgGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftBag == null) {
        break missingId;
      }

      // The view under img_send is assigned to a TextView, matching the field type.
      id = R.id.img_send;
      TextView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.img_to_recharge;
      ImageView imgToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgToRecharge == null) {
        break missingId;
      }

      id = R.id.ivBaggageView;
      ImageView ivBaggageView = ViewBindings.findChildViewById(rootView, id);
      if (ivBaggageView == null) {
        break missingId;
      }

      // Assigned as plain View, so any view class under ivDivide satisfies this lookup as long as
      // it exists.
      id = R.id.ivDivide;
      View ivDivide = ViewBindings.findChildViewById(rootView, id);
      if (ivDivide == null) {
        break missingId;
      }

      id = R.id.iv_item_banner;
      ImageView ivItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBanner == null) {
        break missingId;
      }

      id = R.id.iv_lucky_gift;
      ImageView ivLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGift == null) {
        break missingId;
      }

      id = R.id.iv_lucky_gift_tips;
      ImageView ivLuckyGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftTips == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      ConstraintLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_item_dot_container;
      LinearLayout llItemDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemDotContainer == null) {
        break missingId;
      }

      id = R.id.progress_circle;
      ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.rv_gift_count_recycler_view;
      RecyclerView rvGiftCountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCountRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_gift_member_option_recycler_view;
      RecyclerView rvGiftMemberOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftMemberOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_room_member_content;
      RecyclerView rvRoomMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomMemberContent == null) {
        break missingId;
      }

      id = R.id.tab_gift_box;
      TabLayout tabGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (tabGiftBox == null) {
        break missingId;
      }

      id = R.id.tv_check_gift_member;
      TextView tvCheckGiftMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckGiftMember == null) {
        break missingId;
      }

      id = R.id.tv_current_select_gift_count;
      TextView tvCurrentSelectGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSelectGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_bag;
      TextView tvGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftBag == null) {
        break missingId;
      }

      id = R.id.tv_gift_send_all_hint;
      TextView tvGiftSendAllHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSendAllHint == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_lucky_title;
      AppCompatTextView tvLuckyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_balance;
      TextView tvPaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentBalance == null) {
        break missingId;
      }

      // Last lookup; a missing vpager_content is reported only if every view above was found.
      id = R.id.vpager_content;
      ViewPager2 vpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (vpagerContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, giving the same object as clGiftPopRoot.
      return new DialogRoomGiftPanelBinding((ConstraintLayout) rootView, clBagLayout,
          clBottomGiftLayout, clGiftActionLayout, clGiftCountLayout, clGiftPopRoot, clItemBanner,
          clRechargeLayout, clTopVoiceRoomMemberLayout, comboButton, flComboBt,
          giftReceiveAnimationLayout, imgClose, imgDiamond, imgDropCon, imgGiftBag, imgSend,
          imgToRecharge, ivBaggageView, ivDivide, ivItemBanner, ivLuckyGift, ivLuckyGiftTips,
          llBar, llItemDotContainer, progressCircle, rvGiftCountRecyclerView,
          rvGiftMemberOptionRecyclerView, rvRoomMemberContent, tabGiftBox, tvCheckGiftMember,
          tvCurrentSelectGiftCount, tvGiftBag, tvGiftSendAllHint, tvLine, tvLine2, tvLuckyTitle,
          tvPaymentBalance, vpagerContent);
    }
    // Lookups run top to bottom, so only the first missing view is named even when several are
    // absent. getResourceName returns the full resource name: if tv_gift_bag is missing, id holds
    // R.id.tv_gift_bag and the message ends with id/tv_gift_bag.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view makes bind fail at once, rather than leaving a null field to fail
    // later at some use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
