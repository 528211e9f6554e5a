/*
 * Gives typed access to the item_gift_option_popup layout: a LinearLayout root, also exposed as
 * rlRoot, plus one required text view. The inflate overloads inflate the layout and pass the root
 * to bind, which can also wrap a view inflated elsewhere; if tv_option_title_desc_view is not
 * found below the root, bind throws a NullPointerException that names it.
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

public final class ItemGiftOptionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets both from the view it is given.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvOptionTitleDescView;

  private ItemGiftOptionPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlRoot,
      @NonNull TextView tvOptionTitleDescView) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvOptionTitleDescView = tvOptionTitleDescView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftOptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so bind always receives the layout root, not parent.
    View root = inflater.inflate(R.layout.item_gift_option_popup, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftOptionPopupBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the passed view is not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_option_title_desc_view;
      TextView tvOptionTitleDescView = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitleDescView == null) {
        break missingId;
      }

      return new ItemGiftOptionPopupBinding((LinearLayout) rootView, rlRoot, tvOptionTitleDescView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
