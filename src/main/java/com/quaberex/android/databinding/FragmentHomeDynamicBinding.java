/*
 * Groups the views of fragment_home_dynamic, a ConstraintLayout with two AppCompatImageViews, a
 * TabLayout, a TextView and a ViewPager2, under typed fields. inflate turns the layout into a view
 * tree and passes its root to bind. bind resolves the five ids in declaration order and builds the
 * binding only when every one is found. The TabLayout and ViewPager2 are only held here; nothing
 * in this class links the tabs to the pager's pages.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.android.R;

public final class FragmentHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView idImageView;

  @NonNull
  public final AppCompatImageView ivPublishDynamic;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDynamicUnread;

  @NonNull
  public final ViewPager2 vpPager;

  private FragmentHomeDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView idImageView, @NonNull AppCompatImageView ivPublishDynamic,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDynamicUnread,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.idImageView = idImageView;
    this.ivPublishDynamic = ivPublishDynamic;
    this.tabLayout = tabLayout;
    this.tvDynamicUnread = tvDynamicUnread;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent through here as well as calling addView below would add the root
    // twice. The false argument keeps the attachment to a single place.
    View root = inflater.inflate(R.layout.fragment_home_dynamic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id names exactly the view that
      // was null.
      id = R.id.id_image_view;
      AppCompatImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      id = R.id.iv_publish_dynamic;
      AppCompatImageView ivPublishDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishDynamic == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_unread;
      TextView tvDynamicUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicUnread == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, which is what allows every constructor
      // parameter to be non-null.
      return new FragmentHomeDynamicBinding((ConstraintLayout) rootView, idImageView,
          ivPublishDynamic, tabLayout, tvDynamicUnread, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name. If only the pager is absent, that name
    // ends in id/vp_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
