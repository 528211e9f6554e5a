/*
 * Binds the adapter_chat_red_envelope_message layout, a FrameLayout root with one
 * AppCompatImageView child, to a typed field. inflate passes the new root to bind. bind finds the
 * image view by id and builds the binding, or throws a NullPointerException naming the id when the
 * view is absent.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class AdapterChatRedEnvelopeMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView adapterRedEnvelopeMessageCoverView;

  private AdapterChatRedEnvelopeMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView adapterRedEnvelopeMessageCoverView) {
    this.rootView = rootView;
    this.adapterRedEnvelopeMessageCoverView = adapterRedEnvelopeMessageCoverView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatRedEnvelopeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its XML until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatRedEnvelopeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root, not parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_chat_red_envelope_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatRedEnvelopeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.adapter_red_envelope_message_cover_view;
      // Searches only the children of rootView, so the root FrameLayout itself never matches this
      // id.
      AppCompatImageView adapterRedEnvelopeMessageCoverView = ViewBindings.findChildViewById(rootView, id);
      if (adapterRedEnvelopeMessageCoverView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AdapterChatRedEnvelopeMessageBinding((FrameLayout) rootView,
          adapterRedEnvelopeMessageCoverView);
    }
    // getResourceName turns the int id into its package:id/name form for the message; this is the
    // only lookup, so a failure always names adapter_red_envelope_message_cover_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
