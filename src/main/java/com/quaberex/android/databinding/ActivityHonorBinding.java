/*
 * Binds the activity_honor layout to typed fields: a close button, a preview image inside a
 * ConstraintLayout container, a StatusLayout, two medal lists and a caption. inflate builds the
 * tree and delegates to bind. bind resolves each id in turn and either constructs the binding or
 * throws, naming the missing view.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;
import com.quaberex.android.widget.StatusLayout;

public final class ActivityHonorBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout; bind casts to it, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout flPreviewContainer;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Two list types are used here, the WrapRecyclerView below and a plain RecyclerView for
   * rvMedalMine, so each must match the class declared for its id in the layout.
   */
  @NonNull
  public final WrapRecyclerView rvMedalList;

  @NonNull
  public final RecyclerView rvMedalMine;

  @NonNull
  public final TextView tvMyMedal;

  private ActivityHonorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout flPreviewContainer, @NonNull StatusLayout hlStatusHint,
      @NonNull ImageView ivClose, @NonNull ImageView ivPreview,
      @NonNull WrapRecyclerView rvMedalList, @NonNull RecyclerView rvMedalMine,
      @NonNull TextView tvMyMedal) {
    this.rootView = rootView;
    this.flPreviewContainer = flPreviewContainer;
    this.hlStatusHint = hlStatusHint;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.rvMedalList = rvMedalList;
    this.rvMedalMine = rvMedalMine;
    this.tvMyMedal = tvMyMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for LayoutParams, and then added by hand when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed view; for example,
    // a missing iv_preview stops after three lookups and skips rv_medal_list, rv_medal_mine and
    // tv_my_medal.
    missingId: {
      id = R.id.fl_preview_container;
      ConstraintLayout flPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewContainer == null) {
        break missingId;
      }

      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rv_medal_list;
      WrapRecyclerView rvMedalList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalList == null) {
        break missingId;
      }

      id = R.id.rv_medal_mine;
      RecyclerView rvMedalMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalMine == null) {
        break missingId;
      }

      id = R.id.tv_my_medal;
      TextView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMedal == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityHonorBinding((LinearLayout) rootView, flPreviewContainer, hlStatusHint,
          ivClose, ivPreview, rvMedalList, rvMedalMine, tvMyMedal);
    }
    // Converts the int id into its resource name for the exception message; the
    // NullPointerException takes the place of a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
