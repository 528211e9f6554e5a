/*
 * Binds a layout whose FrameLayout root contains a RecyclerView and exposes that list as a field.
 * Inflation creates the tree detached and attaches it to parent on request. bind resolves the list
 * by id and throws a NullPointerException that names the id if the layout lacks it.
 */
package com.quaberex.support.sources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.support.sources.R;

public final class ViewStateRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView viewStateRecyclerView;

  private ViewStateRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView viewStateRecyclerView) {
    this.rootView = rootView;
    this.viewStateRecyclerView = viewStateRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may provide layout params while attachment waits for addView, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_state_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_state_recycler_view;
      RecyclerView viewStateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewStateRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException.
      return new ViewStateRecyclerViewBinding((FrameLayout) rootView, viewStateRecyclerView);
    }
    // Builds the error text from the resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
