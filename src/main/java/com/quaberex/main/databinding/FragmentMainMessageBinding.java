/*
 * Declares the binding for the message layout: a TabLayout and a ViewPager2 held as public fields,
 * plus a bindable MainMessageViewmodel. Subclasses supply setViewModel. The static inflate and
 * bind overloads hand R.layout.fragment_main_message to ViewDataBinding or DataBindingUtil and
 * cast the result to this type.
 */
package com.quaberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.main.R;
import com.quaberex.main.viewmodel.MainMessageViewmodel;

public abstract class FragmentMainMessageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager2 idViewPager;

  /**
   * Filled in by the subclass's setViewModel. getViewModel returns null until a model is set.
   */
  @Bindable
  protected MainMessageViewmodel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass will track; it is passed straight to
   * ViewDataBinding.
   */
  protected FragmentMainMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout idTabLayout, ViewPager2 idViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
  }

  public abstract void setViewModel(@Nullable MainMessageViewmodel viewModel);

  @Nullable
  public MainMessageViewmodel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default binding component.
   */
  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object here. inflateInternal inflates the layout into root and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMessageBinding>inflateInternal(inflater, R.layout.fragment_main_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMessageBinding>inflateInternal(inflater, R.layout.fragment_main_message, null, false, component);
  }

  public static FragmentMainMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast needs the view to be the root of fragment_main_message, since the binding returned is
   * the one for that layout.
   */
  @Deprecated
  public static FragmentMainMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainMessageBinding)bind(component, view, R.layout.fragment_main_message);
  }
}
