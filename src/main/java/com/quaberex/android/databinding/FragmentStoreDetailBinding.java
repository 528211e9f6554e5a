/*
 * Binds the store detail layout, rooted in a ConstraintLayout, to typed references for two
 * animation views, a frame container, a status hint layout, a close image and the store list.
 * inflate always finishes by handing the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks six required children in a fixed order and either returns a
 * binding with all fields set or throws an exception naming the first view that is missing.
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

public final class FragmentStoreDetailBinding implements ViewBinding {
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
  public final WrapRecyclerView rvStoreList;

  @NonNull
  public final SVGAImageView sgProps;

  private FragmentStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvaAnimViewV3 evaView, @NonNull FrameLayout flSvgContainer,
      @NonNull StatusLayout hlStatusHint, @NonNull ImageView ivClose,
      @NonNull WrapRecyclerView rvStoreList, @NonNull SVGAImageView sgProps) {
    this.rootView = rootView;
    this.evaView = evaView;
    this.flSvgContainer = flSvgContainer;
    this.hlStatusHint = hlStatusHint;
    this.ivClose = ivClose;
    this.rvStoreList = rvStoreList;
    this.sgProps = sgProps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params are applied to the root, and the caller is
    // responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView below attaches it only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the code after the block can name the missing view.
    // For example, if only sg_props is absent, the first five lookups pass, id is left at
    // R.id.sg_props, and the message ends in ":id/sg_props".
    int id;
    missingId: {
      id = R.id.eva_view;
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

      id = R.id.rv_store_list;
      WrapRecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      id = R.id.sg_props;
      SVGAImageView sgProps = ViewBindings.findChildViewById(rootView, id);
      if (sgProps == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is of another type than
      // ConstraintLayout.
      return new FragmentStoreDetailBinding((ConstraintLayout) rootView, evaView, flSvgContainer,
          hlStatusHint, ivClose, rvStoreList, sgProps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
