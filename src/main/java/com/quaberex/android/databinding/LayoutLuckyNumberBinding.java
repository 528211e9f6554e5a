/*
 * Holds typed references to the lucky number layout: one lucky image, three number images and a
 * result container under a ConstraintLayout root. The inflate overloads build the view tree and
 * hand it to bind. bind resolves the five children in a fixed order and stops at the first one
 * that is missing. A holder therefore exists only when all five children were found.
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

public final class LayoutLuckyNumberBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLucky;

  @NonNull
  public final AppCompatImageView ivNumber1;

  @NonNull
  public final AppCompatImageView ivNumber2;

  @NonNull
  public final AppCompatImageView ivNumber3;

  @NonNull
  public final ConstraintLayout llResult;

  private LayoutLuckyNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLucky, @NonNull AppCompatImageView ivNumber1,
      @NonNull AppCompatImageView ivNumber2, @NonNull AppCompatImageView ivNumber3,
      @NonNull ConstraintLayout llResult) {
    this.rootView = rootView;
    this.ivLucky = ivLucky;
    this.ivNumber1 = ivNumber1;
    this.ivNumber2 = ivNumber2;
    this.ivNumber3 = ivNumber3;
    this.llResult = llResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately so that bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyNumberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both iv_number2 and ll_result are missing, id still holds
      // iv_number2 when the block is left, so only that name is reported.
      id = R.id.iv_lucky;
      AppCompatImageView ivLucky = ViewBindings.findChildViewById(rootView, id);
      if (ivLucky == null) {
        break missingId;
      }

      id = R.id.iv_number1;
      AppCompatImageView ivNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber1 == null) {
        break missingId;
      }

      id = R.id.iv_number2;
      AppCompatImageView ivNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber2 == null) {
        break missingId;
      }

      id = R.id.iv_number3;
      AppCompatImageView ivNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber3 == null) {
        break missingId;
      }

      id = R.id.ll_result;
      // The result container is typed as ConstraintLayout, so an element of another type under
      // this id would fail the generic cast at this assignment.
      ConstraintLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A missing child is therefore
      // reported before a wrong root type.
      return new LayoutLuckyNumberBinding((ConstraintLayout) rootView, ivLucky, ivNumber1, ivNumber2,
          ivNumber3, llResult);
    }
    // id holds whichever lookup failed last, so the message names exactly one view, for example
    // package:id/iv_number3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
