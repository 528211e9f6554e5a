/*
 * Binds the item_store_list resource to seven typed views, six found by id and one that is the
 * root itself, along with the ConstraintLayout root. inflate builds the tree, bind resolves the
 * six ids in declaration order, and the private constructor stores the results. Because clRankList
 * is assigned from the root rather than looked up, it and getRoot always return the same object.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btBackpackGive;

  @NonNull
  public final AppCompatButton btBackpackUse;

  /**
   * Aliases the root, so anything set through it, such as visibility or padding, affects the whole
   * item rather than a child.
   */
  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvValidPeriod;

  private ItemStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btBackpackGive, @NonNull AppCompatButton btBackpackUse,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivPreview, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvValidPeriod) {
    this.rootView = rootView;
    this.btBackpackGive = btBackpackGive;
    this.btBackpackUse = btBackpackUse;
    this.clRankList = clRankList;
    this.ivAvatar = ivAvatar;
    this.ivPreview = ivPreview;
    this.tvPrice = tvPrice;
    this.tvValidPeriod = tvValidPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done separately so root stays the
    // inflated view that bind expects.
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing id leaves its value in id and breaks here, so one call reports at most one
    // absent view.
    missingId: {
      id = R.id.bt_backpack_give;
      AppCompatButton btBackpackGive = ViewBindings.findChildViewById(rootView, id);
      if (btBackpackGive == null) {
        break missingId;
      }

      id = R.id.bt_backpack_use;
      AppCompatButton btBackpackUse = ViewBindings.findChildViewById(rootView, id);
      if (btBackpackUse == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it cannot be missing and needs no null check;
      // a root of another class throws ClassCastException here, after the two button lookups.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_valid_period;
      AppCompatTextView tvValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      return new ItemStoreListBinding((ConstraintLayout) rootView, btBackpackGive, btBackpackUse,
          clRankList, ivAvatar, ivPreview, tvPrice, tvValidPeriod);
    }
    // For example, with only tv_price absent, the four earlier lookups succeed, id holds
    // R.id.tv_price, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
