/*
 * Wraps the item_online_audience layout, giving typed access to a root ConstraintLayout and seven
 * child views, among them an avatar, gender and role-tag images, a user id text and a NicknameView
 * for the name. inflate builds the tree from the layout resource and hands it to bind. bind looks
 * up each child by id in declaration order and stops at the first absent one. A binding exists
 * only when every lookup succeeded, so its public fields are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.support.sources.weight.NicknameView;

/**
 * 功能描述：在线观众
 */
public final class ItemOnlineAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout clPkSelect;

  @NonNull
  public final ImageView imgRoleTag;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llRoleTag;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final NicknameView tvUserName;

  /**
   * Reached only from bind, which supplies each argument only after its lookup returned non-null.
   */
  private ItemOnlineAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPkSelect, @NonNull ImageView imgRoleTag,
      @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar, @NonNull ImageView ivGender,
      @NonNull LinearLayout llRoleTag, @NonNull TextView tvUserId,
      @NonNull NicknameView tvUserName) {
    this.rootView = rootView;
    this.clPkSelect = clPkSelect;
    this.imgRoleTag = imgRoleTag;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.llRoleTag = llRoleTag;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout params apply, then attaches by addView
    // when asked. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_online_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The unchecked cast makes any root other than a ConstraintLayout fail with
      // ClassCastException before the first lookup.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

      // The id here is R.id.imgRoleTag, unlike the snake_case ids used by the other lookups.
      // Renaming either side breaks this lookup.
      id = R.id.imgRoleTag;
      ImageView imgRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // findChildViewById returns its generic type by an unchecked cast. If the view at this id is
      // not a NicknameView, the assignment throws ClassCastException instead of reporting a
      // missing id.
      id = R.id.tv_user_name;
      NicknameView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemOnlineAudienceBinding((ConstraintLayout) rootView, clPkSelect, imgRoleTag,
          ivArrow, ivAvatar, ivGender, llRoleTag, tvUserId, tvUserName);
    }
    // Only a break reaches here, so id holds the failing lookup's id. For example, if the avatar
    // and the gender icon are both absent, it is iv_avatar, because that is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
