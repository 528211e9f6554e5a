/*
 * Binds the conversation base fragment layout, rooted at a CoordinatorLayout, to typed references
 * for its group-setting row, search container, tab bar holder, TabLayout and ViewPager2. inflate
 * builds the conversation_base_fragment tree and hands the root to bind. bind resolves each view
 * by id in a fixed order and fails on the first one that is absent. The holder keeps the views in
 * final fields, so a caller reads them directly after one bind call instead of repeating lookups.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.android.R;

public final class ConversationBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout conversationGroupSetting;

  @NonNull
  public final FrameLayout conversationSearchLayout;

  @NonNull
  public final RelativeLayout conversationTabLayout;

  @NonNull
  public final TabLayout conversationTabs;

  @NonNull
  public final ViewPager2 converstionViewpager;

  private ConversationBaseFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout conversationGroupSetting,
      @NonNull FrameLayout conversationSearchLayout,
      @NonNull RelativeLayout conversationTabLayout, @NonNull TabLayout conversationTabs,
      @NonNull ViewPager2 converstionViewpager) {
    this.rootView = rootView;
    this.conversationGroupSetting = conversationGroupSetting;
    this.conversationSearchLayout = conversationSearchLayout;
    this.conversationTabLayout = conversationTabLayout;
    this.conversationTabs = conversationTabs;
    this.converstionViewpager = converstionViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.conversation_base_fragment, parent, false);
    // parent must be non-null when this is true, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationBaseFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // A break from this block carries the id of the first view not found; lookups run in field
    // order, so if both the tabs and the viewpager are missing, only conversation_tabs is
    // reported.
    missingId: {
      id = R.id.conversation_group_setting;
      LinearLayout conversationGroupSetting = ViewBindings.findChildViewById(rootView, id);
      if (conversationGroupSetting == null) {
        break missingId;
      }

      id = R.id.conversation_search_layout;
      FrameLayout conversationSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationSearchLayout == null) {
        break missingId;
      }

      id = R.id.conversation_tab_layout;
      RelativeLayout conversationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationTabLayout == null) {
        break missingId;
      }

      id = R.id.conversation_tabs;
      TabLayout conversationTabs = ViewBindings.findChildViewById(rootView, id);
      if (conversationTabs == null) {
        break missingId;
      }

      id = R.id.converstion_viewpager;
      ViewPager2 converstionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (converstionViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CoordinatorLayout; all five
      // children have been found by this point.
      return new ConversationBaseFragmentBinding((CoordinatorLayout) rootView,
          conversationGroupSetting, conversationSearchLayout, conversationTabLayout,
          conversationTabs, converstionViewpager);
    }
    // getResourceName turns the int id into its full name, in package:id/entry form, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
