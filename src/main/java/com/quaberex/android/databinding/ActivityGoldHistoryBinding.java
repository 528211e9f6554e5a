/*
 * Binds the activity_gold_history layout, a LinearLayout root holding a CommonTabLayout and a
 * ViewPager. inflate inflates the layout and hands the root to bind. bind resolves tl_rank and
 * then vp_rank_detail, and either builds the binding with both or throws, naming the first missing
 * id. The binding only locates the two views; connecting the tabs to the pages is left to the
 * caller.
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

import com.flyco.tablayout.CommonTabLayout;
import com.quaberex.android.R;

public final class ActivityGoldHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tlRank;

  @NonNull
  public final ViewPager vpRankDetail;

  private ActivityGoldHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tlRank, @NonNull ViewPager vpRankDetail) {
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
  public static ActivityGoldHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attach false, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tl_rank;
      CommonTabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.vp_rank_detail;
      ViewPager vpRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpRankDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast, after both lookups have passed.
      return new ActivityGoldHistoryBinding((LinearLayout) rootView, tlRank, vpRankDetail);
    }
    // Example: if tl_rank is absent, id stays R.id.tl_rank, vp_rank_detail is never searched for,
    // and the message names the tl_rank resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
