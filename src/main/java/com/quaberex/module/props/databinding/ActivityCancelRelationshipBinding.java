/*
 * Declares the typed binding for the activity_cancel_relationship layout, exposing its tab layout
 * and view pager and offering static factories that either inflate the layout or bind an existing
 * view. Every factory ends in the data binding runtime with this layout id, which builds the
 * concrete Impl subclass.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.module.props.R;

public abstract class ActivityCancelRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager2 idViewPager;

  /**
   * _localFieldCount is handed to the runtime unchanged; the Impl passes 0 because it observes no
   * fields.
   */
  protected ActivityCancelRelationshipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout idTabLayout, ViewPager2 idViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
  }

  @NonNull
  public static ActivityCancelRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelRelationshipBinding>inflateInternal(inflater, R.layout.activity_cancel_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater applies no parent layout params and attaches the view
    // nowhere.
    return ViewDataBinding.<ActivityCancelRelationshipBinding>inflateInternal(inflater, R.layout.activity_cancel_relationship, null, false, component);
  }

  public static ActivityCancelRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelRelationshipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding; a view whose tag does not
    // match makes the mapper throw first.
    return (ActivityCancelRelationshipBinding)bind(component, view, R.layout.activity_cancel_relationship);
  }
}
