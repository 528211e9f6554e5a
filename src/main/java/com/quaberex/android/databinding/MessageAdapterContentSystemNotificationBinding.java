/*
 * Holds the three text views of the system-notification layout under a LinearLayout root. inflate
 * creates the tree, and bind then looks up the description, link and title views in that order.
 * bind throws if any of them is absent, so a returned instance always has every field set.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class MessageAdapterContentSystemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageDesc;

  @NonNull
  public final TextView tvMessageLink;

  @NonNull
  public final TextView tvMessageTitle;

  private MessageAdapterContentSystemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageDesc, @NonNull TextView tvMessageLink,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.tvMessageDesc = tvMessageDesc;
    this.tvMessageLink = tvMessageLink;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentSystemNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; when attachToParent is true, addView adds it afterwards,
   * and that call needs a non-null parent.
   */
  @NonNull
  public static MessageAdapterContentSystemNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentSystemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break carries the id of the first missing
    // view to the error below. For example, if tv_message_link is missing, tv_message_desc was
    // already found, tv_message_title is never searched, and the message names tv_message_link.
    missingId: {
      id = R.id.tv_message_desc;
      TextView tvMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDesc == null) {
        break missingId;
      }

      id = R.id.tv_message_link;
      TextView tvMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLink == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout raises
      // ClassCastException here.
      return new MessageAdapterContentSystemNotificationBinding((LinearLayout) rootView,
          tvMessageDesc, tvMessageLink, tvMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
