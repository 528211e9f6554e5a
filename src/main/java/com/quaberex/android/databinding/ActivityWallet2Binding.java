/*
 * Abstract data-binding class for activity_wallet2 that exposes a TabLayout and a ViewPager2 as
 * final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass that fills the
 * fields and runs the bindings.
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

public abstract class ActivityWallet2Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager2 idViewPager;

  protected ActivityWallet2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout idTabLayout, ViewPager2 idViewPager) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ActivityWallet2BindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
  }

  @NonNull
  public static ActivityWallet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityWallet2Binding>inflateInternal(inflater, R.layout.activity_wallet2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityWallet2Binding>inflateInternal(inflater, R.layout.activity_wallet2, null, false, component);
  }

  public static ActivityWallet2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallet2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for view under this layout id, and the result is
    // cast to this type.
    return (ActivityWallet2Binding)bind(component, view, R.layout.activity_wallet2);
  }
}
