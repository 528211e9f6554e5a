/*
 * Inflates or wraps the fragment_backpack_detail layout and exposes its ConstraintLayout root with
 * six children: an EvaAnimViewV3, an SVG container FrameLayout, a StatusLayout, a close ImageView,
 * a WrapRecyclerView and an SVGAImageView. Both inflate overloads inflate without attaching, add
 * the root to the parent when asked, and pass it to bind. bind looks the children up by id in a
 * fixed order and throws a NullPointerException naming the first missing one; only after all six
 * are found does it build the binding.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.widget.StatusLayout;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class FragmentBackpackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvaAnimViewV3 evaView;

  @NonNull
  public final FrameLayout flSvgContainer;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WrapRecyclerView rvBackpackList;

  @NonNull
  public final SVGAImageView sgProps;

  private FragmentBackpackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvaAnimViewV3 evaView, @NonNull FrameLayout flSvgContainer,
      @NonNull StatusLayout hlStatusHint, @NonNull ImageView ivClose,
      @NonNull WrapRecyclerView rvBackpackList, @NonNull SVGAImageView sgProps) {
    this.rootView = rootView;
    this.evaView = evaView;
    this.flSvgContainer = flSvgContainer;
    this.hlStatusHint = hlStatusHint;
    this.ivClose = ivClose;
    this.rvBackpackList = rvBackpackList;
    this.sgProps = sgProps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackpackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackpackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_backpack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackpackDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Order of checks matters for the reported id: with iv_close and sg_props both missing, the
    // error names iv_close because it is looked up fourth and sg_props sixth.
    missingId: {
      id = R.id.eva_view;
      // findChildViewById searches all descendants of rootView, so these views may sit at any
      // depth inside the ConstraintLayout.
      EvaAnimViewV3 evaView = ViewBindings.findChildViewById(rootView, id);
      if (evaView == null) {
        break missingId;
      }

      id = R.id.fl_svg_container;
      FrameLayout flSvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSvgContainer == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_backpack_list;
      WrapRecyclerView rvBackpackList = ViewBindings.findChildViewById(rootView, id);
      if (rvBackpackList == null) {
        break missingId;
      }

      id = R.id.sg_props;
      SVGAImageView sgProps = ViewBindings.findChildViewById(rootView, id);
      if (sgProps == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentBackpackDetailBinding((ConstraintLayout) rootView, evaView, flSvgContainer,
          hlStatusHint, ivClose, rvBackpackList, sgProps);
    }
    // id holds the last id assigned before the break, e.g.
    // "com.quaberex.android:id/hl_status_hint" when the StatusLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
