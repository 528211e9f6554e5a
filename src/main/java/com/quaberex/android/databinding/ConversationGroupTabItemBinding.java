/*
 * Binds one conversation group tab item. inflate builds the conversation_group_tab_item tree, and
 * bind finds the title and unread TextViews by id inside the LinearLayout root. The root is stored
 * both as rootView and as tabItem, and a missing child ends bind with an exception naming it.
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

public final class ConversationGroupTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabUnread;

  private ConversationGroupTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabItem, @NonNull TextView tabTitle, @NonNull TextView tabUnread) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabTitle = tabTitle;
    this.tabUnread = tabUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationGroupTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationGroupTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new tab item root rather than parent; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.conversation_group_tab_item, parent, false);
    // This path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationGroupTabItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // tabItem is the root itself and is taken before id is first set; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout tabItem = (LinearLayout) rootView;

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reached only if tab_title was found; a missing tab_unread leaves this id for the error.
      id = R.id.tab_unread;
      TextView tabUnread = ViewBindings.findChildViewById(rootView, id);
      if (tabUnread == null) {
        break missingId;
      }

      return new ConversationGroupTabItemBinding((LinearLayout) rootView, tabItem, tabTitle,
          tabUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
