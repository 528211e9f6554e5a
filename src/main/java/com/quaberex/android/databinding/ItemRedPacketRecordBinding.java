/*
 * Gives typed access to the views of the item_red_packet_record layout: an avatar
 * ShapeableImageView and AppCompat text and image views under a ConstraintLayout root. The inflate
 * overloads build the layout and pass its root to bind; bind, also usable on an already inflated
 * view, looks up six children by id in a fixed order. It stops at the first id with no matching
 * view and throws a NullPointerException naming that id's resource, so an instance exists only
 * when all six were found.
 */
package com.quaberex.android.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.quaberex.android.R;

public final class ItemRedPacketRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView idAvatar;

  @NonNull
  public final AppCompatTextView idUserName;

  @NonNull
  public final AppCompatImageView ivRedPacketBg;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemRedPacketRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView idAvatar, @NonNull AppCompatTextView idUserName,
      @NonNull AppCompatImageView ivRedPacketBg, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.idAvatar = idAvatar;
    this.idUserName = idUserName;
    this.ivRedPacketBg = ivRedPacketBg;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_packet_record, parent, false);
    // Calling addView here instead of letting the inflater attach keeps root pointing at the
    // inflated layout, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: here id_avatar is
      // reported first.
      id = R.id.id_avatar;
      ShapeableImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      AppCompatTextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_bg;
      AppCompatImageView ivRedPacketBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root is cast, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemRedPacketRecordBinding((ConstraintLayout) rootView, idAvatar, idUserName,
          ivRedPacketBg, tvDes, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
