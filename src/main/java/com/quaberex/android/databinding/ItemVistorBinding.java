/*
 * Binds the item_vistor resource to ten typed views plus its ConstraintLayout root: nine are found
 * by id, and clPkSelect is the root itself. inflate builds the tree, bind resolves the ids in
 * declaration order and stops at the first absent one, and the private constructor only stores the
 * results. Since clPkSelect and rootView hold the same object, changes through either one act on
 * the whole item.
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

import com.hjq.widget.view.blurview.RealtimeBlurView;
import com.quaberex.android.R;
import com.quaberex.android.widget.NickNameTextview;

public final class ItemVistorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  /**
   * Not a child view; bind assigns the cast root to it.
   */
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
  public final TextView tvUserId;

  @NonNull
  public final NickNameTextview tvUserName;

  @NonNull
  public final TextView tvUserVisitedTime;

  private ItemVistorBinding(@NonNull ConstraintLayout rootView, @NonNull RealtimeBlurView blurView,
      @NonNull ConstraintLayout clPkSelect, @NonNull ImageView imgRoleTag,
      @NonNull ImageView imgRoleTag2, @NonNull ImageView ivAvatar, @NonNull ImageView ivGender,
      @NonNull LinearLayout llRoleTag, @NonNull TextView tvUserId,
      @NonNull NickNameTextview tvUserName, @NonNull TextView tvUserVisitedTime) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clPkSelect = clPkSelect;
    this.imgRoleTag = imgRoleTag;
    this.imgRoleTag2 = imgRoleTag2;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.llRoleTag = llRoleTag;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserVisitedTime = tvUserVisitedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVistorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the next step so the inflated
    // root, not the parent, is bound.
    View root = inflater.inflate(R.layout.item_vistor, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVistorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The blur_view lookup runs before the root cast, so a root of another class is only detected
    // once blur_view has been found.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // id still holds R.id.blur_view here, but no break follows the cast, so that stale value is
      // never reported.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

      id = R.id.imgRoleTag;
      ImageView imgRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleTag == null) {
        break missingId;
      }

      // Both imgRoleTag ids must be present; a layout with only imgRoleTag still fails at this
      // lookup.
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

      id = R.id.tv_user_visited_time;
      TextView tvUserVisitedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVisitedTime == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView argument, giving the same object as
      // clPkSelect.
      return new ItemVistorBinding((ConstraintLayout) rootView, blurView, clPkSelect, imgRoleTag,
          imgRoleTag2, ivAvatar, ivGender, llRoleTag, tvUserId, tvUserName, tvUserVisitedTime);
    }
    // For example, with imgRoleTag2 absent, id was moved from R.id.imgRoleTag to R.id.imgRoleTag2
    // just before the failed lookup, so the message names imgRoleTag2 and not the last view that
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
