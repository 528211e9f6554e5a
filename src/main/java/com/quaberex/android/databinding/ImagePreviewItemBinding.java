/*
 * Wraps the image_preview_item layout, whose root is itself a PhotoView, so the same object is
 * exposed as both getRoot and imagePreview. Inflation delegates to bind, which does no child
 * lookup and only casts the root.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.quaberex.android.R;

public final class ImagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView imagePreview;

  private ImagePreviewItemBinding(@NonNull PhotoView rootView, @NonNull PhotoView imagePreview) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the PhotoView itself, not the parent. This matters
    // because bind casts whatever it receives.
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewItemBinding bind(@NonNull View rootView) {
    // There is no child search here that could report a missing view, so a null root is rejected
    // up front with its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view. The cast throws ClassCastException if the layout root is not a
    // PhotoView.
    PhotoView imagePreview = (PhotoView) rootView;

    return new ImagePreviewItemBinding((PhotoView) rootView, imagePreview);
  }
}
