/*
 * Binds the fragment_main_room layout, whose root is a CoordinatorLayout, to typed fields for its
 * ViewPager2, AppBarLayout, CollapsingToolbarLayout and RecyclerView children. inflate builds the
 * view tree and delegates to bind. bind looks up each child by ID and stops at the first one
 * absent, so it either returns a fully populated instance or throws naming that ID. The root
 * appears twice: as rootView behind getRoot and as the public fgRecommendRoot field.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaberex.android.R;

public final class FragmentMainRoomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 fgPopularVp2;

  @NonNull
  public final AppBarLayout fgRecommendAppbar;

  @NonNull
  public final CollapsingToolbarLayout fgRecommendCollContainer;

  /**
   * Holds the same object as rootView, since bind takes it by casting the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final CoordinatorLayout fgRecommendRoot;

  @NonNull
  public final RecyclerView rvRoomType;

  private FragmentMainRoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 fgPopularVp2, @NonNull AppBarLayout fgRecommendAppbar,
      @NonNull CollapsingToolbarLayout fgRecommendCollContainer,
      @NonNull CoordinatorLayout fgRecommendRoot, @NonNull RecyclerView rvRoomType) {
    this.rootView = rootView;
    this.fgPopularVp2 = fgPopularVp2;
    this.fgRecommendAppbar = fgRecommendAppbar;
    this.fgRecommendCollContainer = fgRecommendCollContainer;
    this.fgRecommendRoot = fgRecommendRoot;
    this.rvRoomType = rvRoomType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root is inflated with no parent layout params and is left
    // unattached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRoomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fgPopularVp2;
      ViewPager2 fgPopularVp2 = ViewBindings.findChildViewById(rootView, id);
      if (fgPopularVp2 == null) {
        break missingId;
      }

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

      // The root view itself fills this field, so it needs no lookup or null check; a root that is
      // not a CoordinatorLayout throws ClassCastException here instead.
      CoordinatorLayout fgRecommendRoot = (CoordinatorLayout) rootView;

      id = R.id.rvRoomType;
      RecyclerView rvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomType == null) {
        break missingId;
      }

      return new FragmentMainRoomBinding((CoordinatorLayout) rootView, fgPopularVp2,
          fgRecommendAppbar, fgRecommendCollContainer, fgRecommendRoot, rvRoomType);
    }
    // id still holds the ID of the failed lookup, so a layout lacking rvRoomType yields a message
    // ending in id/rvRoomType, because getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
