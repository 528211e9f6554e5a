/*
 * Binds a daily sign-in cell whose LinearLayout root contains clRoot plus day, gift, gift-count
 * and done-marker views. inflate creates item_daily_sign and passes the root to bind. bind finds
 * all six views by their camelCase ids and builds the binding only if each exists. Unlike the rows
 * whose ConstraintLayout field is the root, clRoot here is a separate child, not the object
 * getRoot returns.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemDailySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id. getRoot returns the enclosing LinearLayout instead.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgDay7Gift;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgSignDone;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGiftNum;

  private ItemDailySignBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imgDay7Gift, @NonNull ImageView imgGift, @NonNull ImageView imgSignDone,
      @NonNull TextView tvDay, @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgDay7Gift = imgDay7Gift;
    this.imgGift = imgGift;
    this.imgSignDone = imgSignDone;
    this.tvDay = tvDay;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done separately, so bind gets the cell
    // root.
    View root = inflater.inflate(R.layout.item_daily_sign, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // So this ConstraintLayout must sit below the LinearLayout for the lookup to succeed.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.imgDay7Gift;
      ImageView imgDay7Gift = ViewBindings.findChildViewById(rootView, id);
      if (imgDay7Gift == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgSignDone;
      ImageView imgSignDone = ViewBindings.findChildViewById(rootView, id);
      if (imgSignDone == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of another class
      // throws ClassCastException here.
      return new ItemDailySignBinding((LinearLayout) rootView, clRoot, imgDay7Gift, imgGift,
          imgSignDone, tvDay, tvGiftNum);
    }
    // The reported name looks like "com.quaberex.android:id/imgGift", which is the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
