/*
 * Gives typed access to the views of R.layout.activity_room_settings: inflate builds the tree, and
 * bind looks up the twenty-two required child views by id, one after another. If any lookup
 * returns null, bind stops there and throws a NullPointerException naming that id. Otherwise bind
 * passes the LinearLayout root and every found view to the private constructor. A binding that
 * exists therefore holds a non-null reference for each field, tied to the one view tree it was
 * bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * Implements ViewBinding. Because the constructor is private, bind is the only way to get an
 * instance.
 */
public final class ActivityRoomSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, to a view that bind confirmed is
   * non-null.
   */
  @NonNull
  public final ImageView imgRoomAvatar;

  /**
   * Eleven LinearLayout fields follow, in alphabetical order of their ids. bind checks them in
   * this same order, so a layout missing several of them reports the first.
   */
  @NonNull
  public final LinearLayout llBanUsers;

  @NonNull
  public final LinearLayout llLockedState;

  @NonNull
  public final LinearLayout llModifyRoom;

  @NonNull
  public final LinearLayout llMuteUsers;

  @NonNull
  public final LinearLayout llRoomAvatar;

  @NonNull
  public final LinearLayout llRoomManager;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final LinearLayout llRoomNotice;

  @NonNull
  public final LinearLayout llRoomPermission;

  @NonNull
  public final LinearLayout llRoomTheme;

  @NonNull
  public final LinearLayout llSeatCount;

  @NonNull
  public final TextView tvAdminCount;

  @NonNull
  public final TextView tvBanUserCount;

  @NonNull
  public final TextView tvLockState;

  @NonNull
  public final TextView tvMuteUserCount;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvRoomSeatCount;

  @NonNull
  public final TextView tvRoomTheme;

  @NonNull
  public final TextView tvRoomType;

  /**
   * Typed as plain View, so bind accepts any view with this id. Callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View vThemeRedPoint;

  /**
   * Takes the root and the twenty-two views in field order. Many neighbouring parameters share
   * LinearLayout or TextView, so a swapped argument would compile and bind the wrong view.
   */
  private ActivityRoomSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRoomAvatar, @NonNull LinearLayout llBanUsers,
      @NonNull LinearLayout llLockedState, @NonNull LinearLayout llModifyRoom,
      @NonNull LinearLayout llMuteUsers, @NonNull LinearLayout llRoomAvatar,
      @NonNull LinearLayout llRoomManager, @NonNull LinearLayout llRoomName,
      @NonNull LinearLayout llRoomNotice, @NonNull LinearLayout llRoomPermission,
      @NonNull LinearLayout llRoomTheme, @NonNull LinearLayout llSeatCount,
      @NonNull TextView tvAdminCount, @NonNull TextView tvBanUserCount,
      @NonNull TextView tvLockState, @NonNull TextView tvMuteUserCount,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomNotice,
      @NonNull TextView tvRoomSeatCount, @NonNull TextView tvRoomTheme,
      @NonNull TextView tvRoomType, @NonNull View vThemeRedPoint) {
    this.rootView = rootView;
    this.imgRoomAvatar = imgRoomAvatar;
    this.llBanUsers = llBanUsers;
    this.llLockedState = llLockedState;
    this.llModifyRoom = llModifyRoom;
    this.llMuteUsers = llMuteUsers;
    this.llRoomAvatar = llRoomAvatar;
    this.llRoomManager = llRoomManager;
    this.llRoomName = llRoomName;
    this.llRoomNotice = llRoomNotice;
    this.llRoomPermission = llRoomPermission;
    this.llRoomTheme = llRoomTheme;
    this.llSeatCount = llSeatCount;
    this.tvAdminCount = tvAdminCount;
    this.tvBanUserCount = tvBanUserCount;
    this.tvLockState = tvLockState;
    this.tvMuteUserCount = tvMuteUserCount;
    this.tvRoomName = tvRoomName;
    this.tvRoomNotice = tvRoomNotice;
    this.tvRoomSeatCount = tvRoomSeatCount;
    this.tvRoomTheme = tvRoomTheme;
    this.tvRoomType = tvRoomType;
    this.vThemeRedPoint = vThemeRedPoint;
  }

  /**
   * Returns the LinearLayout root, which is narrower than the View the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against. The caller attaches the root.
   */
  @NonNull
  public static ActivityRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached even when attachToParent is true, then adds the root with addView, so a
   * true flag needs a non-null parent. The parent given to the inflater only shapes the root's
   * layout params.
   */
  @NonNull
  public static ActivityRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not the root was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the ids, not only one built by inflate. Once a
   * lookup misses, the later views are never searched.
   */
  @NonNull
  public static ActivityRoomSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break jumps past the return to the error path below. No path leaves the block without
    // either returning or breaking.
    missingId: {
      id = R.id.imgRoomAvatar;
      // findChildViewById returns null when no view under rootView has the id, and that null is
      // the only case each check handles.
      ImageView imgRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomAvatar == null) {
        break missingId;
      }

      id = R.id.llBanUsers;
      LinearLayout llBanUsers = ViewBindings.findChildViewById(rootView, id);
      if (llBanUsers == null) {
        break missingId;
      }

      id = R.id.llLockedState;
      LinearLayout llLockedState = ViewBindings.findChildViewById(rootView, id);
      if (llLockedState == null) {
        break missingId;
      }

      id = R.id.llModifyRoom;
      LinearLayout llModifyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llModifyRoom == null) {
        break missingId;
      }

      id = R.id.llMuteUsers;
      LinearLayout llMuteUsers = ViewBindings.findChildViewById(rootView, id);
      if (llMuteUsers == null) {
        break missingId;
      }

      id = R.id.llRoomAvatar;
      LinearLayout llRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llRoomAvatar == null) {
        break missingId;
      }

      id = R.id.llRoomManager;
      LinearLayout llRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (llRoomManager == null) {
        break missingId;
      }

      id = R.id.llRoomName;
      LinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.llRoomNotice;
      LinearLayout llRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (llRoomNotice == null) {
        break missingId;
      }

      id = R.id.llRoomPermission;
      LinearLayout llRoomPermission = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPermission == null) {
        break missingId;
      }

      id = R.id.llRoomTheme;
      LinearLayout llRoomTheme = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTheme == null) {
        break missingId;
      }

      id = R.id.llSeatCount;
      LinearLayout llSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (llSeatCount == null) {
        break missingId;
      }

      id = R.id.tvAdminCount;
      TextView tvAdminCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminCount == null) {
        break missingId;
      }

      id = R.id.tvBanUserCount;
      TextView tvBanUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBanUserCount == null) {
        break missingId;
      }

      id = R.id.tvLockState;
      TextView tvLockState = ViewBindings.findChildViewById(rootView, id);
      if (tvLockState == null) {
        break missingId;
      }

      id = R.id.tvMuteUserCount;
      TextView tvMuteUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteUserCount == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomNotice;
      TextView tvRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      id = R.id.tvRoomSeatCount;
      TextView tvRoomSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSeatCount == null) {
        break missingId;
      }

      id = R.id.tvRoomTheme;
      TextView tvRoomTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTheme == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.vThemeRedPoint;
      // The target type here is View, so any view with this id passes. The other lookups assign
      // their results to narrower types.
      View vThemeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vThemeRedPoint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The arguments line up with the
      // constructor's parameters one for one.
      return new ActivityRoomSettingsBinding((LinearLayout) rootView, imgRoomAvatar, llBanUsers,
          llLockedState, llModifyRoom, llMuteUsers, llRoomAvatar, llRoomManager, llRoomName,
          llRoomNotice, llRoomPermission, llRoomTheme, llSeatCount, tvAdminCount, tvBanUserCount,
          tvLockState, tvMuteUserCount, tvRoomName, tvRoomNotice, tvRoomSeatCount, tvRoomTheme,
          tvRoomType, vThemeRedPoint);
    }
    // id still holds the id of the failed lookup. For example, a missing tvRoomType yields
    // "Missing required view with ID: com.quaberex.android:id/tvRoomType".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name reports a layout mismatch when bind runs,
    // rather than at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
