/*
 * Binds the adapter_room_chat_photo layout, a ConstraintLayout root holding a single
 * ImageFilterView. inflate builds the view from the resource, and bind checks that the image is
 * present before wrapping both views.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class AdapterRoomChatPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView roomChatListPhoto;

  private AdapterRoomChatPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView roomChatListPhoto) {
    this.rootView = rootView;
    this.roomChatListPhoto = roomChatListPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomChatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and, if asked, adds the view to parent afterwards; a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.adapter_room_chat_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomChatPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup in this block, id is always R.id.room_chat_list_photo whenever the
    // break is taken.
    missingId: {
      id = R.id.room_chat_list_photo;
      ImageFilterView roomChatListPhoto = ViewBindings.findChildViewById(rootView, id);
      if (roomChatListPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterRoomChatPhotoBinding((ConstraintLayout) rootView, roomChatListPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
