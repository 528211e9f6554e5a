/*
 * Binds the activity_guild_list layout: a ConstraintLayout root with a notification view, a guild
 * list, a title bar and a create text view. bind looks the four ids up in order and returns a
 * binding only when each one is present. Otherwise it throws with the resource name of the first
 * missing id. inflate inflates the layout and calls bind on its root.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;

public final class ActivityGuildListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under iv_notification, and only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View ivNotification;

  @NonNull
  public final WrapRecyclerView rvGuildList;

  @NonNull
  public final TitleBar tbGuild;

  @NonNull
  public final TextView tvGuildCreate;

  private ActivityGuildListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivNotification, @NonNull WrapRecyclerView rvGuildList,
      @NonNull TitleBar tbGuild, @NonNull TextView tvGuildCreate) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.rvGuildList = rvGuildList;
    this.tbGuild = tbGuild;
    this.tvGuildCreate = tvGuildCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guild_list, parent, false);
    // Calling with attach true and a null parent throws NullPointerException here, after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_notification;
      // findChildViewById is generic, so the variable's type picks the result type. A view of an
      // unrelated class under rv_guild_list or tb_guild fails with ClassCastException when it is
      // assigned, but any class passes for this View-typed one.
      View ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.rv_guild_list;
      WrapRecyclerView rvGuildList = ViewBindings.findChildViewById(rootView, id);
      if (rvGuildList == null) {
        break missingId;
      }

      id = R.id.tb_guild;
      TitleBar tbGuild = ViewBindings.findChildViewById(rootView, id);
      if (tbGuild == null) {
        break missingId;
      }

      id = R.id.tv_guild_create;
      TextView tvGuildCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildCreate == null) {
        break missingId;
      }

      return new ActivityGuildListBinding((ConstraintLayout) rootView, ivNotification, rvGuildList,
          tbGuild, tvGuildCreate);
    }
    // Example: if tv_guild_create alone is missing, the first three lookups succeed, id ends at
    // R.id.tv_guild_create, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
