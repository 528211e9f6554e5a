/*
 * Binds one family level row. inflate creates the row layout and hands its root to bind, which
 * looks up the image, the text and the privileges text by id and fails fast with the missing id's
 * resource name if any of them is absent.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.family.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterFamilyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView idImageView;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final TextView tvPrivileges;

  private AdapterFamilyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView idImageView, @NonNull TextView idTextView,
      @NonNull TextView tvPrivileges) {
    this.rootView = rootView;
    this.idImageView = idImageView;
    this.idTextView = idTextView;
    this.tvPrivileges = tvPrivileges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added afterwards, so bind always gets the row root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_family_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyLevelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first missing view; id then holds that view's id for
    // the exception message.
    missingId: {
      id = R.id.id_image_view;
      LoadImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.tv_privileges;
      TextView tvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivileges == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one.
      return new AdapterFamilyLevelBinding((ConstraintLayout) rootView, idImageView, idTextView,
          tvPrivileges);
    }
    // getResourceName turns the numeric id into its resource name, giving a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
