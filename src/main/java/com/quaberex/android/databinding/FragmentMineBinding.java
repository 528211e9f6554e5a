/*
 * Binds the fragment_mine layout, whose root is a LinearLayout, to one public final field per
 * required child: text views, image views, nested ConstraintLayout and LinearLayout containers, a
 * SmartRefreshLayout, a NickNameTextview and a ProgressBar. inflate creates the view tree and
 * passes its root to bind. bind resolves every child by ID in a fixed order and exits the labelled
 * block at the first null; otherwise it hands all results to the private constructor. A returned
 * binding therefore never has a null field, and each reference stays tied to the one inflated tree
 * reachable through getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quaberex.android.R;
import com.quaberex.android.widget.NickNameTextview;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, not a layout; bind assigns the found view to this type, so the
   * layout element with this ID must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView clAristocracy;

  @NonNull
  public final ConstraintLayout clBackpack;

  @NonNull
  public final AppCompatTextView clBdCenter;

  @NonNull
  public final AppCompatTextView clCoinsAgency;

  @NonNull
  public final ConstraintLayout clGrade;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView clHostCenter;

  /**
   * clMedal and clSvip are LinearLayouts, while clBackpack, clGrade, clHeader, clStore and
   * clWallet are ConstraintLayouts; the declared type of each field fixes the cast applied when
   * bind assigns it.
   */
  @NonNull
  public final LinearLayout clMedal;

  @NonNull
  public final AppCompatTextView clSettings;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final LinearLayout clSvip;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final AppCompatTextView homeMineFamilyView;

  @NonNull
  public final ImageView imgUserIdCopy;

  @NonNull
  public final AppCompatImageView ivAgencyTag;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackpack;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final AppCompatImageView ivRechargeTag;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llVistor;

  /**
   * SmartRefreshLayout comes from the imported com.scwang smart refresh library; a layout change
   * that swaps it for another container breaks the assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollowerNumber;

  /**
   * Declared as the app's own NickNameTextview widget, so a plain TextView under this ID in the
   * layout fails the assignment in bind.
   */
  @NonNull
  public final NickNameTextview tvNickName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVistor;

  /**
   * This ProgressBar is the last view bind checks, so it is reported as missing only when every
   * other required view is present.
   */
  @NonNull
  public final ProgressBar viewMainMineFamilyLoading;

  /**
   * Private; the only caller is bind, after all lookups have succeeded, so every argument arrives
   * non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView clAristocracy, @NonNull ConstraintLayout clBackpack,
      @NonNull AppCompatTextView clBdCenter, @NonNull AppCompatTextView clCoinsAgency,
      @NonNull ConstraintLayout clGrade, @NonNull ConstraintLayout clHeader,
      @NonNull AppCompatTextView clHostCenter, @NonNull LinearLayout clMedal,
      @NonNull AppCompatTextView clSettings, @NonNull ConstraintLayout clStore,
      @NonNull LinearLayout clSvip, @NonNull ConstraintLayout clWallet,
      @NonNull AppCompatTextView homeMineFamilyView, @NonNull ImageView imgUserIdCopy,
      @NonNull AppCompatImageView ivAgencyTag, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBackpack, @NonNull ImageView ivGrade,
      @NonNull ImageView ivMedal, @NonNull AppCompatImageView ivRechargeTag,
      @NonNull ImageView ivStore, @NonNull ImageView ivWallet, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llVistor,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull TextView tvFans,
      @NonNull TextView tvFollowerNumber, @NonNull NickNameTextview tvNickName,
      @NonNull TextView tvUserId, @NonNull TextView tvVistor,
      @NonNull ProgressBar viewMainMineFamilyLoading) {
    // Fields are final and assigned once, so a binding never points at views from a second
    // inflation; inflating again produces a new binding.
    this.rootView = rootView;
    this.clAristocracy = clAristocracy;
    this.clBackpack = clBackpack;
    this.clBdCenter = clBdCenter;
    this.clCoinsAgency = clCoinsAgency;
    this.clGrade = clGrade;
    this.clHeader = clHeader;
    this.clHostCenter = clHostCenter;
    this.clMedal = clMedal;
    this.clSettings = clSettings;
    this.clStore = clStore;
    this.clSvip = clSvip;
    this.clWallet = clWallet;
    this.homeMineFamilyView = homeMineFamilyView;
    this.imgUserIdCopy = imgUserIdCopy;
    this.ivAgencyTag = ivAgencyTag;
    this.ivArrowRight = ivArrowRight;
    this.ivAvatar = ivAvatar;
    this.ivBackpack = ivBackpack;
    this.ivGrade = ivGrade;
    this.ivMedal = ivMedal;
    this.ivRechargeTag = ivRechargeTag;
    this.ivStore = ivStore;
    this.ivWallet = ivWallet;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llVistor = llVistor;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tvFans = tvFans;
    this.tvFollowerNumber = tvFollowerNumber;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
    this.tvVistor = tvVistor;
    this.viewMainMineFamilyLoading = viewMainMineFamilyLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; it is the top of the tree holding every bound
    // field.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build layout params for
    // the root, and the explicit addView below does the attaching, which needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is named: if
      // both cl_bd_center and tvFans are absent, the break at cl_bd_center fires first and the
      // message never mentions tvFans.
      id = R.id.clAristocracy;
      // findChildViewById is generic, so the cast to AppCompatTextView happens on this assignment;
      // a view of the wrong type under this ID throws ClassCastException rather than reaching the
      // null check.
      AppCompatTextView clAristocracy = ViewBindings.findChildViewById(rootView, id);
      if (clAristocracy == null) {
        break missingId;
      }

      id = R.id.clBackpack;
      ConstraintLayout clBackpack = ViewBindings.findChildViewById(rootView, id);
      if (clBackpack == null) {
        break missingId;
      }

      id = R.id.cl_bd_center;
      AppCompatTextView clBdCenter = ViewBindings.findChildViewById(rootView, id);
      if (clBdCenter == null) {
        break missingId;
      }

      id = R.id.cl_coins_agency;
      AppCompatTextView clCoinsAgency = ViewBindings.findChildViewById(rootView, id);
      if (clCoinsAgency == null) {
        break missingId;
      }

      id = R.id.clGrade;
      ConstraintLayout clGrade = ViewBindings.findChildViewById(rootView, id);
      if (clGrade == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clHostCenter;
      AppCompatTextView clHostCenter = ViewBindings.findChildViewById(rootView, id);
      if (clHostCenter == null) {
        break missingId;
      }

      id = R.id.clMedal;
      LinearLayout clMedal = ViewBindings.findChildViewById(rootView, id);
      if (clMedal == null) {
        break missingId;
      }

      id = R.id.clSettings;
      AppCompatTextView clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.clStore;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.clSvip;
      LinearLayout clSvip = ViewBindings.findChildViewById(rootView, id);
      if (clSvip == null) {
        break missingId;
      }

      id = R.id.clWallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.home_mine_family_view;
      AppCompatTextView homeMineFamilyView = ViewBindings.findChildViewById(rootView, id);
      if (homeMineFamilyView == null) {
        break missingId;
      }

      id = R.id.imgUserIdCopy;
      ImageView imgUserIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIdCopy == null) {
        break missingId;
      }

      id = R.id.iv_agency_tag;
      AppCompatImageView ivAgencyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAgencyTag == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackpack;
      ImageView ivBackpack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackpack == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_recharge_tag;
      AppCompatImageView ivRechargeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeTag == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llVistor;
      LinearLayout llVistor = ViewBindings.findChildViewById(rootView, id);
      if (llVistor == null) {
        break missingId;
      }

      // findChildViewById searches the subtree below rootView, so a view nested inside another
      // container, such as this refresh layout, is still found by its ID.
      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      // tvFans and tvFollowerNumber are plain TextViews, so any TextView subclass in the layout
      // satisfies these lookups.
      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollowerNumber;
      TextView tvFollowerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerNumber == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVistor;
      TextView tvVistor = ViewBindings.findChildViewById(rootView, id);
      if (tvVistor == null) {
        break missingId;
      }

      id = R.id.view_main_mine_family_loading;
      ProgressBar viewMainMineFamilyLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewMainMineFamilyLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; rootView is passed once as the root,
      // and every other argument is a child found above, in constructor order.
      return new FragmentMineBinding((LinearLayout) rootView, clAristocracy, clBackpack, clBdCenter,
          clCoinsAgency, clGrade, clHeader, clHostCenter, clMedal, clSettings, clStore, clSvip,
          clWallet, homeMineFamilyView, imgUserIdCopy, ivAgencyTag, ivArrowRight, ivAvatar,
          ivBackpack, ivGrade, ivMedal, ivRechargeTag, ivStore, ivWallet, llFans, llFollow,
          llVistor, rlStatusRefresh, tvFans, tvFollowerNumber, tvNickName, tvUserId, tvVistor,
          viewMainMineFamilyLoading);
    }
    // Reached only through a break, so id names the lookup that just failed: a missing ivWallet
    // gives a message ending in id/ivWallet, since getResourceName returns the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing a required view fails at bind time, before any field
    // could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
