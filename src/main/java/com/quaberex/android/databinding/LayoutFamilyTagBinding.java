/*
 * Wraps the family tag layout, whose ConstraintLayout root holds an SVGA animation view and a text
 * view, and exposes typed references to those views. Both inflate overloads lead to bind. bind
 * checks that each required child exists before it builds the holder, and every reference in the
 * holder is final.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;

public final class LayoutFamilyTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself: it is cast, not searched for, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final SVGAImageView ivFamilyIcon;

  @NonNull
  public final AppCompatTextView tvFamilyName;

  private LayoutFamilyTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull SVGAImageView ivFamilyIcon,
      @NonNull AppCompatTextView tvFamilyName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivFamilyIcon = ivFamilyIcon;
    this.tvFamilyName = tvFamilyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent only supplies layout params.
    // The view is added by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_family_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyTagBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_family_icon;
      SVGAImageView ivFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcon == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      AppCompatTextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      return new LayoutFamilyTagBinding((ConstraintLayout) rootView, clParent, ivFamilyIcon,
          tvFamilyName);
    }
    // getResourceName turns the int id into a readable name, such as package:id/tv_family_name
    // when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
