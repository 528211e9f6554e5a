/*
 * Binds the home_fragment layout, rooted in a ConstraintLayout, to eleven typed children: a
 * Guideline, a BGABanner, several image views, a text view, a nested ConstraintLayout and
 * LinearLayout, a RecyclerView and a NestedViewPager. Either inflate overload inflates the layout
 * and passes its root to bind. bind resolves the children by ID one after another and constructs
 * the binding only when all of them are present. A missing child ends bind with a
 * NullPointerException naming the first ID not found, so no partially filled binding is ever
 * returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.widget.layout.NestedViewPager;
import com.quaberex.android.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view, yet it is looked up and required like the others,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final BGABanner idAvatar;

  @NonNull
  public final AppCompatImageView idSvgView;

  @NonNull
  public final AppCompatTextView idUserName;

  @NonNull
  public final ShapeableImageView ivBannerDefault;

  @NonNull
  public final AppCompatImageView ivHomeMineRoom;

  @NonNull
  public final AppCompatImageView ivHomeSearch;

  @NonNull
  public final ConstraintLayout layoutHomeOnlineRoom;

  @NonNull
  public final LinearLayout mainHomeTitleMenu;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final NestedViewPager vpHomePager;

  /**
   * Only bind calls this, after every lookup succeeded, so all eleven fields are non-null.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine1, @NonNull BGABanner idAvatar,
      @NonNull AppCompatImageView idSvgView, @NonNull AppCompatTextView idUserName,
      @NonNull ShapeableImageView ivBannerDefault, @NonNull AppCompatImageView ivHomeMineRoom,
      @NonNull AppCompatImageView ivHomeSearch, @NonNull ConstraintLayout layoutHomeOnlineRoom,
      @NonNull LinearLayout mainHomeTitleMenu, @NonNull RecyclerView rvHomeTab,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.idAvatar = idAvatar;
    this.idSvgView = idSvgView;
    this.idUserName = idUserName;
    this.ivBannerDefault = ivBannerDefault;
    this.ivHomeMineRoom = ivHomeMineRoom;
    this.ivHomeSearch = ivHomeSearch;
    this.layoutHomeOnlineRoom = layoutHomeOnlineRoom;
    this.mainHomeTitleMenu = mainHomeTitleMenu;
    this.rvHomeTab = rvHomeTab;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but attachment is deferred to addView, so root is always
    // the inflated ConstraintLayout handed to bind.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; the error path reads it after a break.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: with both id_avatar and rv_home_tab
      // missing, only id_avatar appears in the message, since the search stops at the first miss.
      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.id_avatar;
      BGABanner idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_svg_view;
      AppCompatImageView idSvgView = ViewBindings.findChildViewById(rootView, id);
      if (idSvgView == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      AppCompatTextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.iv_banner_default;
      ShapeableImageView ivBannerDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerDefault == null) {
        break missingId;
      }

      id = R.id.iv_home_mine_room;
      AppCompatImageView ivHomeMineRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMineRoom == null) {
        break missingId;
      }

      id = R.id.iv_home_search;
      AppCompatImageView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.layout_home_online_room;
      ConstraintLayout layoutHomeOnlineRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeOnlineRoom == null) {
        break missingId;
      }

      id = R.id.main_home_title_menu;
      LinearLayout mainHomeTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeTitleMenu == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, guideLine1, idAvatar, idSvgView,
          idUserName, ivBannerDefault, ivHomeMineRoom, ivHomeSearch, layoutHomeOnlineRoom,
          mainHomeTitleMenu, rvHomeTab, vpHomePager);
    }
    // getResourceName converts the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
