/*
 * Wraps the item_guild_apply layout so callers reach its child views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind, which resolves each required child once, and getRoot returns the top container. clPkSelect
 * is not a child but the root itself, so it and getRoot refer to the same object. The constructor
 * is private and only bind calls it, so an instance exists only when all six child views were
 * found.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemGuildApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPkSelect;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final AppCompatTextView tvGuildApply;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildleaderId;

  @NonNull
  public final TextView tvMember;

  private ItemGuildApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPkSelect, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRegion, @NonNull AppCompatTextView tvGuildApply,
      @NonNull TextView tvGuildName, @NonNull TextView tvGuildleaderId, @NonNull TextView tvMember) {
    this.rootView = rootView;
    this.clPkSelect = clPkSelect;
    this.ivAvatar = ivAvatar;
    this.ivRegion = ivRegion;
    this.tvGuildApply = tvGuildApply;
    this.tvGuildName = tvGuildName;
    this.tvGuildleaderId = tvGuildleaderId;
    this.tvMember = tvMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params while leaving the add to the next step. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_guild_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first child that was not found. For example, if iv_avatar is present but iv_region is
    // absent, id holds R.id.iv_region, the later lookups never run, and the message below names
    // iv_region.
    missingId: {
      // Fails with ClassCastException before any child lookup if bind is given a root that is not
      // a ConstraintLayout.
      ConstraintLayout clPkSelect = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.tv_guild_apply;
      AppCompatTextView tvGuildApply = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildApply == null) {
        break missingId;
      }

      id = R.id.tv_guild_name;
      TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tv_guildleader_id;
      TextView tvGuildleaderId = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildleaderId == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clPkSelect.
      return new ItemGuildApplyBinding((ConstraintLayout) rootView, clPkSelect, ivAvatar, ivRegion,
          tvGuildApply, tvGuildName, tvGuildleaderId, tvMember);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the exception text
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
