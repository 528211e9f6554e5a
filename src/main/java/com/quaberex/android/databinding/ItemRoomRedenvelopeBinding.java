/*
 * Binds the red-envelope option item, whose ConstraintLayout root also serves as the clSelect
 * field, and which holds one required TextView. inflate inflates R.layout.item_room_redenvelope
 * and passes the result to bind. With a single child to find, bind checks it directly and throws
 * NullPointerException naming tv_config_number when it is absent.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * A view containing a {@link ConstraintLayout} root and the following children:
 *   {@link R.id#tv_config_number tv_config_number}
 */
public final class ItemRoomRedenvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and stores it under both names.
   */
  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final TextView tvConfigNumber;

  private ItemRoomRedenvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelect, @NonNull TextView tvConfigNumber) {
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.tvConfigNumber = tvConfigNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRedenvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root. If attachToParent is true with a
    // null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_room_redenvelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRedenvelopeBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a layout whose root is not a ConstraintLayout throws
    // ClassCastException before the child check.
    ConstraintLayout clSelect = (ConstraintLayout) rootView;

    TextView tvConfigNumber = ViewBindings.findChildViewById(rootView, R.id.tv_config_number);
    if (tvConfigNumber == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_config_number);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRoomRedenvelopeBinding((ConstraintLayout) rootView, clSelect, tvConfigNumber);
  }
}
