/*
 * Binds the minimalist image selection layout: a LinearLayout root, a RecyclerView grid and a
 * MinimalistTitleBar title. It uses the same two ids as the classic image selection binding, but
 * it types the title differently. Inflation passes the root to bind, which finds the grid and then
 * the title and builds the instance only when both exist. A missing view stops the lookups and
 * raises a NullPointerException that names its id.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;
import com.quaberex.android.R;

public final class CoreMinimalistActivityImageSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageSelectGrid;

  @NonNull
  public final MinimalistTitleBar imageSelectTitle;

  /**
   * Private, so instances come only from bind, with both child views already found.
   */
  private CoreMinimalistActivityImageSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageSelectGrid, @NonNull MinimalistTitleBar imageSelectTitle) {
    this.rootView = rootView;
    this.imageSelectGrid = imageSelectGrid;
    this.imageSelectTitle = imageSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreMinimalistActivityImageSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static CoreMinimalistActivityImageSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.core_minimalist_activity_image_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, and ClassCastException for a
   * non-LinearLayout root or a found view of the wrong class.
   */
  @NonNull
  public static CoreMinimalistActivityImageSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the failed view. With the grid
    // present and the title absent, the first check passes, the second returns null, and id is
    // R.id.image_select_title.
    missingId: {
      id = R.id.image_select_grid;
      RecyclerView imageSelectGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectGrid == null) {
        break missingId;
      }

      id = R.id.image_select_title;
      // The lookup result is cast to MinimalistTitleBar on assignment, so a different title class
      // under this id throws ClassCastException rather than returning null.
      MinimalistTitleBar imageSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast to LinearLayout happens last.
      return new CoreMinimalistActivityImageSelectLayoutBinding((LinearLayout) rootView,
          imageSelectGrid, imageSelectTitle);
    }
    // The id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
