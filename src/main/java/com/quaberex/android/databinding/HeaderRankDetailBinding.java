/*
 * Binds the header_rank_detail layout, whose root is a ConstraintLayout, to typed fields for four
 * ConstraintLayout containers and five image views. Either inflate overload ends in bind, which
 * finds each child by ID in declaration order and only then builds the binding through the private
 * constructor. If any child is missing, bind throws instead of returning a partial binding, so
 * every public field is non-null once an instance exists.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class HeaderRankDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFrame1;

  @NonNull
  public final ConstraintLayout clFrame2;

  @NonNull
  public final ConstraintLayout clFrame3;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final ImageView ivAvatarTop1;

  @NonNull
  public final ImageView ivAvatarTop2;

  @NonNull
  public final ImageView ivAvatarTop3;

  @NonNull
  public final ImageView ivHeaderBottom;

  @NonNull
  public final ImageView ivTopSeat;

  /**
   * Private so that bind is the only way in, which keeps the non-null guarantee on every field.
   */
  private HeaderRankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFrame1, @NonNull ConstraintLayout clFrame2,
      @NonNull ConstraintLayout clFrame3, @NonNull ConstraintLayout clTopContainer,
      @NonNull ImageView ivAvatarTop1, @NonNull ImageView ivAvatarTop2,
      @NonNull ImageView ivAvatarTop3, @NonNull ImageView ivHeaderBottom,
      @NonNull ImageView ivTopSeat) {
    this.rootView = rootView;
    this.clFrame1 = clFrame1;
    this.clFrame2 = clFrame2;
    this.clFrame3 = clFrame3;
    this.clTopContainer = clTopContainer;
    this.ivAvatarTop1 = ivAvatarTop1;
    this.ivAvatarTop2 = ivAvatarTop2;
    this.ivAvatarTop3 = ivAvatarTop3;
    this.ivHeaderBottom = ivHeaderBottom;
    this.ivTopSeat = ivTopSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while parent is still used to give the
    // root its layout parameters.
    View root = inflater.inflate(R.layout.header_rank_detail, parent, false);
    // parent is dereferenced here, so passing true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can report which one was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if cl_frame_2 is
      // absent, cl_frame_3 and every later ID are never searched.
      id = R.id.cl_frame_1;
      ConstraintLayout clFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (clFrame1 == null) {
        break missingId;
      }

      id = R.id.cl_frame_2;
      ConstraintLayout clFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (clFrame2 == null) {
        break missingId;
      }

      id = R.id.cl_frame_3;
      ConstraintLayout clFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (clFrame3 == null) {
        break missingId;
      }

      id = R.id.cl_top_container;
      ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_1;
      ImageView ivAvatarTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_2;
      ImageView ivAvatarTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_3;
      ImageView ivAvatarTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop3 == null) {
        break missingId;
      }

      id = R.id.iv_header_bottom;
      ImageView ivHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBottom == null) {
        break missingId;
      }

      id = R.id.iv_top_seat;
      ImageView ivTopSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSeat == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new HeaderRankDetailBinding((ConstraintLayout) rootView, clFrame1, clFrame2, clFrame3,
          clTopContainer, ivAvatarTop1, ivAvatarTop2, ivAvatarTop3, ivHeaderBottom, ivTopSeat);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
