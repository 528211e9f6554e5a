/*
 * Holds typed references to the views of the item_recharge layout so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds each required child by id in a fixed order and builds the instance; bind also works on a
 * view inflated elsewhere. The fields are set once in the private constructor, and itemBg is the
 * root ConstraintLayout itself.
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

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind takes it from rootView instead of searching the children.
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView leftSelectedTag;

  @NonNull
  public final TextView tvGoldBonus;

  @NonNull
  public final TextView tvGoldNumber;

  @NonNull
  public final TextView tvPrice;

  private ItemRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBg, @NonNull ImageView ivGold,
      @NonNull ImageView leftSelectedTag, @NonNull TextView tvGoldBonus,
      @NonNull TextView tvGoldNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.ivGold = ivGold;
    this.leftSelectedTag = leftSelectedTag;
    this.tvGoldBonus = tvGoldBonus;
    this.tvGoldNumber = tvGoldNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself below, so root is the layout's own
    // view rather than the parent; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      // id is set before every lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.left_selected_tag;
      ImageView leftSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (leftSelectedTag == null) {
        break missingId;
      }

      id = R.id.tv_gold_bonus;
      TextView tvGoldBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBonus == null) {
        break missingId;
      }

      id = R.id.tv_gold_number;
      TextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemRechargeBinding((ConstraintLayout) rootView, itemBg, ivGold, leftSelectedTag,
          tvGoldBonus, tvGoldNumber, tvPrice);
    }
    // Example: if tv_gold_bonus is absent, the checks stop there, later ids go unchecked, and the
    // message carries the resource name for R.id.tv_gold_bonus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
