/*
 * Declares the data-binding type for the activity_backpack2 layout, exposing its tab layout and
 * ViewPager2 as fields. Every inflate and bind overload delegates to ViewDataBinding with this
 * layout ID, which yields a concrete subclass instance. Overloads without a component argument
 * fill in DataBindingUtil's default component. The concrete subclass sets the fields through the
 * protected constructor.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.android.R;

public abstract class ActivityBackpack2Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager2 idViewPager;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the concrete
   * subclass passes zero.
   */
  protected ActivityBackpack2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout idTabLayout, ViewPager2 idViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
  }

  @NonNull
  public static ActivityBackpack2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackpack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackpack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it into a binding, honoring the given root and
    // attach flag.
    return ViewDataBinding.<ActivityBackpack2Binding>inflateInternal(inflater, R.layout.activity_backpack2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBackpack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackpack2Binding>inflateInternal(inflater, R.layout.activity_backpack2, null, false, component);
  }

  @NonNull
  public static ActivityBackpack2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackpack2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID resolving to a subclass of this type.
    return (ActivityBackpack2Binding)bind(component, view, R.layout.activity_backpack2);
  }
}
