/*
 * Inflates or wraps the view_broadcast_gift layout and holds references to eighteen views under
 * its ConstraintLayout root: an SVGAImageView, several ConstraintLayout groups, image views and
 * text views. One of them, clRoot, is the root itself, and the other seventeen are found as
 * descendants. The two inflate methods only create or attach the tree, and bind does the checking:
 * it walks the ids in a fixed order, casts the root when it reaches clRoot, and either builds the
 * holder or throws a NullPointerException that names the first id it could not find. Callers can
 * rely on every public field being non-null.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;

public final class ViewBroadcastGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All eighteen public fields are final and are set only in the private constructor, so a
   * holder's references never change after bind returns it.
   */
  @NonNull
  public final SVGAImageView animBgGift;

  @NonNull
  public final ConstraintLayout clBroadcast;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clLuckyGift;

  @NonNull
  public final ConstraintLayout clRedenvelopeClickContent;

  /**
   * clRoot refers to the same object as rootView; bind takes it by casting the root, not by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgLuckySenderAvatar;

  @NonNull
  public final ImageView imgSenderAvatar;

  @NonNull
  public final ShapeableImageView ivBroadcastAvatar;

  @NonNull
  public final TextView tvBroadcastContent;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvLuckyGiftCoins;

  @NonNull
  public final TextView tvLuckySendTips;

  @NonNull
  public final TextView tvLuckySenderName;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSendTips;

  @NonNull
  public final TextView tvSenderName;

  /**
   * The parameters follow the same order as the fields, and bind passes its locals in exactly this
   * order. Because many of them share a type, for example eight TextViews, swapping two arguments
   * would still compile but would point fields at the wrong views.
   */
  private ViewBroadcastGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animBgGift, @NonNull ConstraintLayout clBroadcast,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clLuckyGift,
      @NonNull ConstraintLayout clRedenvelopeClickContent, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imgGift, @NonNull ImageView imgLuckySenderAvatar,
      @NonNull ImageView imgSenderAvatar, @NonNull ShapeableImageView ivBroadcastAvatar,
      @NonNull TextView tvBroadcastContent, @NonNull TextView tvGiftNum,
      @NonNull TextView tvLuckyGiftCoins, @NonNull TextView tvLuckySendTips,
      @NonNull TextView tvLuckySenderName, @NonNull TextView tvReceiver,
      @NonNull TextView tvSendTips, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.animBgGift = animBgGift;
    this.clBroadcast = clBroadcast;
    this.clGift = clGift;
    this.clLuckyGift = clLuckyGift;
    this.clRedenvelopeClickContent = clRedenvelopeClickContent;
    this.clRoot = clRoot;
    this.imgGift = imgGift;
    this.imgLuckySenderAvatar = imgLuckySenderAvatar;
    this.imgSenderAvatar = imgSenderAvatar;
    this.ivBroadcastAvatar = ivBroadcastAvatar;
    this.tvBroadcastContent = tvBroadcastContent;
    this.tvGiftNum = tvGiftNum;
    this.tvLuckyGiftCoins = tvLuckyGiftCoins;
    this.tvLuckySendTips = tvLuckySendTips;
    this.tvLuckySenderName = tvLuckySenderName;
    this.tvReceiver = tvReceiver;
    this.tvSendTips = tvSendTips;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot() returns the ConstraintLayout type, so callers get it without a cast; it is the
    // same object as clRoot.
    return rootView;
  }

  @NonNull
  public static ViewBroadcastGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a root that has no parent, so no LayoutParams are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBroadcastGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root. The parent only supplies
    // LayoutParams, and addView below attaches the view when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_broadcast_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBroadcastGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // There are seventeen child lookups, with the root cast placed after the fifth. For example,
    // if every view but tvReceiver is present, fourteen lookups pass, the fifteenth returns null,
    // and the error names R.id.tvReceiver.
    missingId: {
      id = R.id.anim_bg_gift;
      SVGAImageView animBgGift = ViewBindings.findChildViewById(rootView, id);
      if (animBgGift == null) {
        break missingId;
      }

      id = R.id.cl_broadcast;
      ConstraintLayout clBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (clBroadcast == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_lucky_gift;
      ConstraintLayout clLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyGift == null) {
        break missingId;
      }

      id = R.id.cl_redenvelope_click_content;
      ConstraintLayout clRedenvelopeClickContent = ViewBindings.findChildViewById(rootView, id);
      if (clRedenvelopeClickContent == null) {
        break missingId;
      }

      // This cast runs only after the first five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgLuckySenderAvatar;
      ImageView imgLuckySenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckySenderAvatar == null) {
        break missingId;
      }

      id = R.id.imgSenderAvatar;
      ImageView imgSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderAvatar == null) {
        break missingId;
      }

      // The declared type here is ShapeableImageView rather than the plain ImageView used for the
      // three avatar and gift image fields above, so the layout must supply that subtype under
      // this id.
      id = R.id.iv_broadcast_avatar;
      ShapeableImageView ivBroadcastAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastAvatar == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_content;
      TextView tvBroadcastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastContent == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvLuckyGiftCoins;
      TextView tvLuckyGiftCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyGiftCoins == null) {
        break missingId;
      }

      id = R.id.tvLuckySendTips;
      TextView tvLuckySendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckySendTips == null) {
        break missingId;
      }

      id = R.id.tvLuckySenderName;
      TextView tvLuckySenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckySenderName == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvSendTips;
      TextView tvSendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTips == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // This point is reached only when every lookup found its view. The root is cast again for
      // the rootView argument, which is the same object as clRoot.
      return new ViewBroadcastGiftBinding((ConstraintLayout) rootView, animBgGift, clBroadcast,
          clGift, clLuckyGift, clRedenvelopeClickContent, clRoot, imgGift, imgLuckySenderAvatar,
          imgSenderAvatar, ivBroadcastAvatar, tvBroadcastContent, tvGiftNum,
          tvLuckyGiftCoins, tvLuckySendTips, tvLuckySenderName, tvReceiver,
          tvSendTips, tvSenderName);
    }
    // The thrown message is the fixed prefix joined with the resource name of the id left by the
    // failing check; the block never falls through to this line once all views are found, because
    // the return above exits first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
