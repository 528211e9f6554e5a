/*
 * Wraps a layout that is only a FrameLayout with no child views held, so binding just checks the
 * root and casts it. inflate builds the tree detached, adds it to parent if asked, and then binds.
 */
package com.quaberex.support.sources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.support.sources.R;

public final class LayoutEmptyWrapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutEmptyWrapBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so only the explicit addView does; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWrapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a FrameLayout.
    return new LayoutEmptyWrapBinding((FrameLayout) rootView);
  }
}
