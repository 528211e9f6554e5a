/*
 * Holds direct references to the avatar and user name views of one group chat member row. The
 * binding is built either by inflating the row layout or by binding an existing view, and bind
 * does the lookups for both paths.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.family.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterFamilyGroupChatMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final AppCompatTextView idUserName;

  private AdapterFamilyGroupChatMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LoadImageView idAvatar, @NonNull AppCompatTextView idUserName) {
    this.rootView = rootView;
    this.idAvatar = idAvatar;
    this.idUserName = idUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the row's
    // own root; attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.adapter_family_group_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyGroupChatMemberBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of this block lets the code below name the
    // exact view that was missing.
    missingId: {
      id = R.id.id_avatar;
      LoadImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      AppCompatTextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new AdapterFamilyGroupChatMemberBinding((LinearLayout) rootView, idAvatar, idUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
