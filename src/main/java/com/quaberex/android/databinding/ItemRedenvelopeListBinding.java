/*
 * Wraps the item_redenvelope_list layout so its views are reached through final typed fields, one
 * of them a NickNameTextview from the app's widget package. inflate builds the layout and calls
 * bind, which takes the root as clPkSelect and then finds five children by id, throwing on the
 * first missing one. Because clPkSelect and getRoot return the same ConstraintLayout, changes made
 * through either affect the whole item view.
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
import com.quaberex.android.widget.NickNameTextview;

public final class ItemRedenvelopeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: it is the root view under another name.
   */
  @NonNull
  public final ConstraintLayout clPkSelect;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvRedenvelopeAmount;

  @NonNull
  public final TextView tvRedenvelopeTime;

  @NonNull
  public final NickNameTextview tvUserName;

  private ItemRedenvelopeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPkSelect, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivGender, @NonNull TextView tvRedenvelopeAmount,
      @NonNull TextView tvRedenvelopeTime, @NonNull NickNameTextview tvUserName) {
    this.rootView = rootView;
    this.clPkSelect = clPkSelect;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvRedenvelopeAmount = tvRedenvelopeAmount;
    this.tvRedenvelopeTime = tvRedenvelopeTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedenvelopeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedenvelopeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redenvelope_list, parent, false);
    // Needs a non-null parent when true; with false, adding getRoot() to a container is left to
    // the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedenvelopeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting up front means a root of any other type fails with ClassCastException before any
      // child is looked up.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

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

      id = R.id.tv_redenvelope_amount;
      TextView tvRedenvelopeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedenvelopeAmount == null) {
        break missingId;
      }

      id = R.id.tv_redenvelope_time;
      TextView tvRedenvelopeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedenvelopeTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // The declared type must match the view in the layout; a view of another class with this id
      // fails with ClassCastException, not the missing-id error.
      NickNameTextview tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemRedenvelopeListBinding((ConstraintLayout) rootView, clPkSelect, ivAvatar,
          ivGender, tvRedenvelopeAmount, tvRedenvelopeTime, tvUserName);
    }
    // Example: if only tv_user_name is missing, id ends as R.id.tv_user_name and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
