/*
 * Binds the room role-setting item: a ConstraintLayout root, exposed both through getRoot and as
 * clRoot, plus a role tag ImageView and a role TextView. inflate inflates
 * R.layout.item_room_role_setting and hands the view to bind. bind looks up the children in order
 * and throws NullPointerException naming the first missing id.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemRoomRoleSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivRoleTag;

  @NonNull
  public final TextView tvRole;

  private ItemRoomRoleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivRoleTag, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivRoleTag = ivRoleTag;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRoleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRoleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back, and a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_room_role_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRoleSettingBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips construction and id names the missing view. If
    // iv_role_tag is absent, tv_role is never looked up.
    missingId: {
      // The cast sits inside the labeled block but runs before any lookup. A wrong root type
      // therefore throws ClassCastException instead of reaching the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_role_tag;
      ImageView ivRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleTag == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new ItemRoomRoleSettingBinding((ConstraintLayout) rootView, clRoot, ivRoleTag, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
