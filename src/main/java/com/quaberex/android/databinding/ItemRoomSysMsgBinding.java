/*
 * Binds the room system-message item, exposing its ConstraintLayout root and a single message text
 * view. inflate inflates R.layout.item_room_sys_msg and passes it to bind. bind requires
 * tv_msg_content and throws NullPointerException with its resource name when it is missing.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemRoomSysMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMsgContent;

  private ItemRoomSysMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMsgContent) {
    this.rootView = rootView;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSysMsgBinding bind(@NonNull View rootView) {
    AppCompatTextView tvMsgContent = ViewBindings.findChildViewById(rootView, R.id.tv_msg_content);
    if (tvMsgContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_msg_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the child check, so a missing tv_msg_content is reported first.
    // Otherwise a root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemRoomSysMsgBinding((ConstraintLayout) rootView, tvMsgContent);
  }
}
