/*
 * Binds the fragment_mine_room_list layout, rooted in a CoordinatorLayout, to typed fields for its
 * AppBarLayout, its CollapsingToolbarLayout, the app's StatusLayout, a SmartRefreshLayout and a
 * WrapRecyclerView. Both inflate overloads end in bind, which resolves the children by ID in
 * order. bind returns a binding only when all of them are present and otherwise throws naming the
 * first missing ID. The root is exposed both through getRoot and as fgRecommendRoot, and the two
 * are the same object.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quaberex.android.R;
import com.quaberex.android.widget.StatusLayout;

public final class FragmentMineRoomListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout fgRecommendAppbar;

  @NonNull
  public final CollapsingToolbarLayout fgRecommendCollContainer;

  @NonNull
  public final CoordinatorLayout fgRecommendRoot;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  /**
   * WrapRecyclerView comes from the imported com.hjq widget library; bind requires the view under
   * rv_status_list to be of that type.
   */
  @NonNull
  public final WrapRecyclerView rvStatusList;

  /**
   * Private; bind calls it only after every lookup has returned non-null, with rootView and
   * fgRecommendRoot both bound to the root.
   */
  private FragmentMineRoomListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout fgRecommendAppbar,
      @NonNull CollapsingToolbarLayout fgRecommendCollContainer,
      @NonNull CoordinatorLayout fgRecommendRoot, @NonNull StatusLayout hlStatusHint,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull WrapRecyclerView rvStatusList) {
    this.rootView = rootView;
    this.fgRecommendAppbar = fgRecommendAppbar;
    this.fgRecommendCollContainer = fgRecommendCollContainer;
    this.fgRecommendRoot = fgRecommendRoot;
    this.hlStatusHint = hlStatusHint;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvStatusList = rvStatusList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attach false even when attaching; parent, if given, only supplies
    // layout params, and the addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineRoomListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fg_recommend_appbar;
      AppBarLayout fgRecommendAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fgRecommendAppbar == null) {
        break missingId;
      }

      id = R.id.fg_recommend_coll_container;
      CollapsingToolbarLayout fgRecommendCollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fgRecommendCollContainer == null) {
        break missingId;
      }

      // Filled from the root by a cast, with no lookup or null check; if the root is not a
      // CoordinatorLayout this throws ClassCastException and the remaining lookups never run.
      CoordinatorLayout fgRecommendRoot = (CoordinatorLayout) rootView;

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_status_list;
      WrapRecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      return new FragmentMineRoomListBinding((CoordinatorLayout) rootView, fgRecommendAppbar,
          fgRecommendCollContainer, fgRecommendRoot, hlStatusHint, rlStatusRefresh, rvStatusList);
    }
    // id holds the last ID assigned before the break: if hl_status_hint was found but
    // rl_status_refresh is missing, the message ends in id/rl_status_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
