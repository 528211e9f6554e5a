/*
 * Holds typed references to the 32 views of the dialog_room_pk_settlement layout, grouped into a
 * header, two matching sides, a contribution area and a list. The two sides are tagged Red and
 * Blue, and each has a frame, fist, result image, room name and room id. The contribution area has
 * three numbered rows, each with a container, an image and three texts. Callers get an instance
 * from inflate or bind, and both end in ViewDataBinding with this layout's id. The fields are
 * final and assigned once in the constructor.
 */
package com.quaberex.modules.roompk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.modules.roompk.R;
import com.quaberex.support.sources.weight.LoadImageView;

public abstract class DialogRoomPkSettlementBinding extends ViewDataBinding {
  /**
   * clPkContribute1 to clPkContribute3 are containers whose numbers match those of ivPkContribute,
   * tvPkContributeTop, tvPkContributeNickname and tvPkContributeValue. Row n is made of the five
   * fields that end in n.
   */
  @NonNull
  public final ConstraintLayout clPkContribute1;

  @NonNull
  public final ConstraintLayout clPkContribute2;

  @NonNull
  public final ConstraintLayout clPkContribute3;

  /**
   * clPkSettlementBg is the view that the subclass takes from slot 0 of its mapped array, which is
   * the layout's root.
   */
  @NonNull
  public final ConstraintLayout clPkSettlementBg;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * ivFistBlue and ivFistRed are plain image views. The frames beside them use LoadImageView.
   */
  @NonNull
  public final AppCompatImageView ivFistBlue;

  @NonNull
  public final AppCompatImageView ivFistRed;

  /**
   * Of the image fields, only the two frames and the three contribution images are LoadImageView.
   * All the others are AppCompatImageView.
   */
  @NonNull
  public final LoadImageView ivFrameBlue;

  @NonNull
  public final LoadImageView ivFrameRed;

  @NonNull
  public final LoadImageView ivPkContribute1;

  @NonNull
  public final LoadImageView ivPkContribute2;

  @NonNull
  public final LoadImageView ivPkContribute3;

  @NonNull
  public final AppCompatImageView ivPkEmoji;

  /**
   * The result images are split by side, ivPkResultBlue and ivPkResultRed, while ivPkResultHeader
   * is a single view shared by both.
   */
  @NonNull
  public final AppCompatImageView ivPkResultBlue;

  @NonNull
  public final AppCompatImageView ivPkResultHeader;

  @NonNull
  public final AppCompatImageView ivPkResultRed;

  @NonNull
  public final AppCompatImageView ivPkWord;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The nickname, top and value texts for rows 1 to 3 all share one type. A row mix-up cannot be
   * caught by the compiler and would only show when the dialog runs.
   */
  @NonNull
  public final AppCompatTextView tvPkContributeNickname1;

  @NonNull
  public final AppCompatTextView tvPkContributeNickname2;

  @NonNull
  public final AppCompatTextView tvPkContributeNickname3;

  @NonNull
  public final AppCompatTextView tvPkContributeTop1;

  @NonNull
  public final AppCompatTextView tvPkContributeTop2;

  @NonNull
  public final AppCompatTextView tvPkContributeTop3;

  @NonNull
  public final AppCompatTextView tvPkContributeValue1;

  @NonNull
  public final AppCompatTextView tvPkContributeValue2;

  @NonNull
  public final AppCompatTextView tvPkContributeValue3;

  /**
   * The room id and room name texts follow the same Red and Blue pairing as the frames, fists and
   * result images.
   */
  @NonNull
  public final AppCompatTextView tvRoomIdBlue;

  @NonNull
  public final AppCompatTextView tvRoomIdRed;

  @NonNull
  public final AppCompatTextView tvRoomNameBlue;

  @NonNull
  public final AppCompatTextView tvRoomNameRed;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order is alphabetical by field name and must match the subclass call exactly.
   * Because many parameters share AppCompatTextView or LoadImageView, a swapped pair compiles
   * without complaint.
   */
  protected DialogRoomPkSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPkContribute1, ConstraintLayout clPkContribute2,
      ConstraintLayout clPkContribute3, ConstraintLayout clPkSettlementBg,
      AppCompatImageView ivClose, AppCompatImageView ivFistBlue, AppCompatImageView ivFistRed,
      LoadImageView ivFrameBlue, LoadImageView ivFrameRed, LoadImageView ivPkContribute1,
      LoadImageView ivPkContribute2, LoadImageView ivPkContribute3, AppCompatImageView ivPkEmoji,
      AppCompatImageView ivPkResultBlue, AppCompatImageView ivPkResultHeader,
      AppCompatImageView ivPkResultRed, AppCompatImageView ivPkWord, RecyclerView recyclerView,
      AppCompatTextView tvPkContributeNickname1, AppCompatTextView tvPkContributeNickname2,
      AppCompatTextView tvPkContributeNickname3, AppCompatTextView tvPkContributeTop1,
      AppCompatTextView tvPkContributeTop2, AppCompatTextView tvPkContributeTop3,
      AppCompatTextView tvPkContributeValue1, AppCompatTextView tvPkContributeValue2,
      AppCompatTextView tvPkContributeValue3, AppCompatTextView tvRoomIdBlue,
      AppCompatTextView tvRoomIdRed, AppCompatTextView tvRoomNameBlue,
      AppCompatTextView tvRoomNameRed, AppCompatTextView tvTitle) {
    // _localFieldCount is forwarded untouched, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPkContribute1 = clPkContribute1;
    this.clPkContribute2 = clPkContribute2;
    this.clPkContribute3 = clPkContribute3;
    this.clPkSettlementBg = clPkSettlementBg;
    this.ivClose = ivClose;
    this.ivFistBlue = ivFistBlue;
    this.ivFistRed = ivFistRed;
    this.ivFrameBlue = ivFrameBlue;
    this.ivFrameRed = ivFrameRed;
    this.ivPkContribute1 = ivPkContribute1;
    this.ivPkContribute2 = ivPkContribute2;
    this.ivPkContribute3 = ivPkContribute3;
    this.ivPkEmoji = ivPkEmoji;
    this.ivPkResultBlue = ivPkResultBlue;
    this.ivPkResultHeader = ivPkResultHeader;
    this.ivPkResultRed = ivPkResultRed;
    this.ivPkWord = ivPkWord;
    this.recyclerView = recyclerView;
    this.tvPkContributeNickname1 = tvPkContributeNickname1;
    this.tvPkContributeNickname2 = tvPkContributeNickname2;
    this.tvPkContributeNickname3 = tvPkContributeNickname3;
    this.tvPkContributeTop1 = tvPkContributeTop1;
    this.tvPkContributeTop2 = tvPkContributeTop2;
    this.tvPkContributeTop3 = tvPkContributeTop3;
    this.tvPkContributeValue1 = tvPkContributeValue1;
    this.tvPkContributeValue2 = tvPkContributeValue2;
    this.tvPkContributeValue3 = tvPkContributeValue3;
    this.tvRoomIdBlue = tvRoomIdBlue;
    this.tvRoomIdRed = tvRoomIdRed;
    this.tvRoomNameBlue = tvRoomNameBlue;
    this.tvRoomNameRed = tvRoomNameRed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomPkSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument may be null. When it is non-null and attachToRoot is false, it only
    // provides layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomPkSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkSettlementBinding>inflateInternal(inflater, R.layout.dialog_room_pk_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPkSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomPkSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both component variants pass the same layout id as the bind methods, so a binding from
    // inflate and one from bind cover the same view set.
    return ViewDataBinding.<DialogRoomPkSettlementBinding>inflateInternal(inflater, R.layout.dialog_room_pk_settlement, null, false, component);
  }

  public static DialogRoomPkSettlementBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is the same route the inflate overloads
    // take.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPkSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_room_pk_settlement, because the layout id here decides which
    // binding class is produced before the cast.
    return (DialogRoomPkSettlementBinding)bind(component, view, R.layout.dialog_room_pk_settlement);
  }
}
