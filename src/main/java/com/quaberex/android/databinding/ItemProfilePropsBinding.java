/*
 * Gives typed access to the item_profile_props layout: a root ConstraintLayout, a nested
 * ConstraintLayout, an image and two text views. inflate builds the tree and calls bind. bind
 * resolves the four children by id in order and builds the binding, or throws for the first absent
 * one. The root is exposed both through getRoot and as clGift.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * 功能描述：个人中心 背包礼物
 */
public final class ItemProfilePropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout clGift;

  /**
   * A separate ConstraintLayout found by id. Because the search covers only the root's
   * descendants, it is never the root itself.
   */
  @NonNull
  public final ConstraintLayout clGiftContentLayout;

  @NonNull
  public final ImageView imgGiftPic;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  private ItemProfilePropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clGiftContentLayout,
      @NonNull ImageView imgGiftPic, @NonNull TextView tvGiftCount, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.clGiftContentLayout = clGiftContentLayout;
    this.imgGiftPic = imgGiftPic;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params here, and the view is attached later by
    // addView if requested. A true flag with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePropsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException first.
      ConstraintLayout clGift = (ConstraintLayout) rootView;

      // Lookup order is content layout, picture, count, name. When several are absent, the
      // earliest in this order is the one reported.
      id = R.id.cl_gift_content_layout;
      ConstraintLayout clGiftContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGiftContentLayout == null) {
        break missingId;
      }

      id = R.id.img_gift_pic;
      ImageView imgGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftPic == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new ItemProfilePropsBinding((ConstraintLayout) rootView, clGift, clGiftContentLayout,
          imgGiftPic, tvGiftCount, tvGiftName);
    }
    // id still holds the value set before the lookup that returned null, and getResourceName
    // resolves it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
