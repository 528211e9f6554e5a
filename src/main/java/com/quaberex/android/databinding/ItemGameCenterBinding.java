/*
 * Gives typed access to the item_game_center layout, whose root serves as clGift and whose one
 * required child is ivCover. The inflate overloads inflate the layout and pass the root to bind,
 * which can also wrap a view inflated elsewhere; if ivCover is not found below the root, bind
 * throws a NullPointerException that names its id.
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
import com.quaberex.android.R;

public final class ItemGameCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, produced by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ShapeableImageView ivCover;

  private ItemGameCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ShapeableImageView ivCover) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the layout root, because attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.item_game_center, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCenterBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the passed view is not a ConstraintLayout.
      ConstraintLayout clGift = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new ItemGameCenterBinding((ConstraintLayout) rootView, clGift, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
