/*
 * Wraps the item_props_theme layout: a ConstraintLayout root with an image view and two AppCompat
 * text views. Both inflate overloads end in bind, which finds the three children by id and
 * constructs the binding only if all are present. Otherwise it throws, naming the first absent id.
 * The root is exposed through getRoot and as clRankList.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * 功能描述：个人中心背包礼物主题
 */
public final class ItemPropsThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView, since bind passes one cast reference for both.
   */
  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivTheme;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvUsing;

  private ItemPropsThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivTheme,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvUsing) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivTheme = ivTheme;
    this.tvPrice = tvPrice;
    this.tvUsing = tvUsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can shape layout params, then attaches only when
    // attachToParent is true. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.item_props_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropsThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The unchecked cast throws ClassCastException for any root class other than
      // ConstraintLayout, before the first lookup runs.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      id = R.id.iv_theme;
      AppCompatImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor below means the theme image, price and using
      // views were all found under the root.
      id = R.id.tv_using;
      AppCompatTextView tvUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvUsing == null) {
        break missingId;
      }

      return new ItemPropsThemeBinding((ConstraintLayout) rootView, clRankList, ivTheme, tvPrice,
          tvUsing);
    }
    // Only reachable through a break, so id is that of the lookup that returned null. For example,
    // it is tv_price when the theme image exists but the price view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
