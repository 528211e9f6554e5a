/*
 * Inflates or wraps the view_avatar layout, whose ConstraintLayout root is exposed both as the
 * root and as clAvatar, along with a ShapeableImageView and two SVGAImageViews. inflate creates
 * the tree and passes it to bind, which takes the root by cast and then finds the three child
 * views in order. The holder is created only when all three are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final SVGAImageView svgAAvatarFrame;

  @NonNull
  public final SVGAImageView svgAAvatarWaveFrame;

  private ViewAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ShapeableImageView imgAvatar,
      @NonNull SVGAImageView svgAAvatarFrame, @NonNull SVGAImageView svgAAvatarWaveFrame) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.imgAvatar = imgAvatar;
    this.svgAAvatarFrame = svgAAvatarFrame;
    this.svgAAvatarWaveFrame = svgAAvatarWaveFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at this point; attaching, when requested, happens
    // through addView below, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // clAvatar is the root itself, so it is cast instead of being looked up among the children.
      // A root that is not a ConstraintLayout therefore throws ClassCastException here, before any
      // missing-view check can run.
      ConstraintLayout clAvatar = (ConstraintLayout) rootView;

      // The lookups run in this order: imgAvatar, then svgAAvatarFrame, then svgAAvatarWaveFrame;
      // the first one that is absent is the one reported.
      id = R.id.imgAvatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.svgAAvatarFrame;
      SVGAImageView svgAAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgAAvatarFrame == null) {
        break missingId;
      }

      id = R.id.svgAAvatarWaveFrame;
      SVGAImageView svgAAvatarWaveFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgAAvatarWaveFrame == null) {
        break missingId;
      }

      // rootView and clAvatar are the same object, so getRoot() and clAvatar always return the
      // same view.
      return new ViewAvatarBinding((ConstraintLayout) rootView, clAvatar, imgAvatar, svgAAvatarFrame,
          svgAAvatarWaveFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
