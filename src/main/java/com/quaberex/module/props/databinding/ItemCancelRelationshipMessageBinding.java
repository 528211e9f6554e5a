/*
 * Holds typed references to the views of one inflated item layout: two text views and an image
 * view under a ConstraintLayout root. Both inflate overloads build the layout and pass it to bind,
 * which looks up each required child by id. If any child is absent, bind throws with that view's
 * resource name, so a binding is never returned with missing views.
 */
package com.quaberex.module.props.databinding;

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

import com.quaberex.module.props.R;

public final class ItemCancelRelationshipMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatItemCancelRelationshipViewDesc;

  @NonNull
  public final AppCompatImageView chatItemCancelRelationshipViewIcon;

  @NonNull
  public final AppCompatTextView chatItemCancelRelationshipViewTitle;

  /**
   * The same object as rootView, exposed again under the root's own layout id.
   */
  @NonNull
  public final ConstraintLayout idRootLayout;

  private ItemCancelRelationshipMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatItemCancelRelationshipViewDesc,
      @NonNull AppCompatImageView chatItemCancelRelationshipViewIcon,
      @NonNull AppCompatTextView chatItemCancelRelationshipViewTitle,
      @NonNull ConstraintLayout idRootLayout) {
    this.rootView = rootView;
    this.chatItemCancelRelationshipViewDesc = chatItemCancelRelationshipViewDesc;
    this.chatItemCancelRelationshipViewIcon = chatItemCancelRelationshipViewIcon;
    this.chatItemCancelRelationshipViewTitle = chatItemCancelRelationshipViewTitle;
    this.idRootLayout = idRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelRelationshipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params, then adds the view
   * itself when asked; attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static ItemCancelRelationshipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancel_relationship_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order; the first one missing breaks out of the labelled block
   * while id still holds its value, so the exception names that view.
   */
  @NonNull
  public static ItemCancelRelationshipMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_item_cancel_relationship_view_desc;
      AppCompatTextView chatItemCancelRelationshipViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (chatItemCancelRelationshipViewDesc == null) {
        break missingId;
      }

      id = R.id.chat_item_cancel_relationship_view_icon;
      AppCompatImageView chatItemCancelRelationshipViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatItemCancelRelationshipViewIcon == null) {
        break missingId;
      }

      id = R.id.chat_item_cancel_relationship_view_title;
      AppCompatTextView chatItemCancelRelationshipViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatItemCancelRelationshipViewTitle == null) {
        break missingId;
      }

      // The root is itself the view with this id, so it is cast rather than searched; a root of
      // any other type fails the cast.
      ConstraintLayout idRootLayout = (ConstraintLayout) rootView;

      return new ItemCancelRelationshipMessageBinding((ConstraintLayout) rootView, chatItemCancelRelationshipViewDesc,
          chatItemCancelRelationshipViewIcon, chatItemCancelRelationshipViewTitle, idRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
