/*
 * Binds the dialog_receive_chat_red_envelope layout to typed fields for its amount and nickname
 * texts, its avatar image and its submit button. The inflate overloads create the view tree and
 * pass it to bind. bind resolves the four ids one after another and keeps the current id in a
 * local, so the first failed lookup can be reported by name. Only a full set of four views
 * produces an instance, held together with the ConstraintLayout root that getRoot returns.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class DialogReceiveChatRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView receiveChatRedEnvelopeAmount;

  @NonNull
  public final ImageFilterView receiveChatRedEnvelopeAvatar;

  @NonNull
  public final AppCompatTextView receiveChatRedEnvelopeNickname;

  @NonNull
  public final AppCompatButton receiveChatRedEnvelopeSubmit;

  private DialogReceiveChatRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView receiveChatRedEnvelopeAmount,
      @NonNull ImageFilterView receiveChatRedEnvelopeAvatar,
      @NonNull AppCompatTextView receiveChatRedEnvelopeNickname,
      @NonNull AppCompatButton receiveChatRedEnvelopeSubmit) {
    this.rootView = rootView;
    this.receiveChatRedEnvelopeAmount = receiveChatRedEnvelopeAmount;
    this.receiveChatRedEnvelopeAvatar = receiveChatRedEnvelopeAvatar;
    this.receiveChatRedEnvelopeNickname = receiveChatRedEnvelopeNickname;
    this.receiveChatRedEnvelopeSubmit = receiveChatRedEnvelopeSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveChatRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the layout is built detached, and its root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveChatRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_receive_chat_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveChatRedEnvelopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.receive_chat_red_envelope_amount;
      // The result type is inferred from the local variable, so a view with this id but of another
      // class throws ClassCastException here instead of breaking out.
      AppCompatTextView receiveChatRedEnvelopeAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiveChatRedEnvelopeAmount == null) {
        break missingId;
      }

      id = R.id.receive_chat_red_envelope_avatar;
      ImageFilterView receiveChatRedEnvelopeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receiveChatRedEnvelopeAvatar == null) {
        break missingId;
      }

      // Example: with the amount and avatar found but no nickname view, the break leaves id set
      // here. The two views already found are discarded, and the exception names the nickname id.
      id = R.id.receive_chat_red_envelope_nickname;
      AppCompatTextView receiveChatRedEnvelopeNickname = ViewBindings.findChildViewById(rootView, id);
      if (receiveChatRedEnvelopeNickname == null) {
        break missingId;
      }

      id = R.id.receive_chat_red_envelope_submit;
      AppCompatButton receiveChatRedEnvelopeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (receiveChatRedEnvelopeSubmit == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, and any other root class fails
      // here with ClassCastException even though all four views were found.
      return new DialogReceiveChatRedEnvelopeBinding((ConstraintLayout) rootView,
          receiveChatRedEnvelopeAmount, receiveChatRedEnvelopeAvatar, receiveChatRedEnvelopeNickname,
          receiveChatRedEnvelopeSubmit);
    }
    // The id becomes a readable name such as
    // "com.quaberex.android:id/receive_chat_red_envelope_submit" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
