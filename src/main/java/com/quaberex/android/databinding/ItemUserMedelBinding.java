/*
 * Binds the item_user_medel resource to one ImageView found by id plus its ConstraintLayout root,
 * which is also exposed as clGift; bind checks the single child id and the private constructor
 * stores both references.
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

public final class ItemUserMedelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, since bind assigns the cast root view to it.
   */
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ImageView imgGiftPic;

  private ItemUserMedelBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUserMedelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMedelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_medel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMedelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before id is assigned; Java still accepts the later use of id because the only break
      // follows its assignment, and a root of another class throws ClassCastException here.
      ConstraintLayout clGift = (ConstraintLayout) rootView;

      id = R.id.img_gift_pic;
      ImageView imgGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftPic == null) {
        break missingId;
      }

      return new ItemUserMedelBinding((ConstraintLayout) rootView, clGift, imgGiftPic);
    }
    // Only the img_gift_pic lookup can reach this line, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
