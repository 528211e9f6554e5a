/*
 * Gives typed access to the views of the adapter_relationship_avatar layout: two LoadImageView
 * children and a plain title view under a FrameLayout root. The inflate overloads end in bind,
 * which resolves the three children in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.props.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterRelationshipAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final LoadImageView idImageView;

  /**
   * Typed as View, so callers get only base View methods on it without a cast.
   */
  @NonNull
  public final View idTitleView;

  private AdapterRelationshipAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull LoadImageView idAvatar, @NonNull LoadImageView idImageView,
      @NonNull View idTitleView) {
    this.rootView = rootView;
    this.idAvatar = idAvatar;
    this.idImageView = idImageView;
    this.idTitleView = idTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRelationshipAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRelationshipAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below; attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_relationship_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRelationshipAvatarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any failed lookup jumps past the return to the throw below, with id still naming the view
    // that was absent.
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

      id = R.id.id_title_view;
      View idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new AdapterRelationshipAvatarBinding((FrameLayout) rootView, idAvatar, idImageView,
          idTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
