/*
 * Binds the supreme mic theme layout: two guidelines plus two host seats that are themselves bound
 * layouts, under a ConstraintLayout root. bind first finds each child by id. It then builds a
 * nested ItemSeatSupremeLayoutBinding for each host seat, so the holder gives access to each
 * seat's inner views. Lookups stop at the first missing child.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class LayoutMicThemeSupremeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glRoommanager;

  @NonNull
  public final Guideline glRoomowner;

  /**
   * These are nested binding objects rather than views, so the seat's root and inner views are
   * reached through this field.
   */
  @NonNull
  public final ItemSeatSupremeLayoutBinding hostSeatLeft;

  @NonNull
  public final ItemSeatSupremeLayoutBinding hostSeatRight;

  private LayoutMicThemeSupremeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glRoommanager, @NonNull Guideline glRoomowner,
      @NonNull ItemSeatSupremeLayoutBinding hostSeatLeft,
      @NonNull ItemSeatSupremeLayoutBinding hostSeatRight) {
    this.rootView = rootView;
    this.glRoommanager = glRoommanager;
    this.glRoomowner = glRoomowner;
    this.hostSeatLeft = hostSeatLeft;
    this.hostSeatRight = hostSeatRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicThemeSupremeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicThemeSupremeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other inflate paths, the parent supplies only layout params, and attachment is
    // done manually afterwards.
    View root = inflater.inflate(R.layout.layout_mic_theme_supreme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicThemeSupremeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.gl_roommanager;
      Guideline glRoommanager = ViewBindings.findChildViewById(rootView, id);
      if (glRoommanager == null) {
        break missingId;
      }

      id = R.id.gl_roomowner;
      Guideline glRoomowner = ViewBindings.findChildViewById(rootView, id);
      if (glRoomowner == null) {
        break missingId;
      }

      id = R.id.hostSeatLeft;
      // The seat is found as a plain View because its content is resolved by the nested bind that
      // follows.
      View hostSeatLeft = ViewBindings.findChildViewById(rootView, id);
      if (hostSeatLeft == null) {
        break missingId;
      }
      // The seat is bound as soon as it is found, so it happens before hostSeatRight is looked up.
      // Any exception thrown by this nested bind propagates as is and skips the missing-id message
      // below.
      ItemSeatSupremeLayoutBinding binding_hostSeatLeft = ItemSeatSupremeLayoutBinding.bind(hostSeatLeft);

      id = R.id.hostSeatRight;
      View hostSeatRight = ViewBindings.findChildViewById(rootView, id);
      if (hostSeatRight == null) {
        break missingId;
      }
      // The right seat goes through the same nested binding, so the left and right seats must
      // share one inner layout.
      ItemSeatSupremeLayoutBinding binding_hostSeatRight = ItemSeatSupremeLayoutBinding.bind(hostSeatRight);

      return new LayoutMicThemeSupremeBinding((ConstraintLayout) rootView, glRoommanager,
          glRoomowner, binding_hostSeatLeft, binding_hostSeatRight);
    }
    // Only the four ids checked in this method can reach this line. A child missing inside a seat
    // is left to the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
