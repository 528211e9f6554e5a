/*
 * Binds a block list row whose ConstraintLayout root holds an avatar, a nickname, a remove icon,
 * an operator container, and an operator avatar and name. Callers either inflate item_block_list
 * through inflate, which delegates to bind, or call bind on a view they already have. bind reuses
 * the root as clRankList and finds the other six views by id. It produces an instance only when
 * every one of them is present.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.android.widget.NickNameTextview;

public final class ItemBlockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout clRankList;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivOperatorAvatar;

  @NonNull
  public final AppCompatImageView ivRemoveBlock;

  @NonNull
  public final LinearLayout llOperator;

  /**
   * Typed as the project's NickNameTextview, so the view with this id must be that class or a
   * subclass, or the bind lookup throws ClassCastException.
   */
  @NonNull
  public final NickNameTextview tvNickName;

  /**
   * Declared as a plain TextView, so any TextView subclass carrying this id is accepted.
   */
  @NonNull
  public final TextView tvOperatorName;

  private ItemBlockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivOperatorAvatar, @NonNull AppCompatImageView ivRemoveBlock,
      @NonNull LinearLayout llOperator, @NonNull NickNameTextview tvNickName,
      @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.clRankList = clRankList;
    this.ivAvatar = ivAvatar;
    this.ivOperatorAvatar = ivOperatorAvatar;
    this.ivRemoveBlock = ivRemoveBlock;
    this.llOperator = llOperator;
    this.tvNickName = tvNickName;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens on the next lines, so bind always
    // receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_block_list, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is recorded. A root of another class throws
      // ClassCastException, not the missing-view error below.
      ConstraintLayout clRankList = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_operator_avatar;
      AppCompatImageView ivOperatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_remove_block;
      AppCompatImageView ivRemoveBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveBlock == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      LinearLayout llOperator = ViewBindings.findChildViewById(rootView, id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      return new ItemBlockListBinding((ConstraintLayout) rootView, clRankList, ivAvatar,
          ivOperatorAvatar, ivRemoveBlock, llOperator, tvNickName, tvOperatorName);
    }
    // id always holds the last lookup tried, which is the one that came back null. An example name
    // is "com.quaberex.android:id/iv_remove_block".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
