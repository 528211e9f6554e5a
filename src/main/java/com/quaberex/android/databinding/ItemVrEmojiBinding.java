/*
 * Gives typed access to the item_vr_emoji layout: a ConstraintLayout root with two ImageViews
 * found by id. The inflate overloads build the tree and pass it to bind. bind checks both images
 * in order and returns a binding or throws on the first one missing.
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

public final class ItemVrEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imgLocked;

  private ItemVrEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgEmoji,
      @NonNull ImageView imgLocked) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgEmoji = imgEmoji;
    this.imgLocked = imgLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vr_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrEmojiBinding bind(@NonNull View rootView) {
    // clRoot is the root cast before any lookup, so a root of another type fails with
    // ClassCastException even if both images exist.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // Leaving this block by break skips the constructor and carries the failed id to the throw
    // below. imgEmoji is checked before imgLocked, so if both are absent the message names
    // imgEmoji.
    missingId: {
      id = R.id.imgEmoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgLocked;
      ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
      if (imgLocked == null) {
        break missingId;
      }

      // rootView and clRoot receive the same object.
      return new ItemVrEmojiBinding((ConstraintLayout) rootView, clRoot, imgEmoji, imgLocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
