/*
 * Holds the parts of one home navigation item: an icon container, the icon, a red-point image and
 * a title, all under a ConstraintLayout root. inflate creates the layout and passes its root to
 * bind. bind looks the four children up by id in a fixed order and fails on the first one it
 * cannot find.
 */
package com.quaberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.main.R;

public final class AdapterHomeNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatImageView ivHomeNavigationIcon;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final AppCompatTextView tvHomeNavigationTitle;

  /**
   * Reached only from bind, after every child was found, so none of the public fields is null.
   */
  private AdapterHomeNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout iconContainer, @NonNull AppCompatImageView ivHomeNavigationIcon,
      @NonNull ImageView ivRedPoint, @NonNull AppCompatTextView tvHomeNavigationTitle) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.ivHomeNavigationIcon = ivHomeNavigationIcon;
    this.ivRedPoint = ivRedPoint;
    this.tvHomeNavigationTitle = tvHomeNavigationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is left unattached.
   */
  @NonNull
  public static AdapterHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, shapes the layout params during inflation. It receives the root only
   * when attachToParent is true, and then as its last child.
   */
  @NonNull
  public static AdapterHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeNavigationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported
    int id;
    // The labeled block lets each null lookup jump to the error code after it. Order matters for
    // the message: if the container and the title are both absent, only the container's id is
    // reported.
    missingId: {
      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_navigation_icon;
      AppCompatImageView ivHomeNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNavigationIcon == null) {
        break missingId;
      }

      // Even an optional-looking image such as the red point is required here; without it, bind
      // throws.
      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_home_navigation_title;
      AppCompatTextView tvHomeNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNavigationTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new AdapterHomeNavigationBinding((ConstraintLayout) rootView, iconContainer,
          ivHomeNavigationIcon, ivRedPoint, tvHomeNavigationTitle);
    }
    // The message carries the resource name, not the raw number, of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
