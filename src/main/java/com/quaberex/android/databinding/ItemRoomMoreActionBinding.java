/*
 * Binds the room more-action item to typed fields: the ConstraintLayout root, a ShapeableImageView
 * cover and a title TextView. inflate builds the view from R.layout.item_room_more_action and
 * hands it to bind. bind casts the root, looks up the two children and throws NullPointerException
 * with the resource name of the first one that is absent.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quaberex.android.R;

public final class ItemRoomMoreActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child: bind stores the same cast view in both clGift and
   * rootView, so changes through either affect one view.
   */
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvActionTitle;

  private ItemRoomMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ShapeableImageView ivCover,
      @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.ivCover = ivCover;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMoreActionBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout clGift = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out with id set to the view that was not found. If iv_cover is
    // missing, tv_action_title is never searched.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      return new ItemRoomMoreActionBinding((ConstraintLayout) rootView, clGift, ivCover,
          tvActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
