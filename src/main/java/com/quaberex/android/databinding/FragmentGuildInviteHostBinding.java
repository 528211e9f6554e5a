/*
 * Holds typed references to seven children of the fragment_guild_invite_host layout under a
 * ConstraintLayout root: a nested ConstraintLayout, a ClearEditText, an AppCompatImageView, two
 * TextViews, an AppCompatTextView and a NickNameTextview. inflate builds the view tree and passes
 * it to bind. bind resolves the seven ids one after another and builds the binding only if all of
 * them are found. The private constructor is called only from bind, so no instance exists with a
 * missing view.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.ClearEditText;
import com.quaberex.android.R;
import com.quaberex.android.widget.NickNameTextview;

/**
 * The fields are final and assigned once, so a binding keeps pointing at the same views; a new
 * view tree needs a fresh inflate or bind.
 */
public final class FragmentGuildInviteHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ClearEditText etSearchHost;

  @NonNull
  public final AppCompatImageView ivUserCover;

  @NonNull
  public final TextView tvInviteHost;

  @NonNull
  public final TextView tvSearchHost;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final NickNameTextview tvUserName;

  private FragmentGuildInviteHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull ClearEditText etSearchHost,
      @NonNull AppCompatImageView ivUserCover, @NonNull TextView tvInviteHost,
      @NonNull TextView tvSearchHost, @NonNull AppCompatTextView tvUserId,
      @NonNull NickNameTextview tvUserName) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.etSearchHost = etSearchHost;
    this.ivUserCover = ivUserCover;
    this.tvInviteHost = tvInviteHost;
    this.tvSearchHost = tvSearchHost;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static FragmentGuildInviteHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuildInviteHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guild_invite_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuildInviteHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both clUserInfo
      // and tv_user_name are absent, the message names clUserInfo, because its check runs first.
      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.et_search_host;
      ClearEditText etSearchHost = ViewBindings.findChildViewById(rootView, id);
      if (etSearchHost == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      AppCompatImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.tv_invite_host;
      TextView tvInviteHost = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteHost == null) {
        break missingId;
      }

      id = R.id.tv_search_host;
      TextView tvSearchHost = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHost == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NickNameTextview tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. tvInviteHost and tvSearchHost
      // share the TextView type, so swapping them would pass type checks but bind the wrong views.
      return new FragmentGuildInviteHostBinding((ConstraintLayout) rootView, clUserInfo,
          etSearchHost, ivUserCover, tvInviteHost, tvSearchHost, tvUserId, tvUserName);
    }
    // Turns the failing id into its resource name for the exception text, so a missing tv_user_id
    // is reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
