/*
 * Holds typed references to the VIP detail layout: a ConstraintLayout root and five named
 * children. Both inflate overloads inflate R.layout.fragment_vip_detail and pass the tree to bind.
 * bind looks up guide_line_2, iv_vip_power, iv_vip_top_bg, rv_idnentification and rv_privileges in
 * that order and throws NullPointerException on the first one absent. The private constructor is
 * reached only from bind, so every instance has all five fields set.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;

public final class FragmentVipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the other children, so removing this Guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final ImageView ivVipPower;

  @NonNull
  public final SVGAImageView ivVipTopBg;

  @NonNull
  public final RecyclerView rvIdnentification;

  @NonNull
  public final RecyclerView rvPrivileges;

  private FragmentVipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine2, @NonNull ImageView ivVipPower,
      @NonNull SVGAImageView ivVipTopBg, @NonNull RecyclerView rvIdnentification,
      @NonNull RecyclerView rvPrivileges) {
    this.rootView = rootView;
    this.guideLine2 = guideLine2;
    this.ivVipPower = ivVipPower;
    this.ivVipTopBg = ivVipTopBg;
    this.rvIdnentification = rvIdnentification;
    this.rvPrivileges = rvPrivileges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is the separate addView. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. With both iv_vip_power
      // and rv_privileges missing, the message names iv_vip_power.
      id = R.id.guide_line_2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_power;
      ImageView ivVipPower = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPower == null) {
        break missingId;
      }

      id = R.id.iv_vip_top_bg;
      SVGAImageView ivVipTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTopBg == null) {
        break missingId;
      }

      id = R.id.rv_idnentification;
      RecyclerView rvIdnentification = ViewBindings.findChildViewById(rootView, id);
      if (rvIdnentification == null) {
        break missingId;
      }

      id = R.id.rv_privileges;
      RecyclerView rvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivileges == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentVipDetailBinding((ConstraintLayout) rootView, guideLine2, ivVipPower,
          ivVipTopBg, rvIdnentification, rvPrivileges);
    }
    // id still holds the lookup that failed, and getResourceName supplies its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
