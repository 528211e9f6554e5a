/*
 * Holds typed references to the views of one inflated item layout under a ConstraintLayout root:
 * an image-loading avatar, a text view and two image views. Both inflate overloads build the
 * layout and hand the root to bind. bind looks up each required child by id and returns the
 * binding only when all four are present; otherwise it throws a NullPointerException naming the
 * first absent view's resource.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.props.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class ItemInvitationPairRelationshipMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LoadImageView rather than a plain image view, so callers can give it an image url as other
   * screens do.
   */
  @NonNull
  public final LoadImageView chatItemInvitationRelationshipViewAvatar;

  @NonNull
  public final AppCompatTextView chatItemInvitationRelationshipViewDesc;

  @NonNull
  public final AppCompatImageView chatItemInvitationRelationshipViewQuestion;

  @NonNull
  public final AppCompatImageView chatItemInvitationRelationshipViewTypeIcon;

  /**
   * The same object as rootView, exposed again under the root's own layout id.
   */
  @NonNull
  public final ConstraintLayout idRootLayout;

  private ItemInvitationPairRelationshipMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView chatItemInvitationRelationshipViewAvatar,
      @NonNull AppCompatTextView chatItemInvitationRelationshipViewDesc,
      @NonNull AppCompatImageView chatItemInvitationRelationshipViewQuestion,
      @NonNull AppCompatImageView chatItemInvitationRelationshipViewTypeIcon,
      @NonNull ConstraintLayout idRootLayout) {
    this.rootView = rootView;
    this.chatItemInvitationRelationshipViewAvatar = chatItemInvitationRelationshipViewAvatar;
    this.chatItemInvitationRelationshipViewDesc = chatItemInvitationRelationshipViewDesc;
    this.chatItemInvitationRelationshipViewQuestion = chatItemInvitationRelationshipViewQuestion;
    this.chatItemInvitationRelationshipViewTypeIcon = chatItemInvitationRelationshipViewTypeIcon;
    this.idRootLayout = idRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationPairRelationshipMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so the parent only supplies layout params, then adds the
   * root itself when attachToParent is true; passing true with a null parent fails in addView.
   */
  @NonNull
  public static ItemInvitationPairRelationshipMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invitation_pair_relationship_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the avatar, description, question icon and type icon in that order; the first missing
   * one breaks out of the labelled block with id still set to it.
   */
  @NonNull
  public static ItemInvitationPairRelationshipMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_item_invitation_relationship_view_avatar;
      LoadImageView chatItemInvitationRelationshipViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatItemInvitationRelationshipViewAvatar == null) {
        break missingId;
      }

      id = R.id.chat_item_invitation_relationship_view_desc;
      AppCompatTextView chatItemInvitationRelationshipViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (chatItemInvitationRelationshipViewDesc == null) {
        break missingId;
      }

      id = R.id.chat_item_invitation_relationship_view_question;
      AppCompatImageView chatItemInvitationRelationshipViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (chatItemInvitationRelationshipViewQuestion == null) {
        break missingId;
      }

      id = R.id.chat_item_invitation_relationship_view_type_icon;
      AppCompatImageView chatItemInvitationRelationshipViewTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatItemInvitationRelationshipViewTypeIcon == null) {
        break missingId;
      }

      // The root is itself the view with this id, so it is cast instead of searched; a root of
      // another type fails the cast.
      ConstraintLayout idRootLayout = (ConstraintLayout) rootView;

      return new ItemInvitationPairRelationshipMessageBinding((ConstraintLayout) rootView,
          chatItemInvitationRelationshipViewAvatar, chatItemInvitationRelationshipViewDesc,
          chatItemInvitationRelationshipViewQuestion, chatItemInvitationRelationshipViewTypeIcon,
          idRootLayout);
    }
    // Converts the numeric id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
