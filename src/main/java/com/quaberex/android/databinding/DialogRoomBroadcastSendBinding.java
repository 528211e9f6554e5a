/*
 * Abstract data binding for the dialog_room_broadcast_send layout. It carries a RoomBroadcastVM
 * variable that the layout's binding expressions can use. The static inflate and bind methods
 * delegate to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component
 * explicitly.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.android.R;
import com.quaberex.android.ui.viewmodel.RoomBroadcastVM;

public abstract class DialogRoomBroadcastSendBinding extends ViewDataBinding {
  /**
   * Read back unchanged by getViewModel. It stays null until something assigns it.
   */
  @Bindable
  protected RoomBroadcastVM mViewModel;

  protected DialogRoomBroadcastSendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here; the subclass that implements this decides how the value is stored and applied.
   */
  public abstract void setViewModel(@Nullable RoomBroadcastVM viewModel);

  @Nullable
  public RoomBroadcastVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRoomBroadcastSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed straight through, so inflateInternal handles any attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomBroadcastSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomBroadcastSendBinding>inflateInternal(inflater, R.layout.dialog_room_broadcast_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomBroadcastSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomBroadcastSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomBroadcastSendBinding>inflateInternal(inflater, R.layout.dialog_room_broadcast_send, null, false, component);
  }

  @NonNull
  public static DialogRoomBroadcastSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomBroadcastSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_room_broadcast_send. The result of ViewDataBinding's bind is
    // cast to this type, so a view bound to another layout fails at this cast.
    return (DialogRoomBroadcastSendBinding)bind(component, view, R.layout.dialog_room_broadcast_send);
  }
}
