/*
 * Gives typed access to the dialog_chat_send_red_envelope layout: a ConstraintLayout root holding
 * an edit text, a send button and three image views. inflate builds the tree from the layout and
 * passes it to bind. bind resolves the five ids in declaration order and builds the binding
 * through its private constructor only if every lookup returns a view. The first missing id stops
 * the search and is reported by resource name in a NullPointerException, so a returned binding
 * never has a null field.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class DialogChatSendRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText chatRedEnvelopePanelInput;

  @NonNull
  public final AppCompatButton chatRedEnvelopePanelSend;

  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivRecord;

  /**
   * Private so that instances come only from bind, after each view has been confirmed non-null.
   */
  private DialogChatSendRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText chatRedEnvelopePanelInput,
      @NonNull AppCompatButton chatRedEnvelopePanelSend, @NonNull AppCompatImageView idCancel,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivRecord) {
    this.rootView = rootView;
    this.chatRedEnvelopePanelInput = chatRedEnvelopePanelInput;
    this.chatRedEnvelopePanelSend = chatRedEnvelopePanelSend;
    this.idCancel = idCancel;
    this.ivBg = ivBg;
    this.ivRecord = ivRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so bind always receives
    // the layout's own ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.dialog_chat_send_red_envelope, parent, false);
    // Pass a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSendRedEnvelopeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.chat_red_envelope_panel_input;
      // The lookup's type comes from the assignment, so a view with this id but an unrelated class
      // fails with a ClassCastException rather than the missing-view message.
      AppCompatEditText chatRedEnvelopePanelInput = ViewBindings.findChildViewById(rootView, id);
      if (chatRedEnvelopePanelInput == null) {
        break missingId;
      }

      id = R.id.chat_red_envelope_panel_send;
      AppCompatButton chatRedEnvelopePanelSend = ViewBindings.findChildViewById(rootView, id);
      if (chatRedEnvelopePanelSend == null) {
        break missingId;
      }

      id = R.id.id_cancel;
      AppCompatImageView idCancel = ViewBindings.findChildViewById(rootView, id);
      if (idCancel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the return type of getRoot. It throws a
      // ClassCastException if the root is any other type.
      return new DialogChatSendRedEnvelopeBinding((ConstraintLayout) rootView,
          chatRedEnvelopePanelInput, chatRedEnvelopePanelSend, idCancel, ivBg, ivRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
