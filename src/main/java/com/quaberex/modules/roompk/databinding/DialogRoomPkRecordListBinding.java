/*
 * Gives typed access to the three views of the dialog_room_pk_record_list layout: a close image, a
 * RecyclerView and a title text. Callers get an instance from inflate, which builds the layout
 * from the resource, or from bind, which wraps a view that was already inflated. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. The view fields are filled once by the subclass constructor and stay fixed
 * after that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.modules.roompk.R;

public abstract class DialogRoomPkRecordListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes in the view objects it found in the layout, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DialogRoomPkRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomPkRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If a parent is given with attachToRoot false, LayoutInflater uses the parent only to build
    // matching layout params and does not add the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomPkRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkRecordListBinding>inflateInternal(inflater, R.layout.dialog_room_pk_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPkRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomPkRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned root is detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<DialogRoomPkRecordListBinding>inflateInternal(inflater, R.layout.dialog_room_pk_record_list, null, false, component);
  }

  public static DialogRoomPkRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPkRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_room_pk_record_list, because the lookup
    // is keyed by that layout id.
    return (DialogRoomPkRecordListBinding)bind(component, view, R.layout.dialog_room_pk_record_list);
  }
}
