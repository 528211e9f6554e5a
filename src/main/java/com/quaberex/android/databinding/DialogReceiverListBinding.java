/*
 * Gives typed access to the dialog_receiver_list layout: a StatusLayout, a close image, a
 * SmartRefreshLayout, a title text and a RecyclerView. inflate builds the tree from that layout
 * and delegates to bind. bind checks the five ids in the order they are declared and returns a
 * binding only when none is missing. The first absent id stops the checks and is named in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quaberex.android.R;
import com.quaberex.android.widget.StatusLayout;

public final class DialogReceiverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView roomThemeTitle;

  @NonNull
  public final RecyclerView rvOnlineAudienceList;

  /**
   * Reached only from bind, so every field set here is already known to be non-null.
   */
  private DialogReceiverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusLayout hlStatusHint, @NonNull ImageView ivCloseDialog,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull TextView roomThemeTitle,
      @NonNull RecyclerView rvOnlineAudienceList) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.ivCloseDialog = ivCloseDialog;
    this.rlStatusRefresh = rlStatusRefresh;
    this.roomThemeTitle = roomThemeTitle;
    this.rvOnlineAudienceList = rvOnlineAudienceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply without attaching. Attachment happens
    // by hand, so bind always gets the inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.dialog_receiver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiverListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hl_status_hint;
      // The found view is cast to the declared type, so a view of another class with this id
      // throws ClassCastException instead of being reported as missing.
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      // Example: with the status layout, close image and refresh layout found but no title, id
      // stays R.id.room_theme_title and the list lookup after it is never tried.
      id = R.id.room_theme_title;
      TextView roomThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomThemeTitle == null) {
        break missingId;
      }

      id = R.id.rv_online_audience_list;
      RecyclerView rvOnlineAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineAudienceList == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout raises
      // ClassCastException only after all five lookups succeed.
      return new DialogReceiverListBinding((ConstraintLayout) rootView, hlStatusHint, ivCloseDialog,
          rlStatusRefresh, roomThemeTitle, rvOnlineAudienceList);
    }
    // The exception names the view by its full resource name, for example
    // "com.quaberex.android:id/rv_online_audience_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
