/*
 * Exposes the views of the dialog_room_pk_sent_invite layout: a close icon, a title, a cancel text
 * and two matching sides tagged Red and Blue. Each side has a LoadImageView frame, a room name
 * text and a room id text. Instances come from inflate, which builds the layout from its resource,
 * or from bind, which attaches to an existing view. Every overload ends in ViewDataBinding with
 * the same layout id, and the ones without a component use DataBindingUtil's default component.
 */
package com.quaberex.modules.roompk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.roompk.R;
import com.quaberex.support.sources.weight.LoadImageView;

public abstract class DialogRoomPkSentInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * ivFrameBlue and ivFrameRed are LoadImageView rather than plain image views, so callers can use
   * that class's loading methods on the two frames.
   */
  @NonNull
  public final LoadImageView ivFrameBlue;

  @NonNull
  public final LoadImageView ivFrameRed;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * The Blue and Red text fields come in pairs with the same role on each side. Code that fills
   * one side usually needs the matching field on the other.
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
   * The parameters are ordered by field name, and the subclass must pass the views in exactly this
   * order because every text field shares one type. Swapping two AppCompatTextView arguments would
   * still compile but would bind the wrong view.
   */
  protected DialogRoomPkSentInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, LoadImageView ivFrameBlue,
      LoadImageView ivFrameRed, AppCompatTextView tvCancel, AppCompatTextView tvRoomIdBlue,
      AppCompatTextView tvRoomIdRed, AppCompatTextView tvRoomNameBlue,
      AppCompatTextView tvRoomNameRed, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFrameBlue = ivFrameBlue;
    this.ivFrameRed = ivFrameRed;
    this.tvCancel = tvCancel;
    this.tvRoomIdBlue = tvRoomIdBlue;
    this.tvRoomIdRed = tvRoomIdRed;
    this.tvRoomNameBlue = tvRoomNameBlue;
    this.tvRoomNameRed = tvRoomNameRed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomPkSentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params. With attachToRoot true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomPkSentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkSentInviteBinding>inflateInternal(inflater, R.layout.dialog_room_pk_sent_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPkSentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the caller is responsible for attaching the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomPkSentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkSentInviteBinding>inflateInternal(inflater, R.layout.dialog_room_pk_sent_invite, null, false, component);
  }

  public static DialogRoomPkSentInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPkSentInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for dialog_room_pk_sent_invite on the given view and casts it. A view
    // from another layout does not meet this method's expectation.
    return (DialogRoomPkSentInviteBinding)bind(component, view, R.layout.dialog_room_pk_sent_invite);
  }
}
