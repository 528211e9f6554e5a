/*
 * Gives typed access to the views of the item_friend_request layout. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called alone on a view
 * inflated elsewhere. bind uses the root itself as clPkSelect, finds the nine other required views
 * below it in field order, and then builds a holder whose fields are final. If a view is missing,
 * bind throws a NullPointerException that names the first absent id, so a layout edit that drops
 * or renames one of these ids fails at bind time.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.android.widget.NickNameTextview;

public final class ItemFriendRequestBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; clPkSelect holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPkSelect;

  @NonNull
  public final ImageView imgRoleTag;

  @NonNull
  public final ImageView imgRoleTag2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llRoleTag;

  @NonNull
  public final AppCompatTextView tvFriendAgree;

  @NonNull
  public final AppCompatTextView tvFriendReject;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final NickNameTextview tvUserName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemFriendRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPkSelect, @NonNull ImageView imgRoleTag,
      @NonNull ImageView imgRoleTag2, @NonNull ImageView ivAvatar, @NonNull ImageView ivGender,
      @NonNull LinearLayout llRoleTag, @NonNull AppCompatTextView tvFriendAgree,
      @NonNull AppCompatTextView tvFriendReject, @NonNull TextView tvUserId,
      @NonNull NickNameTextview tvUserName) {
    this.rootView = rootView;
    this.clPkSelect = clPkSelect;
    this.imgRoleTag = imgRoleTag;
    this.imgRoleTag2 = imgRoleTag2;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.llRoleTag = llRoleTag;
    this.tvFriendAgree = tvFriendAgree;
    this.tvFriendReject = tvFriendReject;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against; use the three-argument form when the future parent is known.
   */
  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params and the call
    // returns the layout root itself, never parent; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_friend_request, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendRequestBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup runs.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

      id = R.id.imgRoleTag;
      // findChildViewById searches only below the root, so each of these ids must be on a
      // descendant, not on the root view.
      ImageView imgRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag == null) {
        break missingId;
      }

      id = R.id.imgRoleTag2;
      ImageView imgRoleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_role_tag;
      LinearLayout llRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (llRoleTag == null) {
        break missingId;
      }

      id = R.id.tv_friend_agree;
      AppCompatTextView tvFriendAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAgree == null) {
        break missingId;
      }

      id = R.id.tv_friend_reject;
      AppCompatTextView tvFriendReject = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendReject == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NickNameTextview tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemFriendRequestBinding((ConstraintLayout) rootView, clPkSelect, imgRoleTag,
          imgRoleTag2, ivAvatar, ivGender, llRoleTag, tvFriendAgree, tvFriendReject, tvUserId,
          tvUserName);
    }
    // Example: if imgRoleTag is found but imgRoleTag2 is not, the block exits with id equal to
    // R.id.imgRoleTag2, and the message ends with that id's package:id/imgRoleTag2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
