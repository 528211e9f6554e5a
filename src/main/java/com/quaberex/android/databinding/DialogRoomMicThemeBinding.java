/*
 * Binds the views of the dialog_room_mic_theme layout to typed fields, either after inflating the
 * layout through inflate or from an existing root passed to bind. bind looks up seven child ids in
 * field order and uses the root itself as clGiftPopRoot, so the root must be a ConstraintLayout.
 * The constructor runs only after every lookup succeeds; otherwise bind throws and names the first
 * missing id.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class DialogRoomMicThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clBuyForever;

  @NonNull
  public final LinearLayout clBuyTemp;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout clGiftPopRoot;

  @NonNull
  public final RecyclerView rvThemeList;

  @NonNull
  public final TextView tvBuyForever;

  @NonNull
  public final TextView tvBuyTemp;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogRoomMicThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clBuyForever, @NonNull LinearLayout clBuyTemp,
      @NonNull ConstraintLayout clGiftPopRoot, @NonNull RecyclerView rvThemeList,
      @NonNull TextView tvBuyForever, @NonNull TextView tvBuyTemp, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBuyForever = clBuyForever;
    this.clBuyTemp = clBuyTemp;
    this.clGiftPopRoot = clGiftPopRoot;
    this.rvThemeList = rvThemeList;
    this.tvBuyForever = tvBuyForever;
    this.tvBuyTemp = tvBuyTemp;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMicThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMicThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent. parent
    // only supplies layout params, and attachment happens by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_room_mic_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMicThemeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block
    // and its id is reported.
    int id;
    // Each id is stored before its lookup so that, on break, the error code after the block
    // reports exactly the id that failed.
    missingId: {
      id = R.id.cl_buy_forever;
      LinearLayout clBuyForever = ViewBindings.findChildViewById(rootView, id);
      if (clBuyForever == null) {
        break missingId;
      }

      id = R.id.cl_buy_temp;
      LinearLayout clBuyTemp = ViewBindings.findChildViewById(rootView, id);
      if (clBuyTemp == null) {
        break missingId;
      }

      // The root is used as it is, with no lookup or null check, because findChildViewById only
      // searches the children of rootView and could not return the root. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining ids are
      // checked.
      ConstraintLayout clGiftPopRoot = (ConstraintLayout) rootView;

      id = R.id.rv_theme_list;
      RecyclerView rvThemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeList == null) {
        break missingId;
      }

      id = R.id.tv_buy_forever;
      TextView tvBuyForever = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyForever == null) {
        break missingId;
      }

      id = R.id.tv_buy_temp;
      TextView tvBuyTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTemp == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts see the same object, so rootView and
      // clGiftPopRoot end up identical.
      return new DialogRoomMicThemeBinding((ConstraintLayout) rootView, clBuyForever, clBuyTemp,
          clGiftPopRoot, rvThemeList, tvBuyForever, tvBuyTemp, tvConfirm, tvTitle);
    }
    // On break, id holds the id of the lookup that failed, and the message reports it by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
