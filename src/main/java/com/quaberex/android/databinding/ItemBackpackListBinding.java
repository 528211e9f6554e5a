/*
 * Wraps one inflated backpack list row so callers reach its three buttons, two images and two text
 * views through typed fields instead of calling findViewById themselves. inflate builds the views
 * from the item_backpack_list layout and passes the root to bind. bind looks up every child by id
 * and either returns a fully populated instance or throws. The root is a ConstraintLayout, and
 * clRankList is that same root object rather than a child. No field changes after construction, so
 * a binding stays tied to the view tree it was built from.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ItemBackpackListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as clRankList, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btBackpackGive;

  @NonNull
  public final AppCompatButton btBackpackRemove;

  @NonNull
  public final AppCompatButton btBackpackUse;

  /**
   * Not found by id: bind casts the root itself into this field, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final AppCompatTextView tvValidPeriod;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ItemBackpackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btBackpackGive, @NonNull AppCompatButton btBackpackRemove,
      @NonNull AppCompatButton btBackpackUse, @NonNull ConstraintLayout clRankList,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatTextView tvExpireDate, @NonNull AppCompatTextView tvValidPeriod) {
    this.rootView = rootView;
    this.btBackpackGive = btBackpackGive;
    this.btBackpackRemove = btBackpackRemove;
    this.btBackpackUse = btBackpackUse;
    this.clRankList = clRankList;
    this.ivAvatar = ivAvatar;
    this.ivPreview = ivPreview;
    this.tvExpireDate = tvExpireDate;
    this.tvValidPeriod = tvValidPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's outer element are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because attaching here would make
    // inflate return the parent and bind would then search the wrong tree. The parent only
    // supplies LayoutParams; attaching happens below.
    View root = inflater.inflate(R.layout.item_backpack_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_backpack_give;
      // A null result means no view under the root has this id. If a view has the id but is
      // another class, the assignment throws ClassCastException instead of reaching the break.
      AppCompatButton btBackpackGive = ViewBindings.findChildViewById(rootView, id);
      if (btBackpackGive == null) {
        break missingId;
      }

      id = R.id.bt_backpack_remove;
      AppCompatButton btBackpackRemove = ViewBindings.findChildViewById(rootView, id);
      if (btBackpackRemove == null) {
        break missingId;
      }

      id = R.id.bt_backpack_use;
      AppCompatButton btBackpackUse = ViewBindings.findChildViewById(rootView, id);
      if (btBackpackUse == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, which is not
      // reported through the resource-name message.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_valid_period;
      AppCompatTextView tvValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      return new ItemBackpackListBinding((ConstraintLayout) rootView, btBackpackGive,
          btBackpackRemove, btBackpackUse, clRankList, ivAvatar, ivPreview, tvExpireDate,
          tvValidPeriod);
    }
    // This is reached only through a break, so id holds the first lookup that failed. Views are
    // checked in declaration order, so a later missing view goes unreported until the earlier ones
    // exist. An example name is "com.quaberex.android:id/bt_backpack_use".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
