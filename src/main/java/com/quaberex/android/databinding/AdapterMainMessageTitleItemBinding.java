/*
 * Binds the adapter_main_message_title_item layout, exposing its last-message text, avatar frame,
 * avatar image and nickname text as public final fields over a ConstraintLayout root. inflate
 * creates the view tree from the resource and routes it through bind. bind requires all four
 * children, and the first one it cannot find stops it with an exception that names that ID.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quaberex.android.R;

public final class AdapterMainMessageTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView conversationLastMsg;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ShapeableImageView idAvatar;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private AdapterMainMessageTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView conversationLastMsg, @NonNull FrameLayout flAvatar,
      @NonNull ShapeableImageView idAvatar, @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.conversationLastMsg = conversationLastMsg;
    this.flAvatar = flAvatar;
    this.idAvatar = idAvatar;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainMessageTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainMessageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout parameters that suit it without adding the view.
    // Attaching is done by hand just below, and requesting it with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.adapter_main_message_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainMessageTitleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order conversation_last_msg, fl_avatar, id_avatar, tv_nick_name. If
    // both fl_avatar and tv_nick_name were absent, the break at fl_avatar fires first, so only
    // fl_avatar is reported.
    missingId: {
      id = R.id.conversation_last_msg;
      AppCompatTextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.id_avatar;
      ShapeableImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the supplied view is not a
      // ConstraintLayout.
      return new AdapterMainMessageTitleItemBinding((ConstraintLayout) rootView,
          conversationLastMsg, flAvatar, idAvatar, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
