/*
 * Wraps the item_room_chat_redenvelope layout so callers reach its root ConstraintLayout and its
 * single ImageView through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up the child by ID and then either returns
 * a binding or throws. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemRoomChatRedenvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedenvelopeMsg;

  private ItemRoomChatRedenvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRedenvelopeMsg) {
    this.rootView = rootView;
    this.ivRedenvelopeMsg = ivRedenvelopeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatRedenvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that its layout params shape the root, while the
    // adding itself is left to the next step.
    View root = inflater.inflate(R.layout.item_room_chat_redenvelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomChatRedenvelopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_redenvelope_msg;
      // If the view is absent, the break leaves id set to this ID, and the exception below turns
      // it into a readable resource name.
      ImageView ivRedenvelopeMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedenvelopeMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRoomChatRedenvelopeBinding((ConstraintLayout) rootView, ivRedenvelopeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
