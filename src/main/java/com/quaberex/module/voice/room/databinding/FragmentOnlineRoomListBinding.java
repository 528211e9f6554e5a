/*
 * Declares the online room list layout's two views with ids, a SwipeRefreshLayout and a
 * RecyclerView, plus the ways to get a binding for that layout. inflate builds the views from
 * R.layout.fragment_online_room_list, and bind wraps a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default one.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.voice.room.R;

/**
 * Data binding base for fragment_online_room_list: its views with ids.
 */
public abstract class FragmentOnlineRoomListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout idSwipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount comes from the concrete class and sizes its observable registrations.
   */
  protected FragmentOnlineRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout idSwipeRefresh,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSwipeRefresh = idSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params size the new root even if attachToRoot is false.
    return ViewDataBinding.<FragmentOnlineRoomListBinding>inflateInternal(inflater, R.layout.fragment_online_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentOnlineRoomListBinding>inflateInternal(inflater, R.layout.fragment_online_room_list, null, false, component);
  }

  @NonNull
  public static FragmentOnlineRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_online_room_list, because that layout id picks the
    // binding class.
    return (FragmentOnlineRoomListBinding)bind(component, view, R.layout.fragment_online_room_list);
  }
}
