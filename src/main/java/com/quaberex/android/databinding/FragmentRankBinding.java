/*
 * Holds the two views of the fragment_rank layout: a CommonTabLayout and a ViewPager under a
 * LinearLayout root. Both inflate overloads build the tree and delegate to bind. bind finds each
 * child by id and throws if either is missing, so a returned binding always has both fields set.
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

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tlRank;

  @NonNull
  public final ViewPager vpRankDetail;

  private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tlRank,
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
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is looked up before the pager. Whichever id is missing first is left in id
    // and named in the exception.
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // some other type.
      return new FragmentRankBinding((LinearLayout) rootView, tlRank, vpRankDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
