/*
 * Wraps the item_invite_select layout so callers reach the invite button, avatar image and name
 * label through typed final fields, with clPkSelect being the root container itself. The inflate
 * overloads create the view tree and pass it to bind, which checks each required child in order
 * and builds the binding only when all are found. tvUserName must be a NickNameTextview in the
 * layout, since bind assigns the lookup result to that type.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.android.widget.NickNameTextview;

public final class ItemInviteSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInviteAnchor;

  @NonNull
  public final ConstraintLayout clPkSelect;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NickNameTextview tvUserName;

  private ItemInviteSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInviteAnchor, @NonNull ConstraintLayout clPkSelect,
      @NonNull ImageView ivAvatar, @NonNull NickNameTextview tvUserName) {
    this.rootView = rootView;
    this.btnInviteAnchor = btnInviteAnchor;
    this.clPkSelect = clPkSelect;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent's layout params apply without adding the view yet. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_invite_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id first, so a break leaves id at the first missing child. For
    // example, if btn_invite_anchor is found but iv_avatar is not, the exception names iv_avatar
    // and tv_user_name is never searched.
    missingId: {
      id = R.id.btn_invite_anchor;
      Button btnInviteAnchor = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteAnchor == null) {
        break missingId;
      }

      // This cast runs only after btn_invite_anchor is found, so a missing button is reported
      // through the exception below. A root that is not a ConstraintLayout but does contain the
      // button fails here with ClassCastException.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NickNameTextview tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemInviteSelectBinding((ConstraintLayout) rootView, btnInviteAnchor, clPkSelect,
          ivAvatar, tvUserName);
    }
    // Converts the id left by the failed lookup into a resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
