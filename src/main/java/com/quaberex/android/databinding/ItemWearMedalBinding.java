/*
 * Gives typed access to the item_wear_medal layout, a ConstraintLayout root with two
 * AppCompatImageViews found by id. The inflate overloads build the tree and call bind. bind checks
 * iv_medal then iv_medal_add and returns a binding or throws naming the first missing id. No
 * public field holds the root; it is reached only through getRoot.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemWearMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final AppCompatImageView ivMedalAdd;

  private ItemWearMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMedal, @NonNull AppCompatImageView ivMedalAdd) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.ivMedalAdd = ivMedalAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWearMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWearMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params. addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wear_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWearMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_medal;
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal_add;
      AppCompatImageView ivMedalAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalAdd == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A missing image is therefore
      // reported before a wrong root type would raise ClassCastException.
      return new ItemWearMedalBinding((ConstraintLayout) rootView, ivMedal, ivMedalAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
