/*
 * Wraps the item_medal_select_list layout so callers get its medal image, selection checkbox and
 * medal-name label as typed final fields. Here the root is a LinearLayout, and getRoot returns
 * that type. The inflate overloads build the view tree and pass it to bind, which finds each child
 * in order and constructs the binding only when all three are present. clMedalList is the root
 * itself, so it is the same object getRoot returns.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemMedalSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clMedalList;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final AppCompatTextView tvMedalName;

  private ItemMedalSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clMedalList, @NonNull AppCompatImageView ivMedal,
      @NonNull CheckBox selectCheckbox, @NonNull AppCompatTextView tvMedalName) {
    this.rootView = rootView;
    this.clMedalList = clMedalList;
    this.ivMedal = ivMedal;
    this.selectCheckbox = selectCheckbox;
    this.tvMedalName = tvMedalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent's layout params but not attached. When attachToParent
    // is true it is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_medal_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalSelectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id at the first missing child. For
    // example, if iv_medal is found but select_checkbox is not, the message names select_checkbox
    // and tv_medal_name is skipped.
    missingId: {
      // The root must be a LinearLayout. A ConstraintLayout or other root throws
      // ClassCastException here before any lookup.
      LinearLayout clMedalList = (LinearLayout) rootView;

      id = R.id.iv_medal;
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      AppCompatTextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      // The same root object fills both rootView and clMedalList.
      return new ItemMedalSelectListBinding((LinearLayout) rootView, clMedalList, ivMedal,
          selectCheckbox, tvMedalName);
    }
    // Resolves the id of the failed lookup to its resource name so the NullPointerException
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
