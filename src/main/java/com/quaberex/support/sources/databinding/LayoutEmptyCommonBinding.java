/*
 * Gives typed access to a layout whose FrameLayout root holds a button and a text view. Both
 * inflate overloads build the view tree without attaching it, add it to the parent if asked, and
 * then pass it to bind. bind looks up each child by id and fails at once if one is absent, so a
 * returned binding always has all three views set.
 */
package com.quaberex.support.sources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.support.sources.R;

public final class LayoutEmptyCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button idButton;

  @NonNull
  public final TextView idTextView;

  private LayoutEmptyCommonBinding(@NonNull FrameLayout rootView, @NonNull Button idButton,
      @NonNull TextView idTextView) {
    this.rootView = rootView;
    this.idButton = idButton;
    this.idTextView = idTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the tree is attached only once, below,
    // while parent can still supply layout params; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_empty_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCommonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's id, which the error
    // message then names.
    missingId: {
      id = R.id.id_button;
      Button idButton = ViewBindings.findChildViewById(rootView, id);
      if (idButton == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      return new LayoutEmptyCommonBinding((FrameLayout) rootView, idButton, idTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
