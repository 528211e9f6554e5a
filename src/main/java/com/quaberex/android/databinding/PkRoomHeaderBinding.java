/*
 * Binds the PK room header layout. inflate creates the view tree and hands its root to bind, which
 * looks up twenty child views by id in a fixed order. Two of them, the host seats, are wrapped in
 * their own ItemSeatLayoutBinding rather than stored as views. The first id not found stops the
 * lookups and becomes the NullPointerException message, so a binding either holds every view or is
 * never built. All fields are final and set once by the private constructor, which bind alone
 * calls.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.widget.PKProgressBar;
import com.quaberex.support.sources.weight.LoadImageView;

public final class PkRoomHeaderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot hands this same instance
   * back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatarBlue;

  @NonNull
  public final ConstraintLayout clAvatarRed;

  @NonNull
  public final Guideline glRoommanager;

  @NonNull
  public final Guideline glRoomowner;

  /**
   * This is a nested binding built from the child with id hostSeatLeft, not a view, so the seat's
   * own children are reached through it.
   */
  @NonNull
  public final ItemSeatLayoutBinding hostSeatLeft;

  @NonNull
  public final ItemSeatLayoutBinding hostSeatRight;

  @NonNull
  public final LoadImageView ivAvatarBlue;

  @NonNull
  public final LoadImageView ivAvatarRed;

  @NonNull
  public final AppCompatImageView ivFistBlue;

  @NonNull
  public final AppCompatImageView ivFistRed;

  @NonNull
  public final SVGAImageView ivPkCenter;

  @NonNull
  public final AppCompatImageView ivPkCenterLogo;

  @NonNull
  public final SVGAImageView ivPkFrameBlue;

  @NonNull
  public final SVGAImageView ivPkFrameRed;

  @NonNull
  public final TextView pkInfoText;

  @NonNull
  public final PKProgressBar pkProgressBar;

  @NonNull
  public final TextView tvPkRoomBlue;

  @NonNull
  public final TextView tvPkRoomBlueProgress;

  @NonNull
  public final TextView tvPkRoomRed;

  @NonNull
  public final TextView tvPkRoomRedProgress;

  /**
   * Private, so bind is the only caller, and every argument has already passed bind's null checks.
   */
  private PkRoomHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatarBlue, @NonNull ConstraintLayout clAvatarRed,
      @NonNull Guideline glRoommanager, @NonNull Guideline glRoomowner,
      @NonNull ItemSeatLayoutBinding hostSeatLeft, @NonNull ItemSeatLayoutBinding hostSeatRight,
      @NonNull LoadImageView ivAvatarBlue, @NonNull LoadImageView ivAvatarRed,
      @NonNull AppCompatImageView ivFistBlue, @NonNull AppCompatImageView ivFistRed,
      @NonNull SVGAImageView ivPkCenter, @NonNull AppCompatImageView ivPkCenterLogo,
      @NonNull SVGAImageView ivPkFrameBlue, @NonNull SVGAImageView ivPkFrameRed,
      @NonNull TextView pkInfoText, @NonNull PKProgressBar pkProgressBar,
      @NonNull TextView tvPkRoomBlue, @NonNull TextView tvPkRoomBlueProgress,
      @NonNull TextView tvPkRoomRed, @NonNull TextView tvPkRoomRedProgress) {
    this.rootView = rootView;
    this.clAvatarBlue = clAvatarBlue;
    this.clAvatarRed = clAvatarRed;
    this.glRoommanager = glRoommanager;
    this.glRoomowner = glRoomowner;
    this.hostSeatLeft = hostSeatLeft;
    this.hostSeatRight = hostSeatRight;
    this.ivAvatarBlue = ivAvatarBlue;
    this.ivAvatarRed = ivAvatarRed;
    this.ivFistBlue = ivFistBlue;
    this.ivFistRed = ivFistRed;
    this.ivPkCenter = ivPkCenter;
    this.ivPkCenterLogo = ivPkCenterLogo;
    this.ivPkFrameBlue = ivPkFrameBlue;
    this.ivPkFrameRed = ivPkFrameRed;
    this.pkInfoText = pkInfoText;
    this.pkProgressBar = pkProgressBar;
    this.tvPkRoomBlue = tvPkRoomBlue;
    this.tvPkRoomBlueProgress = tvPkRoomBlueProgress;
    this.tvPkRoomRed = tvPkRoomRed;
    this.tvPkRoomRedProgress = tvPkRoomRedProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent to attach to, so false is passed along with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches the root; the explicit addView below does.
    // bind therefore always receives the ConstraintLayout root, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pk_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRoomHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup breaks out.
    missingId: {
      id = R.id.cl_avatar_blue;
      // findChildViewById searches the views under the root and returns null when no view carries
      // the id.
      ConstraintLayout clAvatarBlue = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarBlue == null) {
        break missingId;
      }

      id = R.id.cl_avatar_red;
      ConstraintLayout clAvatarRed = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarRed == null) {
        break missingId;
      }

      id = R.id.gl_roommanager;
      Guideline glRoommanager = ViewBindings.findChildViewById(rootView, id);
      if (glRoommanager == null) {
        break missingId;
      }

      id = R.id.gl_roomowner;
      Guideline glRoomowner = ViewBindings.findChildViewById(rootView, id);
      if (glRoomowner == null) {
        break missingId;
      }

      id = R.id.hostSeatLeft;
      // Looked up as a plain View because it serves only as the root passed to the nested binding.
      View hostSeatLeft = ViewBindings.findChildViewById(rootView, id);
      if (hostSeatLeft == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws ends this bind before the ids
      // after it are checked.
      ItemSeatLayoutBinding binding_hostSeatLeft = ItemSeatLayoutBinding.bind(hostSeatLeft);

      id = R.id.hostSeatRight;
      View hostSeatRight = ViewBindings.findChildViewById(rootView, id);
      if (hostSeatRight == null) {
        break missingId;
      }
      // Same pattern as the left seat: a failure here stops the lookups before iv_avatar_blue and
      // the rest are reached.
      ItemSeatLayoutBinding binding_hostSeatRight = ItemSeatLayoutBinding.bind(hostSeatRight);

      id = R.id.iv_avatar_blue;
      LoadImageView ivAvatarBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBlue == null) {
        break missingId;
      }

      id = R.id.iv_avatar_red;
      LoadImageView ivAvatarRed = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRed == null) {
        break missingId;
      }

      id = R.id.iv_fist_blue;
      AppCompatImageView ivFistBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivFistBlue == null) {
        break missingId;
      }

      id = R.id.iv_fist_red;
      AppCompatImageView ivFistRed = ViewBindings.findChildViewById(rootView, id);
      if (ivFistRed == null) {
        break missingId;
      }

      id = R.id.iv_pk_center;
      SVGAImageView ivPkCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPkCenter == null) {
        break missingId;
      }

      id = R.id.iv_pk_center_logo;
      AppCompatImageView ivPkCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPkCenterLogo == null) {
        break missingId;
      }

      id = R.id.iv_pk_frame_blue;
      SVGAImageView ivPkFrameBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivPkFrameBlue == null) {
        break missingId;
      }

      id = R.id.iv_pk_frame_red;
      SVGAImageView ivPkFrameRed = ViewBindings.findChildViewById(rootView, id);
      if (ivPkFrameRed == null) {
        break missingId;
      }

      id = R.id.pkInfoText;
      TextView pkInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pkInfoText == null) {
        break missingId;
      }

      id = R.id.pkProgressBar;
      PKProgressBar pkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_pk_room_blue;
      TextView tvPkRoomBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRoomBlue == null) {
        break missingId;
      }

      id = R.id.tv_pk_room_blue_progress;
      TextView tvPkRoomBlueProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRoomBlueProgress == null) {
        break missingId;
      }

      id = R.id.tv_pk_room_red;
      TextView tvPkRoomRed = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRoomRed == null) {
        break missingId;
      }

      id = R.id.tv_pk_room_red_progress;
      TextView tvPkRoomRedProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRoomRedProgress == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PkRoomHeaderBinding((ConstraintLayout) rootView, clAvatarBlue, clAvatarRed,
          glRoommanager, glRoomowner, binding_hostSeatLeft, binding_hostSeatRight, ivAvatarBlue,
          ivAvatarRed, ivFistBlue, ivFistRed, ivPkCenter, ivPkCenterLogo, ivPkFrameBlue,
          ivPkFrameRed, pkInfoText, pkProgressBar, tvPkRoomBlue, tvPkRoomBlueProgress, tvPkRoomRed,
          tvPkRoomRedProgress);
    }
    // id still holds the value assigned before the failed lookup. For example, if both
    // iv_pk_center and pkInfoText are absent, the check order stops at iv_pk_center, so only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
