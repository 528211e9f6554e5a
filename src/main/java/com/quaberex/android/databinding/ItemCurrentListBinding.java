/*
 * Binds an item_current_list row with four text views, for content, a number, its prefix and a
 * period, inside a ConstraintLayout root. The inflate methods create the views and hand the root
 * to bind. bind aliases the root as clRankList and finds each text view, throwing if one is
 * absent. The fields are fixed for the life of the binding.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemCurrentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the row's root itself, shared with rootView, not a nested layout.
   */
  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvNumberPrefix;

  @NonNull
  public final AppCompatTextView tvPeriod;

  private ItemCurrentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvNumberPrefix,
      @NonNull AppCompatTextView tvPeriod) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvNumberPrefix = tvNumberPrefix;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens below, so bind is given the row
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_current_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // A root of another class throws ClassCastException here, before any id is recorded.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The prefix view is checked after tv_number. If both are missing, only tv_number is named
      // in the error.
      id = R.id.tv_number_prefix;
      AppCompatTextView tvNumberPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPrefix == null) {
        break missingId;
      }

      id = R.id.tv_period;
      AppCompatTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clRankList.
      return new ItemCurrentListBinding((ConstraintLayout) rootView, clRankList, tvContent,
          tvNumber, tvNumberPrefix, tvPeriod);
    }
    // id names the first child not found, for example "com.quaberex.android:id/tv_period". Later
    // children were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
