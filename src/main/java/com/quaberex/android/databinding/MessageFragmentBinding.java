/*
 * Gives typed access to five views of a layout whose root is a ConstraintLayout: a plain View, an
 * AppCompatImageView, a FrameLayout, a RecyclerView and a NestedViewPager. Both inflate overloads
 * build the view tree and hand it to bind, which looks up each child by id and constructs the
 * binding only after all five are found. A missing view stops construction with a
 * NullPointerException naming that view's resource, so callers never receive a binding with a null
 * field.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.quaberex.android.R;

/** A view binding for the {@code layout/message_fragment.xml} layout resource. */
public final class MessageFragmentBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Declared only as View, so anything beyond the base View API needs a cast by the caller.
   */
  @NonNull public final View ivFriendNotification;

  @NonNull public final AppCompatImageView ivMessageNotification;

  @NonNull public final FrameLayout layoutMessageNotification;

  @NonNull public final RecyclerView rvHomeTab;

  /** The pager. */
  @NonNull public final NestedViewPager vpHomePager;

  private MessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivFriendNotification, @NonNull AppCompatImageView ivMessageNotification,
      @NonNull FrameLayout layoutMessageNotification, @NonNull RecyclerView rvHomeTab,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.ivFriendNotification = ivFriendNotification;
    this.ivMessageNotification = ivMessageNotification;
    this.layoutMessageNotification = layoutMessageNotification;
    this.rvHomeTab = rvHomeTab;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, while attaching is left to the explicit addView below; attachToParent true with a
    // null parent fails at that addView call.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is a single failure exit: any break skips the constructor and falls
    // through to the error path, so the first view missing in this lookup order is the one
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.iv_friend_notification;
      View ivFriendNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendNotification == null) {
        break missingId;
      }

      id = R.id.iv_message_notification;
      AppCompatImageView ivMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNotification == null) {
        break missingId;
      }

      id = R.id.layout_message_notification;
      FrameLayout layoutMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageNotification == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must itself be a ConstraintLayout
      // or this cast throws a ClassCastException.
      return new MessageFragmentBinding((ConstraintLayout) rootView, ivFriendNotification,
          ivMessageNotification, layoutMessageNotification, rvHomeTab, vpHomePager);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name, so a
    // missing rv_home_tab is reported by that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
