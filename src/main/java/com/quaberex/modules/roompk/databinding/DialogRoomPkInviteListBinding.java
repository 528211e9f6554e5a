/*
 * Holds the invite list dialog's four views with ids: an EditText, an ImageView, a RecyclerView
 * and a TextView. Its static factories either inflate R.layout.dialog_room_pk_invite_list or bind
 * a root that is already inflated. All of them route to ViewDataBinding.inflateInternal or to
 * ViewDataBinding's static bind, and overloads without a component use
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
 * Data binding base for dialog_room_pk_invite_list: its views with ids.
 */
public abstract class DialogRoomPkInviteListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * The arguments are matched by position, not by name; the subclass casts each array slot to the
   * type in this order, and a slot of another type fails that cast.
   */
  protected DialogRoomPkInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.EditText etInput,
      @NonNull android.widget.ImageView ivClose,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static DialogRoomPkInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPkInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root; with root null there is no parent,
    // and the root's layout parameters from the XML are dropped.
    return ViewDataBinding.<DialogRoomPkInviteListBinding>inflateInternal(inflater, R.layout.dialog_room_pk_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPkInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPkInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkInviteListBinding>inflateInternal(inflater, R.layout.dialog_room_pk_invite_list, null, false, component);
  }

  @NonNull
  public static DialogRoomPkInviteListBinding bind(@NonNull View view) {
    // view must be this layout's root, or the result of the static bind can't be cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPkInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomPkInviteListBinding)bind(component, view, R.layout.dialog_room_pk_invite_list);
  }
}
