/*
 * Holds direct references to the five child views of the adapter_share_room_friend layout, under a
 * ConstraintLayout root. They are two text views, an avatar LoadImageView, an image view and a
 * LinearLayout. inflate creates the tree and passes its root to bind, which looks up each child by
 * id. bind throws a NullPointerException naming the first id it cannot find. On success it returns
 * a binding whose fields are all non-null.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.voice.room.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterShareRoomFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView shareRoomAdapterAccount;

  @NonNull
  public final LoadImageView shareRoomAdapterAvatar;

  @NonNull
  public final AppCompatImageView shareRoomAdapterGender;

  @NonNull
  public final LinearLayout shareRoomAdapterLinerLayout;

  @NonNull
  public final AppCompatTextView shareRoomAdapterName;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private AdapterShareRoomFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shareRoomAdapterAccount,
      @NonNull LoadImageView shareRoomAdapterAvatar,
      @NonNull AppCompatImageView shareRoomAdapterGender,
      @NonNull LinearLayout shareRoomAdapterLinerLayout,
      @NonNull AppCompatTextView shareRoomAdapterName) {
    this.rootView = rootView;
    this.shareRoomAdapterAccount = shareRoomAdapterAccount;
    this.shareRoomAdapterAvatar = shareRoomAdapterAvatar;
    this.shareRoomAdapterGender = shareRoomAdapterGender;
    this.shareRoomAdapterLinerLayout = shareRoomAdapterLinerLayout;
    this.shareRoomAdapterName = shareRoomAdapterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShareRoomFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareRoomFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, and parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.adapter_share_room_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShareRoomFriendBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labelled block, so the error can name it.
    int id;
    // Example: if share_room_adapter_gender is missing, account and avatar are found and the
    // gender lookup breaks out. The last two views are not searched, and the message names
    // share_room_adapter_gender.
    missingId: {
      id = R.id.share_room_adapter_account;
      AppCompatTextView shareRoomAdapterAccount = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomAdapterAccount == null) {
        break missingId;
      }

      id = R.id.share_room_adapter_avatar;
      LoadImageView shareRoomAdapterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomAdapterAvatar == null) {
        break missingId;
      }

      id = R.id.share_room_adapter_gender;
      AppCompatImageView shareRoomAdapterGender = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomAdapterGender == null) {
        break missingId;
      }

      id = R.id.share_room_adapter_liner_layout;
      LinearLayout shareRoomAdapterLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomAdapterLinerLayout == null) {
        break missingId;
      }

      id = R.id.share_room_adapter_name;
      AppCompatTextView shareRoomAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomAdapterName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new AdapterShareRoomFriendBinding((ConstraintLayout) rootView, shareRoomAdapterAccount,
          shareRoomAdapterAvatar, shareRoomAdapterGender, shareRoomAdapterLinerLayout,
          shareRoomAdapterName);
    }
    // Reached only after a break, with id still set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
