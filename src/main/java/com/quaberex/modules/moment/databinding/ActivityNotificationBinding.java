/*
 * Declares the view fields and the inflate and bind entry points for the activity_notification
 * layout. It has no bindable variables, so it only exposes the five views found by id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and resolve to the concrete
 * binding class chosen by DataBinderMapperImpl.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaberex.modules.moment.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout idSwipeRefresh;

  @NonNull
  public final TextView idTitleMenu;

  @NonNull
  public final TextView idTitleView;

  @NonNull
  public final Toolbar idToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view is stored once here in a final field and never reassigned.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout idSwipeRefresh, TextView idTitleMenu, TextView idTitleView,
      Toolbar idToolBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSwipeRefresh = idSwipeRefresh;
    this.idTitleMenu = idTitleMenu;
    this.idTitleView = idTitleView;
    this.idToolBar = idToolBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_notification and returns the binding that the
    // mapper builds for the root's tag.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the tagged root of activity_notification; for this layout id, the mapper throws
    // IllegalArgumentException on any other tag.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
