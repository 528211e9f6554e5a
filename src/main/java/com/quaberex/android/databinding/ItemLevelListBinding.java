/*
 * Wraps the item_level_list layout so callers get its left guideline, LevelView and level-range
 * label as typed final fields. The inflate overloads create the view tree and hand it to bind,
 * which looks up all three children and builds the binding only if none is missing. Unlike the
 * other bindings in this package, no public field aliases the root here, so the root container is
 * reachable only through getRoot.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.support.sources.weight.LevelView;

public final class ItemLevelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final LevelView ivLevelBg;

  @NonNull
  public final TextView tvLevelRange;

  private ItemLevelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull LevelView ivLevelBg,
      @NonNull TextView tvLevelRange) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.ivLevelBg = ivLevelBg;
    this.tvLevelRange = tvLevelRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but without attaching. A true attachToParent then
    // adds the view, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_level_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are tried in order and each is stored before its search. A break therefore leaves id
    // at the first missing view: if guideline_left and iv_level_bg are found but tv_level_range is
    // not, the message names tv_level_range.
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.iv_level_bg;
      LevelView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      TextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed. A root of
      // another type therefore passes every lookup and only then throws ClassCastException.
      return new ItemLevelListBinding((ConstraintLayout) rootView, guidelineLeft, ivLevelBg,
          tvLevelRange);
    }
    // Maps the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
