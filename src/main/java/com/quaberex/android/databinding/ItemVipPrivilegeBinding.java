/*
 * Binds the item_vip_privilege resource to an ImageView and a TextView under its ConstraintLayout
 * root, using the same ids, iv_privilege and tv_privilege, as the item_vip_identification binding.
 * inflate builds the tree, bind resolves both ids in order, and the private constructor stores
 * them.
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

public final class ItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final TextView tvPrivilege;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private ItemVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrivilege, @NonNull TextView tvPrivilege) {
    this.rootView = rootView;
    this.ivPrivilege = ivPrivilege;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_privilege, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, with tv_privilege absent, the first lookup succeeds, id moves to
    // R.id.tv_privilege, and the break sends that id to the error message.
    missingId: {
      id = R.id.iv_privilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      return new ItemVipPrivilegeBinding((ConstraintLayout) rootView, ivPrivilege, tvPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
