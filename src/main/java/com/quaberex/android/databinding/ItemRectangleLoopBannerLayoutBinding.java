/*
 * Binds the item_rectangle_loop_banner_layout layout to an object whose final fields point at its
 * required child views, one of them a LoopViewPager from com.hjq.widget. inflate creates the
 * layout and delegates to bind, which resolves each child by id in order and throws on the first
 * absent one, so every child field of a returned instance is non-null.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.LoopViewPager;
import com.quaberex.android.R;

public final class ItemRectangleLoopBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemBanner;

  @NonNull
  public final LinearLayout llItemDotContainer;

  @NonNull
  public final LoopViewPager vpItemBanner;

  private ItemRectangleLoopBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemBanner, @NonNull LinearLayout llItemDotContainer,
      @NonNull LoopViewPager vpItemBanner) {
    this.rootView = rootView;
    this.clItemBanner = clItemBanner;
    this.llItemDotContainer = llItemDotContainer;
    this.vpItemBanner = vpItemBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectangleLoopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectangleLoopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if asked for, happens through
    // addView below.
    View root = inflater.inflate(R.layout.item_rectangle_loop_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectangleLoopBannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clItemBanner is searched for under the root, not taken from the root itself, so the layout
      // must contain it as a descendant.
      id = R.id.clItemBanner;
      ConstraintLayout clItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (clItemBanner == null) {
        break missingId;
      }

      id = R.id.llItemDotContainer;
      LinearLayout llItemDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemDotContainer == null) {
        break missingId;
      }

      id = R.id.vpItemBanner;
      LoopViewPager vpItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpItemBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound view is not a
      // ConstraintLayout.
      return new ItemRectangleLoopBannerLayoutBinding((ConstraintLayout) rootView, clItemBanner,
          llItemDotContainer, vpItemBanner);
    }
    // id still holds the lookup that failed, e.g. R.id.vpItemBanner when only the pager is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
