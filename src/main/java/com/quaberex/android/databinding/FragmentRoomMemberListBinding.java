/*
 * Wraps the room member list layout, whose root is a ConstraintLayout, in an object that holds
 * typed references to its capacity row, capacity text and member list. Callers either inflate the
 * layout through inflate, which always ends in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child once and only builds the instance when all three are
 * found, so the public fields are never null afterwards.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class FragmentRoomMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRoomCapacity;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvRoomCapacity;

  private FragmentRoomMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRoomCapacity, @NonNull RecyclerView rvContent,
      @NonNull TextView tvRoomCapacity) {
    this.rootView = rootView;
    this.llRoomCapacity = llRoomCapacity;
    this.rvContent = rvContent;
    this.tvRoomCapacity = tvRoomCapacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are built for the root, and the caller has to
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params, while false stops it from
    // attaching; attaching is done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_room_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMemberListBinding bind(@NonNull View rootView) {
    // Keeps the ID of the last lookup, so after a break it names the first missing view; a layout
    // lacking rv_content leaves id at R.id.rv_content and the message ends in ":id/rv_content".
    int id;
    missingId: {
      id = R.id.ll_room_capacity;
      LinearLayout llRoomCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llRoomCapacity == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_room_capacity;
      TextView tvRoomCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCapacity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentRoomMemberListBinding((ConstraintLayout) rootView, llRoomCapacity,
          rvContent, tvRoomCapacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
