/*
 * Gives typed access to the views of the adapter_user_center_relationship_users layout: two
 * LoadImageView children and two text views under a ConstraintLayout root. Both inflate overloads
 * end in bind, and bind also serves views the caller inflated. bind resolves the four children in
 * order and throws a NullPointerException naming the first missing id, so a built instance never
 * holds a null view.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.props.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterUserCenterRelationshipUsersBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled from bind's cast, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final LoadImageView idImageView;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final AppCompatTextView userCenterRelationshipAdapterInvitation;

  /**
   * Private, so instances come only from bind after every view passes its null check.
   */
  private AdapterUserCenterRelationshipUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView idAvatar, @NonNull LoadImageView idImageView,
      @NonNull AppCompatTextView idTextView,
      @NonNull AppCompatTextView userCenterRelationshipAdapterInvitation) {
    this.rootView = rootView;
    this.idAvatar = idAvatar;
    this.idImageView = idImageView;
    this.idTextView = idTextView;
    this.userCenterRelationshipAdapterInvitation = userCenterRelationshipAdapterInvitation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserCenterRelationshipUsersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives the root no parent and no attachment; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserCenterRelationshipUsersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_user_center_relationship_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserCenterRelationshipUsersBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Each null lookup breaks out with id still set to that view's id, skipping the return; for
    // example, an absent invitation view lets three lookups pass and the error names
    // user_center_relationship_adapter_invitation.
    missingId: {
      id = R.id.id_avatar;
      LoadImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_image_view;
      LoadImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      AppCompatTextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.user_center_relationship_adapter_invitation;
      AppCompatTextView userCenterRelationshipAdapterInvitation = ViewBindings.findChildViewById(rootView, id);
      if (userCenterRelationshipAdapterInvitation == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the root is another type.
      return new AdapterUserCenterRelationshipUsersBinding((ConstraintLayout) rootView, idAvatar,
          idImageView, idTextView, userCenterRelationshipAdapterInvitation);
    }
    // Resolves the numeric id to its package:type/entry name so the message reads as a resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
