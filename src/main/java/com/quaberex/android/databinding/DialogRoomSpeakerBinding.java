/*
 * Binds the views of the dialog_room_speaker layout to four typed fields, reached either through
 * inflate or by passing an existing ConstraintLayout root to bind. bind checks each child id in
 * field order and constructs the object only when all of them are present; otherwise it throws and
 * names the first missing id.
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

public final class DialogRoomSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Typed as SmartRefreshLayout, so the view under rl_status_refresh must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView roomThemeTitle;

  @NonNull
  public final RecyclerView rvOnlineAudienceList;

  private DialogRoomSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull TextView roomThemeTitle, @NonNull RecyclerView rvOnlineAudienceList) {
    this.rootView = rootView;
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
  public static DialogRoomSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. parent, which must be non-null when attachToParent is true, is added to only
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_room_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSpeakerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block
    // and its id is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: iv_close_dialog is
      // checked first and rv_online_audience_list last.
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

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogRoomSpeakerBinding((ConstraintLayout) rootView, ivCloseDialog,
          rlStatusRefresh, roomThemeTitle, rvOnlineAudienceList);
    }
    // The message carries the resource name of the id that failed, taken from the last assignment
    // to id before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
