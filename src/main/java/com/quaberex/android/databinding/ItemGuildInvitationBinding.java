/*
 * Wraps the item_guild_invitation layout so callers reach its eight child views through typed
 * final fields. The inflate overloads build the view tree from the layout and pass it to bind,
 * which finds each child by id in a fixed order and constructs the binding only when every one is
 * present. clPkSelect is the root container itself, so it is the same object that getRoot returns.
 * tvUserName is typed as NickNameTextview, so the view with id tv_user_name must be of that class
 * or the assignment in bind fails with ClassCastException.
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

public final class ItemGuildInvitationBinding implements ViewBinding {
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
  public final AppCompatTextView tvGuildInvitationInfo;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final NickNameTextview tvUserName;

  private ItemGuildInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPkSelect, @NonNull ImageView imgRoleTag,
      @NonNull ImageView imgRoleTag2, @NonNull ImageView ivAvatar, @NonNull ImageView ivGender,
      @NonNull LinearLayout llRoleTag, @NonNull AppCompatTextView tvGuildInvitationInfo,
      @NonNull TextView tvUserId, @NonNull NickNameTextview tvUserName) {
    this.rootView = rootView;
    this.clPkSelect = clPkSelect;
    this.imgRoleTag = imgRoleTag;
    this.imgRoleTag2 = imgRoleTag2;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.llRoleTag = llRoleTag;
    this.tvGuildInvitationInfo = tvGuildInvitationInfo;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params but defers the
    // add to the step below. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_guild_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out leaves it holding the first id that was not
    // found. For example, with imgRoleTag present and imgRoleTag2 absent, id is R.id.imgRoleTag2,
    // the five later lookups are skipped, and the exception names imgRoleTag2.
    missingId: {
      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException before
      // any child is looked up.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

      id = R.id.imgRoleTag;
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

      id = R.id.tv_guild_invitation_info;
      AppCompatTextView tvGuildInvitationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildInvitationInfo == null) {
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

      // rootView and clPkSelect receive the same object, so the binding holds the root twice under
      // two names.
      return new ItemGuildInvitationBinding((ConstraintLayout) rootView, clPkSelect, imgRoleTag,
          imgRoleTag2, ivAvatar, ivGender, llRoleTag, tvGuildInvitationInfo, tvUserId, tvUserName);
    }
    // Resolves the id of the failed lookup to its resource name for the message. The failure
    // surfaces as a NullPointerException, not a custom exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
