/*
 * Binds the activity_backpack layout, exposing a TabLayout and a ViewPager as typed fields. Both
 * inflate overloads end in bind, which looks up the two required children by ID, tl_rank first and
 * then vp_rank_detail. It throws a NullPointerException naming the first one absent, so a returned
 * binding always has both views.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.android.R;

public final class ActivityBackpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlRank;

  @NonNull
  public final ViewPager vpRankDetail;

  private ActivityBackpackBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlRank,
      @NonNull ViewPager vpRankDetail) {
    this.rootView = rootView;
    this.tlRank = tlRank;
    this.vpRankDetail = vpRankDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated layout as the returned root; the
    // parent, when given, still supplies layout params, and attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackpackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tl_rank;
      TabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.vp_rank_detail;
      ViewPager vpRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpRankDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the declared type of getRoot; any other root type fails
      // this cast.
      return new ActivityBackpackBinding((LinearLayout) rootView, tlRank, vpRankDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
