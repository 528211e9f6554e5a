/*
 * Binds the views of the item_seat_game_layout resource to typed final fields, so callers reach
 * each seat widget without searching the tree themselves. inflate builds the view tree from that
 * layout and can add it to a parent. It then hands the tree to bind, which finds every required
 * child by id. bind either returns a fully filled instance or throws. Each field keeps the view
 * found at bind time for the life of the object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.widget.LuckyNumberView;
import com.quaberex.android.widget.VoiceSeatAvatarView;
import com.quaberex.support.sources.weight.NicknameView;

public final class ItemSeatGameLayoutBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed through getRoot. bind casts the given view to
   * ConstraintLayout only after every lookup succeeds, so a root of another type fails at that
   * cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and marked non-null because bind reaches the constructor only
   * after every lookup has returned a view. Each field is assigned once and never replaced.
   */
  @NonNull
  public final ConstraintLayout clAvatarViewLayout;

  @NonNull
  public final ConstraintLayout clSeat;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadLocalMute;

  @NonNull
  public final ImageView ivCharmTips;

  /**
   * Declared with the SVGA player view type, so that library's playback methods can be called on
   * this field directly.
   */
  @NonNull
  public final SVGAImageView ivEmoji;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCharmValue;

  /**
   * Typed to its own view class rather than TextView, so that class's methods are reachable
   * without a cast.
   */
  @NonNull
  public final NicknameView tvName;

  @NonNull
  public final VoiceSeatAvatarView vAvatar;

  @NonNull
  public final AppCompatImageView viewSeatDiceGameAnimator;

  @NonNull
  public final LuckyNumberView viewSeatLuckyDigitGameAnimator;

  /**
   * The constructor is private, so bind is the only way to an instance, and bind passes the views
   * in the same order as the fields are declared.
   */
  private ItemSeatGameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatarViewLayout, @NonNull ConstraintLayout clSeat,
      @NonNull Guideline guideline, @NonNull ImageView imgHead,
      @NonNull ImageView imgHeadLocalMute, @NonNull ImageView ivCharmTips,
      @NonNull SVGAImageView ivEmoji, @NonNull ImageView ivMute, @NonNull ImageView ivRole,
      @NonNull ImageView ivVipTag, @NonNull LinearLayout llCharm, @NonNull LinearLayout llName,
      @NonNull TextView tvCharmValue, @NonNull NicknameView tvName,
      @NonNull VoiceSeatAvatarView vAvatar, @NonNull AppCompatImageView viewSeatDiceGameAnimator,
      @NonNull LuckyNumberView viewSeatLuckyDigitGameAnimator) {
    this.rootView = rootView;
    this.clAvatarViewLayout = clAvatarViewLayout;
    this.clSeat = clSeat;
    this.guideline = guideline;
    this.imgHead = imgHead;
    this.imgHeadLocalMute = imgHeadLocalMute;
    this.ivCharmTips = ivCharmTips;
    this.ivEmoji = ivEmoji;
    this.ivMute = ivMute;
    this.ivRole = ivRole;
    this.ivVipTag = ivVipTag;
    this.llCharm = llCharm;
    this.llName = llName;
    this.tvCharmValue = tvCharmValue;
    this.tvName = tvName;
    this.vAvatar = vAvatar;
    this.viewSeatDiceGameAnimator = viewSeatDiceGameAnimator;
    this.viewSeatLuckyDigitGameAnimator = viewSeatLuckyDigitGameAnimator;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the exact view that
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout attributes then produce no layout
   * params until the caller adds the root to a container.
   */
  @NonNull
  public static ItemSeatGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes become layout params for
   * that parent's type. Passing attachToParent as true needs a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static ItemSeatGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root.
    // With true it would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_seat_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSeatGameLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves its id in `id`.
    int id;
    // The labeled block is the single exit for failures: each break skips the constructor call and
    // falls through to the exception below. Because of this, the order of lookups decides which id
    // is reported when several are absent.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. If
      // rootView is not a ViewGroup, this first lookup returns null and cl_avatar_view_layout is
      // the id reported.
      id = R.id.cl_avatar_view_layout;
      ConstraintLayout clAvatarViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarViewLayout == null) {
        break missingId;
      }

      id = R.id.clSeat;
      ConstraintLayout clSeat = ViewBindings.findChildViewById(rootView, id);
      if (clSeat == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_local_mute;
      ImageView imgHeadLocalMute = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadLocalMute == null) {
        break missingId;
      }

      id = R.id.iv_charm_tips;
      ImageView ivCharmTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmTips == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      SVGAImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_charm_value;
      TextView tvCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NicknameView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vAvatar;
      VoiceSeatAvatarView vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      id = R.id.view_seat_dice_game_animator;
      AppCompatImageView viewSeatDiceGameAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatDiceGameAnimator == null) {
        break missingId;
      }

      id = R.id.view_seat_lucky_digit_game_animator;
      LuckyNumberView viewSeatLuckyDigitGameAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatLuckyDigitGameAnimator == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned non-null views.
      return new ItemSeatGameLayoutBinding((ConstraintLayout) rootView, clAvatarViewLayout, clSeat,
          guideline, imgHead, imgHeadLocalMute, ivCharmTips, ivEmoji, ivMute, ivRole, ivVipTag,
          llCharm, llName, tvCharmValue, tvName, vAvatar, viewSeatDiceGameAnimator,
          viewSeatLuckyDigitGameAnimator);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_name gives a message ending in id/tv_name. Views listed
    // after the missing one are never examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
