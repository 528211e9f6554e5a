/*
 * Binds the item_user_medel_dialog resource to one ImageView looked up by id and to its
 * ConstraintLayout root, also published as clGift. Its fields match the item_user_medel binding,
 * but inflate here loads a different layout resource, and bind checks only img_gift_pic before the
 * private constructor stores both references.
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

public final class ItemUserMedelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a child, so clGift and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ImageView imgGiftPic;

  private ItemUserMedelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ImageView imgGiftPic) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.imgGiftPic = imgGiftPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMedelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMedelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_medel_dialog, parent, false);
    // Precondition: parent is non-null when attachToParent is true, as addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMedelDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cannot be missing, so no id is set first; the cast throws ClassCastException for a root of
      // another class before img_gift_pic is searched.
      ConstraintLayout clGift = (ConstraintLayout) rootView;

      id = R.id.img_gift_pic;
      ImageView imgGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftPic == null) {
        break missingId;
      }

      return new ItemUserMedelDialogBinding((ConstraintLayout) rootView, clGift, imgGiftPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
