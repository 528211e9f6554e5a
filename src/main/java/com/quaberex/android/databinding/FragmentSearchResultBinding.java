/*
 * Binds the search result layout, whose root is a LinearLayout, to typed references for a user
 * info block (cover, gender and flag images and a nickname view) and for an embedded room item.
 * The room item is not kept as a plain view but wrapped in its own ItemRoomListHorizonalBinding,
 * so its children are reached through layoutRoom. inflate always finishes in bind, and bind either
 * returns a binding with every field set or throws, naming the first child it could not find.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.support.sources.weight.NicknameView;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivUserCover;

  @NonNull
  public final AppCompatImageView ivUserFlag;

  @NonNull
  public final ItemRoomListHorizonalBinding layoutRoom;

  @NonNull
  public final NicknameView tvUserName;

  private FragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivUserCover, @NonNull AppCompatImageView ivUserFlag,
      @NonNull ItemRoomListHorizonalBinding layoutRoom, @NonNull NicknameView tvUserName) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.ivGender = ivGender;
    this.ivUserCover = ivUserCover;
    this.ivUserFlag = ivUserFlag;
    this.layoutRoom = layoutRoom;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the root is only added to parent below
    // when requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception at the end names the view that caused the
    // break.
    int id;
    missingId: {
      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      AppCompatImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.iv_user_flag;
      AppCompatImageView ivUserFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFlag == null) {
        break missingId;
      }

      id = R.id.layout_room;
      // Looked up as a plain View because it is the root of a nested layout whose own children are
      // checked by the nested binding below.
      View layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws for a missing child of the room item before
      // tv_user_name is ever looked up, so that error comes from the nested class, not from this
      // method.
      ItemRoomListHorizonalBinding binding_layoutRoom = ItemRoomListHorizonalBinding.bind(layoutRoom);

      id = R.id.tv_user_name;
      NicknameView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All six lookups have passed here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentSearchResultBinding((LinearLayout) rootView, clUserInfo, ivGender,
          ivUserCover, ivUserFlag, binding_layoutRoom, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
