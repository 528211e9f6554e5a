/*
 * Holds the received invitation dialog's eight views with ids: an ImageView, a LoadImageView and
 * six TextViews. Its static factories either inflate R.layout.dialog_room_pk_receive_invitation or
 * bind a root already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding's static bind, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaberex.modules.roompk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.roompk.R;

/**
 * Data binding base for dialog_room_pk_receive_invitation: its views with ids.
 */
public abstract class DialogRoomPkReceiveInvitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Typed as the support package's LoadImageView, so the view at iv_frame_red in the layout must
   * be that class for the subclass's cast to succeed.
   */
  @NonNull
  public final com.quaberex.support.sources.weight.LoadImageView ivFrameRed;

  @NonNull
  public final android.widget.TextView tvAccpet;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvRoomIdRed;

  @NonNull
  public final android.widget.TextView tvRoomNameRed;

  @NonNull
  public final android.widget.TextView tvRoomPkTips;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass calls this with _localFieldCount 0 and the views in parameter order. Six
   * parameters share the TextView type, so a swapped order would still compile but would assign
   * views to the wrong fields.
   */
  protected DialogRoomPkReceiveInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.ImageView ivClose,
      @NonNull com.quaberex.support.sources.weight.LoadImageView ivFrameRed,
      @NonNull android.widget.TextView tvAccpet,
      @NonNull android.widget.TextView tvCancel,
      @NonNull android.widget.TextView tvRoomIdRed,
      @NonNull android.widget.TextView tvRoomNameRed,
      @NonNull android.widget.TextView tvRoomPkTips,
      @NonNull android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFrameRed = ivFrameRed;
    this.tvAccpet = tvAccpet;
    this.tvCancel = tvCancel;
    this.tvRoomIdRed = tvRoomIdRed;
    this.tvRoomNameRed = tvRoomNameRed;
    this.tvRoomPkTips = tvRoomPkTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomPkReceiveInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass straight through to the
    // inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPkReceiveInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkReceiveInvitationBinding>inflateInternal(inflater, R.layout.dialog_room_pk_receive_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPkReceiveInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPkReceiveInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, and its layout parameters from the XML aren't
    // applied.
    return ViewDataBinding.<DialogRoomPkReceiveInvitationBinding>inflateInternal(inflater, R.layout.dialog_room_pk_receive_invitation, null, false, component);
  }

  @NonNull
  public static DialogRoomPkReceiveInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPkReceiveInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id; a view from another layout can't
    // yield this type.
    return (DialogRoomPkReceiveInvitationBinding)bind(component, view, R.layout.dialog_room_pk_receive_invitation);
  }
}
