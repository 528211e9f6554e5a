/*
 * Gives typed access to every view in the dialog_rocket_center layout, each looked up once by id
 * so callers don't have to search the tree again. Both inflate methods build the view tree from
 * that layout and hand its root to bind. bind looks up each required child in a fixed order and
 * then either returns an instance with every field set or throws with the name of the first id it
 * could not find. The root view fills both the private rootView field and the public
 * dialogRocketCenter field. All fields are final and set only in the private constructor, so no
 * field of an instance is ever null.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * Immutable view holder. The only way to get an instance is through bind, which has checked every
 * child before the constructor runs.
 */
public final class DialogRocketCenterBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It is the same object as dialogRocketCenter
   * and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three level buttons map in order to the ids btn_level_1, btn_level_2 and btn_level_3.
   */
  @NonNull
  public final Button btnLevel1;

  @NonNull
  public final Button btnLevel2;

  @NonNull
  public final Button btnLevel3;

  @NonNull
  public final ConstraintLayout clLevelBox;

  @NonNull
  public final ConstraintLayout clPrizeBox;

  @NonNull
  public final ConstraintLayout clTopContributeBox;

  @NonNull
  public final ConstraintLayout clTopContributor1;

  @NonNull
  public final ConstraintLayout clTopContributor2;

  @NonNull
  public final ConstraintLayout clTopContributor3;

  /**
   * This field is not looked up by id like the others. bind assigns the root view itself to it, so
   * it is always identical to rootView.
   */
  @NonNull
  public final ConstraintLayout dialogRocketCenter;

  /**
   * bind treats this Guideline as required like any other child, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideLine1;

  /**
   * The numeric suffixes 1 to 3 in ivAvatarTop, tvTopContributor, tvTopWealthyValue and
   * clTopContributor each map to the id with the same suffix, for example ivAvatarTop2 to
   * iv_avatar_top_2.
   */
  @NonNull
  public final ImageView ivAvatarTop1;

  @NonNull
  public final ImageView ivAvatarTop2;

  @NonNull
  public final ImageView ivAvatarTop3;

  @NonNull
  public final ImageView ivBox1;

  @NonNull
  public final ImageView ivBox2;

  @NonNull
  public final ImageView ivBox3;

  @NonNull
  public final ImageView ivBoxMain;

  @NonNull
  public final ImageView ivHelp;

  /**
   * There are seven prize image views, matched by suffix to seven tvPrize text views and seven
   * layout fields; each set of seven is looked up in numeric order in bind.
   */
  @NonNull
  public final ImageView ivPrize1;

  @NonNull
  public final ImageView ivPrize2;

  @NonNull
  public final ImageView ivPrize3;

  @NonNull
  public final ImageView ivPrize4;

  @NonNull
  public final ImageView ivPrize5;

  @NonNull
  public final ImageView ivPrize6;

  @NonNull
  public final ImageView ivPrize7;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final ProgressBar pbRoomLevelBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelProgress;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrize1;

  @NonNull
  public final TextView tvPrize2;

  @NonNull
  public final TextView tvPrize3;

  @NonNull
  public final TextView tvPrize4;

  @NonNull
  public final TextView tvPrize5;

  @NonNull
  public final TextView tvPrize6;

  @NonNull
  public final TextView tvPrize7;

  @NonNull
  public final TextView tvTopContributor1;

  @NonNull
  public final TextView tvTopContributor2;

  @NonNull
  public final TextView tvTopContributor3;

  @NonNull
  public final TextView tvTopWealthyValue1;

  @NonNull
  public final TextView tvTopWealthyValue2;

  @NonNull
  public final TextView tvTopWealthyValue3;

  /**
   * Private, so only bind calls it, and only after every argument has been found non-null. Many
   * parameters share a type, for example the sixteen ImageViews. Swapping two arguments of the
   * same type in the call in bind would still compile but would wire a field to the wrong view, so
   * keep the order of this list and of the call in step.
   */
  private DialogRocketCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLevel1,
      @NonNull Button btnLevel2, @NonNull Button btnLevel3, @NonNull ConstraintLayout clLevelBox,
      @NonNull ConstraintLayout clPrizeBox, @NonNull ConstraintLayout clTopContributeBox,
      @NonNull ConstraintLayout clTopContributor1, @NonNull ConstraintLayout clTopContributor2,
      @NonNull ConstraintLayout clTopContributor3, @NonNull ConstraintLayout dialogRocketCenter,
      @NonNull Guideline guideLine1, @NonNull ImageView ivAvatarTop1,
      @NonNull ImageView ivAvatarTop2, @NonNull ImageView ivAvatarTop3, @NonNull ImageView ivBox1,
      @NonNull ImageView ivBox2, @NonNull ImageView ivBox3, @NonNull ImageView ivBoxMain,
      @NonNull ImageView ivHelp, @NonNull ImageView ivPrize1, @NonNull ImageView ivPrize2,
      @NonNull ImageView ivPrize3, @NonNull ImageView ivPrize4, @NonNull ImageView ivPrize5,
      @NonNull ImageView ivPrize6, @NonNull ImageView ivPrize7, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layout5, @NonNull LinearLayout layout6, @NonNull LinearLayout layout7,
      @NonNull ProgressBar pbRoomLevelBar, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelProgress, @NonNull TextView tvPrize, @NonNull TextView tvPrize1,
      @NonNull TextView tvPrize2, @NonNull TextView tvPrize3, @NonNull TextView tvPrize4,
      @NonNull TextView tvPrize5, @NonNull TextView tvPrize6, @NonNull TextView tvPrize7,
      @NonNull TextView tvTopContributor1, @NonNull TextView tvTopContributor2,
      @NonNull TextView tvTopContributor3, @NonNull TextView tvTopWealthyValue1,
      @NonNull TextView tvTopWealthyValue2, @NonNull TextView tvTopWealthyValue3) {
    this.rootView = rootView;
    this.btnLevel1 = btnLevel1;
    this.btnLevel2 = btnLevel2;
    this.btnLevel3 = btnLevel3;
    this.clLevelBox = clLevelBox;
    this.clPrizeBox = clPrizeBox;
    this.clTopContributeBox = clTopContributeBox;
    this.clTopContributor1 = clTopContributor1;
    this.clTopContributor2 = clTopContributor2;
    this.clTopContributor3 = clTopContributor3;
    this.dialogRocketCenter = dialogRocketCenter;
    this.guideLine1 = guideLine1;
    this.ivAvatarTop1 = ivAvatarTop1;
    this.ivAvatarTop2 = ivAvatarTop2;
    this.ivAvatarTop3 = ivAvatarTop3;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBoxMain = ivBoxMain;
    this.ivHelp = ivHelp;
    this.ivPrize1 = ivPrize1;
    this.ivPrize2 = ivPrize2;
    this.ivPrize3 = ivPrize3;
    this.ivPrize4 = ivPrize4;
    this.ivPrize5 = ivPrize5;
    this.ivPrize6 = ivPrize6;
    this.ivPrize7 = ivPrize7;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.pbRoomLevelBar = pbRoomLevelBar;
    this.tvLevel = tvLevel;
    this.tvLevelProgress = tvLevelProgress;
    this.tvPrize = tvPrize;
    this.tvPrize1 = tvPrize1;
    this.tvPrize2 = tvPrize2;
    this.tvPrize3 = tvPrize3;
    this.tvPrize4 = tvPrize4;
    this.tvPrize5 = tvPrize5;
    this.tvPrize6 = tvPrize6;
    this.tvPrize7 = tvPrize7;
    this.tvTopContributor1 = tvTopContributor1;
    this.tvTopContributor2 = tvTopContributor2;
    this.tvTopContributor3 = tvTopContributor3;
    this.tvTopWealthyValue1 = tvTopWealthyValue1;
    this.tvTopWealthyValue2 = tvTopWealthyValue2;
    this.tvTopWealthyValue3 = tvTopWealthyValue3;
  }

  /**
   * Returns the outermost view of the layout, the same object as dialogRocketCenter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. With a null parent, LayoutInflater cannot turn the root's
   * layout_ attributes into layout params, so the caller must place the returned root somewhere
   * itself.
   */
  @NonNull
  public static DialogRocketCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the addView call fails with a
   * NullPointerException. When it is false, parent is used only to produce layout params for the
   * root.
   */
  @NonNull
  public static DialogRocketCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so that inflate returns the layout's own root rather than the
    // parent. bind needs that root, and attaching is then done separately just below.
    View root = inflater.inflate(R.layout.dialog_rocket_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through the same checks as a view from elsewhere, so a
    // layout missing any required id fails here.
    return bind(root);
  }

  /**
   * Works on any view tree built from dialog_rocket_center, not only one made by inflate. The root
   * must be a ConstraintLayout, or the casts below throw ClassCastException. The lookup order
   * decides which id is reported when several are missing: if both iv_help and tv_prize are
   * absent, iv_help is reported because it is checked first.
   */
  @NonNull
  public static DialogRocketCenterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept in "id" for the error message.
    int id;
    // Each failed lookup leaves this block with one labelled break and falls through to the shared
    // throw below. The block cannot complete normally, because its last statement returns.
    missingId: {
      id = R.id.btn_level_1;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of reaching the null check.
      Button btnLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel1 == null) {
        break missingId;
      }

      id = R.id.btn_level_2;
      Button btnLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel2 == null) {
        break missingId;
      }

      id = R.id.btn_level_3;
      Button btnLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel3 == null) {
        break missingId;
      }

      id = R.id.cl_level_box;
      ConstraintLayout clLevelBox = ViewBindings.findChildViewById(rootView, id);
      if (clLevelBox == null) {
        break missingId;
      }

      id = R.id.cl_prize_box;
      ConstraintLayout clPrizeBox = ViewBindings.findChildViewById(rootView, id);
      if (clPrizeBox == null) {
        break missingId;
      }

      id = R.id.cl_top_contribute_box;
      ConstraintLayout clTopContributeBox = ViewBindings.findChildViewById(rootView, id);
      if (clTopContributeBox == null) {
        break missingId;
      }

      id = R.id.cl_top_contributor_1;
      ConstraintLayout clTopContributor1 = ViewBindings.findChildViewById(rootView, id);
      if (clTopContributor1 == null) {
        break missingId;
      }

      id = R.id.cl_top_contributor_2;
      ConstraintLayout clTopContributor2 = ViewBindings.findChildViewById(rootView, id);
      if (clTopContributor2 == null) {
        break missingId;
      }

      id = R.id.cl_top_contributor_3;
      ConstraintLayout clTopContributor3 = ViewBindings.findChildViewById(rootView, id);
      if (clTopContributor3 == null) {
        break missingId;
      }

      // The root needs no lookup or null check, only a cast. Because the cast sits after the first
      // nine lookups, a root of the wrong type is only detected once those nine children have been
      // found.
      ConstraintLayout dialogRocketCenter = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. The remaining ids are checked in the same field order
      // as the constructor's parameter list.
      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_1;
      ImageView ivAvatarTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_2;
      ImageView ivAvatarTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_3;
      ImageView ivAvatarTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop3 == null) {
        break missingId;
      }

      id = R.id.iv_box_1;
      ImageView ivBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.iv_box_2;
      ImageView ivBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.iv_box_3;
      ImageView ivBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = R.id.iv_box_main;
      ImageView ivBoxMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxMain == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_prize_1;
      ImageView ivPrize1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize1 == null) {
        break missingId;
      }

      id = R.id.iv_prize_2;
      ImageView ivPrize2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize2 == null) {
        break missingId;
      }

      id = R.id.iv_prize_3;
      ImageView ivPrize3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize3 == null) {
        break missingId;
      }

      id = R.id.iv_prize_4;
      ImageView ivPrize4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize4 == null) {
        break missingId;
      }

      id = R.id.iv_prize_5;
      ImageView ivPrize5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize5 == null) {
        break missingId;
      }

      id = R.id.iv_prize_6;
      ImageView ivPrize6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize6 == null) {
        break missingId;
      }

      id = R.id.iv_prize_7;
      ImageView ivPrize7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize7 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      LinearLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.pb_room_level_bar;
      ProgressBar pbRoomLevelBar = ViewBindings.findChildViewById(rootView, id);
      if (pbRoomLevelBar == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_progress;
      TextView tvLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgress == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_1;
      TextView tvPrize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize1 == null) {
        break missingId;
      }

      id = R.id.tv_prize_2;
      TextView tvPrize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize2 == null) {
        break missingId;
      }

      id = R.id.tv_prize_3;
      TextView tvPrize3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize3 == null) {
        break missingId;
      }

      id = R.id.tv_prize_4;
      TextView tvPrize4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize4 == null) {
        break missingId;
      }

      id = R.id.tv_prize_5;
      TextView tvPrize5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize5 == null) {
        break missingId;
      }

      id = R.id.tv_prize_6;
      TextView tvPrize6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize6 == null) {
        break missingId;
      }

      id = R.id.tv_prize_7;
      TextView tvPrize7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize7 == null) {
        break missingId;
      }

      id = R.id.tv_top_contributor_1;
      TextView tvTopContributor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContributor1 == null) {
        break missingId;
      }

      id = R.id.tv_top_contributor_2;
      TextView tvTopContributor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContributor2 == null) {
        break missingId;
      }

      id = R.id.tv_top_contributor_3;
      TextView tvTopContributor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContributor3 == null) {
        break missingId;
      }

      id = R.id.tv_top_wealthy_value_1;
      TextView tvTopWealthyValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopWealthyValue1 == null) {
        break missingId;
      }

      id = R.id.tv_top_wealthy_value_2;
      TextView tvTopWealthyValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopWealthyValue2 == null) {
        break missingId;
      }

      id = R.id.tv_top_wealthy_value_3;
      TextView tvTopWealthyValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopWealthyValue3 == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and dialogRocketCenter arguments are the same
      // object. Reaching this line means all fifty children were found.
      return new DialogRocketCenterBinding((ConstraintLayout) rootView, btnLevel1, btnLevel2,
          btnLevel3, clLevelBox, clPrizeBox, clTopContributeBox, clTopContributor1,
          clTopContributor2, clTopContributor3, dialogRocketCenter, guideLine1, ivAvatarTop1,
          ivAvatarTop2, ivAvatarTop3, ivBox1, ivBox2, ivBox3, ivBoxMain, ivHelp, ivPrize1, ivPrize2,
          ivPrize3, ivPrize4, ivPrize5, ivPrize6, ivPrize7, layout1, layout2, layout3, layout4,
          layout5, layout6, layout7, pbRoomLevelBar, tvLevel, tvLevelProgress, tvPrize, tvPrize1,
          tvPrize2, tvPrize3, tvPrize4, tvPrize5, tvPrize6, tvPrize7, tvTopContributor1,
          tvTopContributor2, tvTopContributor3, tvTopWealthyValue1, tvTopWealthyValue2,
          tvTopWealthyValue3);
    }
    // Turns the numeric id into a readable name of the form package:type/entry, for example
    // "com.quaberex.android:id/iv_help", so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has only two outcomes, a binding with every field set or this exception, so callers
    // never need to check for null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
