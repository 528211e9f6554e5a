/*
 * Binds the item_my_medal layout, exposing two image views found by id under a ConstraintLayout
 * root. The inflate overloads create the tree and pass it to bind. bind either returns a complete
 * binding or throws naming the first absent view. Unlike the other bindings here, the root is not
 * exposed as a separate public field; it is reachable only through getRoot.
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

/**
 * 功能描述：我的勋章条目布局
 */
public final class ItemMyMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final AppCompatImageView ivMedalAdd;

  private ItemMyMedalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Attachment is done by addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMedalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No view is derived from the root before the lookups, so the root's class is not checked
      // until construction.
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

      // The ConstraintLayout cast happens only after both children are found. So a root of another
      // class that does contain both views throws ClassCastException here rather than the
      // missing-view exception.
      return new ItemMyMedalBinding((ConstraintLayout) rootView, ivMedal, ivMedalAdd);
    }
    // id is the value set just before the failed lookup; for example, it is the iv_medal_add id
    // when only the second lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
