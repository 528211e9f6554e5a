/*
 * Binds one home_navigation_item layout, rooted in a ConstraintLayout, to its AppCompatImageView
 * icon, its ImageView ivRedPoint and its ShapeTextView title. The inflate overloads create the
 * view tree and pass it to bind. bind looks up the three children by ID and either returns a fully
 * populated binding or throws, naming the first missing ID. Each inflation yields a separate
 * binding holding its own views.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.quaberex.android.R;

public final class HomeNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeNavigationIcon;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ShapeTextView tvHomeNavigationTitle;

  /**
   * Private; bind is the sole caller and has already null-checked each argument.
   */
  private HomeNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeNavigationIcon, @NonNull ImageView ivRedPoint,
      @NonNull ShapeTextView tvHomeNavigationTitle) {
    this.rootView = rootView;
    this.ivHomeNavigationIcon = ivHomeNavigationIcon;
    this.ivRedPoint = ivRedPoint;
    this.tvHomeNavigationTitle = tvHomeNavigationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so root is always the item's own
    // ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_home_navigation_icon;
      AppCompatImageView ivHomeNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNavigationIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_home_navigation_title;
      ShapeTextView tvHomeNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNavigationTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new HomeNavigationItemBinding((ConstraintLayout) rootView, ivHomeNavigationIcon,
          ivRedPoint, tvHomeNavigationTitle);
    }
    // Example: with the icon and ivRedPoint present but tv_home_navigation_title absent, id still
    // holds the title's ID, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
