/*
 * Binds the views of the header_popular layout, whose root is a LinearLayout, to typed public
 * fields: a banner, three ConstraintLayout containers, nine image views and three text views. Both
 * inflate overloads end in bind, which looks up each required child by ID in a fixed order. It
 * then passes them all to the private constructor, so an instance exists only when every view was
 * found. Callers take the inflated tree from getRoot and reach the children through final fields
 * that never change after construction.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.quaberex.android.R;

/**
 * Holds only view references, so each field stays valid exactly as long as the inflated view tree
 * it came from.
 */
public final class HeaderPopularBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final ConstraintLayout clCharm;

  @NonNull
  public final ConstraintLayout clContribute;

  @NonNull
  public final ConstraintLayout clRoom;

  /**
   * Same object as rootView: bind uses the root itself instead of searching for a child, so this
   * field can never be reported missing.
   */
  @NonNull
  public final LinearLayout headerPopular;

  @NonNull
  public final AppCompatImageView ivCharm1;

  @NonNull
  public final AppCompatImageView ivCharm2;

  @NonNull
  public final AppCompatImageView ivCharm3;

  @NonNull
  public final AppCompatImageView ivContribute1;

  @NonNull
  public final AppCompatImageView ivContribute2;

  @NonNull
  public final AppCompatImageView ivContribute3;

  @NonNull
  public final AppCompatImageView ivRoom1;

  @NonNull
  public final AppCompatImageView ivRoom2;

  @NonNull
  public final AppCompatImageView ivRoom3;

  @NonNull
  public final AppCompatTextView tvCharm;

  @NonNull
  public final AppCompatTextView tvContribute;

  @NonNull
  public final AppCompatTextView tvRoom;

  /**
   * Takes every view already resolved by bind; being private, it can only be reached through bind,
   * which has null-checked each argument first.
   */
  private HeaderPopularBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull ConstraintLayout clCharm,
      @NonNull ConstraintLayout clContribute, @NonNull ConstraintLayout clRoom,
      @NonNull LinearLayout headerPopular, @NonNull AppCompatImageView ivCharm1,
      @NonNull AppCompatImageView ivCharm2, @NonNull AppCompatImageView ivCharm3,
      @NonNull AppCompatImageView ivContribute1, @NonNull AppCompatImageView ivContribute2,
      @NonNull AppCompatImageView ivContribute3, @NonNull AppCompatImageView ivRoom1,
      @NonNull AppCompatImageView ivRoom2, @NonNull AppCompatImageView ivRoom3,
      @NonNull AppCompatTextView tvCharm, @NonNull AppCompatTextView tvContribute,
      @NonNull AppCompatTextView tvRoom) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.clCharm = clCharm;
    this.clContribute = clContribute;
    this.clRoom = clRoom;
    this.headerPopular = headerPopular;
    this.ivCharm1 = ivCharm1;
    this.ivCharm2 = ivCharm2;
    this.ivCharm3 = ivCharm3;
    this.ivContribute1 = ivContribute1;
    this.ivContribute2 = ivContribute2;
    this.ivContribute3 = ivContribute3;
    this.ivRoom1 = ivRoom1;
    this.ivRoom2 = ivRoom2;
    this.ivRoom3 = ivRoom3;
    this.tvCharm = tvCharm;
    this.tvContribute = tvContribute;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot itself.
   */
  @NonNull
  public static HeaderPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from the parent, while root stays the layout's own root rather than the parent the
    // inflater returns when attaching.
    View root = inflater.inflate(R.layout.header_popular, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by ID beneath rootView and either returns a fully populated
   * binding or throws, never a partial one; rootView must be a LinearLayout or the casts below
   * fail with ClassCastException.
   */
  @NonNull
  public static HeaderPopularBinding bind(@NonNull View rootView) {
    // Always holds the most recently tried ID, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block gives every failed lookup a single exit: a break jumps past the return
    // straight to the error path below.
    missingId: {
      id = R.id.banner_guide_content;
      BGABanner bannerGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.cl_charm;
      ConstraintLayout clCharm = ViewBindings.findChildViewById(rootView, id);
      if (clCharm == null) {
        break missingId;
      }

      id = R.id.cl_contribute;
      ConstraintLayout clContribute = ViewBindings.findChildViewById(rootView, id);
      if (clContribute == null) {
        break missingId;
      }

      id = R.id.cl_room;
      ConstraintLayout clRoom = ViewBindings.findChildViewById(rootView, id);
      if (clRoom == null) {
        break missingId;
      }

      // The root itself serves as headerPopular, so no lookup and no null check are needed here.
      LinearLayout headerPopular = (LinearLayout) rootView;

      id = R.id.iv_charm_1;
      AppCompatImageView ivCharm1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm1 == null) {
        break missingId;
      }

      id = R.id.iv_charm_2;
      AppCompatImageView ivCharm2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm2 == null) {
        break missingId;
      }

      id = R.id.iv_charm_3;
      AppCompatImageView ivCharm3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm3 == null) {
        break missingId;
      }

      id = R.id.iv_contribute_1;
      AppCompatImageView ivContribute1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute1 == null) {
        break missingId;
      }

      id = R.id.iv_contribute_2;
      AppCompatImageView ivContribute2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute2 == null) {
        break missingId;
      }

      id = R.id.iv_contribute_3;
      AppCompatImageView ivContribute3 = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute3 == null) {
        break missingId;
      }

      id = R.id.iv_room_1;
      AppCompatImageView ivRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom1 == null) {
        break missingId;
      }

      id = R.id.iv_room_2;
      AppCompatImageView ivRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom2 == null) {
        break missingId;
      }

      id = R.id.iv_room_3;
      AppCompatImageView ivRoom3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom3 == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      AppCompatTextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      AppCompatTextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.tv_room;
      AppCompatTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      return new HeaderPopularBinding((LinearLayout) rootView, bannerGuideContent, clCharm,
          clContribute, clRoom, headerPopular, ivCharm1, ivCharm2, ivCharm3, ivContribute1,
          ivContribute2, ivContribute3, ivRoom1, ivRoom2, ivRoom3, tvCharm, tvContribute, tvRoom);
    }
    // Example: if the banner and cl_charm are found but cl_contribute is absent, id still holds
    // R.id.cl_contribute and its resource name goes into the message; only the first missing view
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
