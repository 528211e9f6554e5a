/*
 * Binds the store_custom_tab layout: a LinearLayout root holding a single TextView, tabText.
 * inflate creates the view and passes it to bind, which returns the binding or throws if tab_text
 * is not under the root.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class StoreCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  private StoreCustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the tab's own root instead of the parent.
    // Adding it to the parent goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.store_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_text;
      // The field is typed as plain TextView, so any TextView subclass placed at tab_text passes
      // the assignment cast.
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new StoreCustomTabBinding((LinearLayout) rootView, tabText);
    }
    // If tab_text is absent, the message ends in ":id/tab_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
