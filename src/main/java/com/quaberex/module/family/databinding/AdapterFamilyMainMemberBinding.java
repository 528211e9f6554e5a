/*
 * Binds one family main member row, holding the avatar, image and text views. Both inflate paths
 * end in bind, which finds each view by id and throws with the resource name of the first one that
 * is missing.
 */
package com.quaberex.module.family.databinding;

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

import com.quaberex.module.family.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterFamilyMainMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final AppCompatImageView idImageView;

  @NonNull
  public final AppCompatTextView idTextView;

  private AdapterFamilyMainMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView idAvatar, @NonNull AppCompatImageView idImageView,
      @NonNull AppCompatTextView idTextView) {
    this.rootView = rootView;
    this.idAvatar = idAvatar;
    this.idImageView = idImageView;
    this.idTextView = idTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyMainMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so no parent supplies layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyMainMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation rather than by the inflater, so the
    // returned binding wraps the row root, not the parent; parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_family_main_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyMainMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.id_avatar;
      LoadImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_image_view;
      AppCompatImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      AppCompatTextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      // All three views were found, so the root can be wrapped; it must be a ConstraintLayout for
      // the cast to succeed.
      return new AdapterFamilyMainMemberBinding((ConstraintLayout) rootView, idAvatar, idImageView,
          idTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
