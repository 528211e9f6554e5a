/*
 * Binds one online room row that holds six child views: two LoadImageView instances, three text
 * views and the room lock ImageView. inflate builds the row and passes its root to bind, which
 * looks each view up by id in a fixed order. bind either returns a binding holding all six views
 * or throws naming the first missing id. The fields are final, so a binding always points at the
 * views of the one row it was built for.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.family.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterFamilyOnlineRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final LoadImageView idImageView;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final AppCompatTextView idTitleView;

  @NonNull
  public final AppCompatTextView idUserName;

  @NonNull
  public final ImageView ivAdapterRoomLock;

  private AdapterFamilyOnlineRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView idAvatar, @NonNull LoadImageView idImageView,
      @NonNull AppCompatTextView idTextView, @NonNull AppCompatTextView idTitleView,
      @NonNull AppCompatTextView idUserName, @NonNull ImageView ivAdapterRoomLock) {
    this.rootView = rootView;
    this.idAvatar = idAvatar;
    this.idImageView = idImageView;
    this.idTextView = idTextView;
    this.idTitleView = idTitleView;
    this.idUserName = idUserName;
    this.ivAdapterRoomLock = ivAdapterRoomLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyOnlineRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyOnlineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while bind
    // still gets the row's own root; the row is attached afterwards only when asked.
    View root = inflater.inflate(R.layout.adapter_family_online_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyOnlineRoomBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order of the fields. If, for example, id_title_view is absent, id
    // holds R.id.id_title_view when control breaks out, and the message names it.
    missingId: {
      id = R.id.id_avatar;
      LoadImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_image_view;
      LoadImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      AppCompatTextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.id_title_view;
      AppCompatTextView idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      AppCompatTextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.iv_adapter_room_lock;
      // ivAdapterRoomLock is required like the other views, so a row layout without it can't be
      // bound.
      ImageView ivAdapterRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterRoomLock == null) {
        break missingId;
      }

      return new AdapterFamilyOnlineRoomBinding((ConstraintLayout) rootView, idAvatar, idImageView,
          idTextView, idTitleView, idUserName, ivAdapterRoomLock);
    }
    // getResourceName converts the stored id into a package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
