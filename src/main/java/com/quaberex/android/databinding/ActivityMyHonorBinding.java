/*
 * Binds the activity_my_honor layout, a LinearLayout root with a frame container, a StatusLayout,
 * a top ConstraintLayout, two medal lists and a text view, to typed fields. inflate builds the
 * tree and passes it to bind. bind checks the six children in a fixed order and returns a binding
 * holding all of them, or throws with the name of the first missing id.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;
import com.quaberex.android.widget.StatusLayout;

/**
 * Shares the ids hl_status_hint, rv_medal_list and rv_medal_mine with the honor layout binding,
 * but they resolve inside this layout's own tree, so each binding needs its own views.
 */
public final class ActivityMyHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final WrapRecyclerView rvMedalList;

  @NonNull
  public final RecyclerView rvMedalMine;

  @NonNull
  public final TextView tvMedalWear;

  private ActivityMyHonorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull StatusLayout hlStatusHint,
      @NonNull ConstraintLayout layoutTop, @NonNull WrapRecyclerView rvMedalList,
      @NonNull RecyclerView rvMedalMine, @NonNull TextView tvMedalWear) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.hlStatusHint = hlStatusHint;
    this.layoutTop = layoutTop;
    this.rvMedalList = rvMedalList;
    this.rvMedalMine = rvMedalMine;
    this.tvMedalWear = tvMedalWear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams during inflation without attaching; attaching happens only
    // through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHonorBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that was not found; for example, if layout_top is missing, the
    // two earlier lookups succeed and the message names layout_top.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rv_medal_list;
      WrapRecyclerView rvMedalList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalList == null) {
        break missingId;
      }

      id = R.id.rv_medal_mine;
      RecyclerView rvMedalMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalMine == null) {
        break missingId;
      }

      id = R.id.tv_medal_wear;
      TextView tvMedalWear = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalWear == null) {
        break missingId;
      }

      // Only reached with all six views present; the cast requires a LinearLayout root.
      return new ActivityMyHonorBinding((LinearLayout) rootView, flContainer, hlStatusHint,
          layoutTop, rvMedalList, rvMedalMine, tvMedalWear);
    }
    // The id is turned into a readable resource name only on this failure path, before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
