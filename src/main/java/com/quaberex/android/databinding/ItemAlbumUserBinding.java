/*
 * Wraps the item_album_user layout, which has a ConstraintLayout root holding a content container,
 * the picture view and a delete button. inflate produces the unattached root and passes it to
 * bind. bind resolves the three children in order and either returns a fully populated binding or
 * throws with the name of the first missing ID.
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

public final class ItemAlbumUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ImageView ivAlbumPic;

  @NonNull
  public final ImageView ivDelete;

  private ItemAlbumUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ImageView ivAlbumPic,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivAlbumPic = ivAlbumPic;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the ConstraintLayout root that bind casts. The parent, if
    // any, only provides layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_album_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup saves its ID first; when a lookup finds nothing, the block is left and id
    // identifies it. For example, a missing iv_album_pic stops the search before iv_delete is
    // tried.
    missingId: {
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_album_pic;
      ImageView ivAlbumPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumPic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // All three views exist at this point. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemAlbumUserBinding((ConstraintLayout) rootView, clContentLayout, ivAlbumPic,
          ivDelete);
    }
    // Builds the exception message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
