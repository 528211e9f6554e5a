/*
 * Binds the chat_reply_quote_face_layout resource, a FrameLayout holding one ImageView found by
 * content_image_iv. inflate creates the view tree and passes its root to bind. bind can also wrap
 * a root inflated elsewhere, and returns a binding only when the image view exists.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ChatReplyQuoteFaceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  private ChatReplyQuoteFaceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView contentImageIv) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyQuoteFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyQuoteFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. attachToParent is
    // honoured only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_reply_quote_face_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplyQuoteFaceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_image_iv;
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ChatReplyQuoteFaceLayoutBinding((FrameLayout) rootView, contentImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing content_image_iv surfaces as a NullPointerException whose message ends with the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
