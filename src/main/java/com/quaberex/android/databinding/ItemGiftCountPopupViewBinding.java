/*
 * Gives typed access to the item_gift_count_popup_view layout: a RelativeLayout root, also exposed
 * as rlRoot, plus one required text view. The inflate overloads inflate the layout and pass the
 * root to bind, which can also wrap a view inflated elsewhere; bind throws a NullPointerException
 * naming tv_option_title_desc_view if that view is not found below the root.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemGiftCountPopupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, from the cast in bind.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvOptionTitleDescView;

  private ItemGiftCountPopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvOptionTitleDescView) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvOptionTitleDescView = tvOptionTitleDescView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCountPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCountPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so bind always receives the layout root, not parent.
    View root = inflater.inflate(R.layout.item_gift_count_popup_view, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCountPopupViewBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the passed view is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_option_title_desc_view;
      TextView tvOptionTitleDescView = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitleDescView == null) {
        break missingId;
      }

      return new ItemGiftCountPopupViewBinding((RelativeLayout) rootView, rlRoot,
          tvOptionTitleDescView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
