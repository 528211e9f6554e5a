/*
 * Base binding for the main moment fragment layout, exposing its image view, tab bar, pager and
 * publish image as final fields. The static inflate overloads inflate fragment_main_moment through
 * ViewDataBinding, using the default component unless one is passed. bind wraps a view already
 * inflated from that layout. Both paths return the layout's concrete subclass.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.moment.R;

/**
 * Data binding base for fragment_main_moment: its views with ids.
 */
public abstract class FragmentMainMomentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView idImageView;

  /**
   * The tab bar and the pager are exposed separately; nothing in this class links them.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout idTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 idViewPager;

  @NonNull
  public final android.widget.ImageView ivPublishDynamic;

  /**
   * Called by the subclass with the views taken from bindings slots 1 to 4, in the same order as
   * the parameters.
   */
  protected FragmentMainMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.ImageView idImageView,
      @NonNull com.google.android.material.tabs.TabLayout idTabLayout,
      @NonNull androidx.viewpager2.widget.ViewPager2 idViewPager,
      @NonNull android.widget.ImageView ivPublishDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImageView = idImageView;
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
    this.ivPublishDynamic = ivPublishDynamic;
  }

  @NonNull
  public static FragmentMainMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose fields already hold the inflated views.
    return ViewDataBinding.<FragmentMainMomentBinding>inflateInternal(inflater, R.layout.fragment_main_moment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentMainMomentBinding>inflateInternal(inflater, R.layout.fragment_main_moment, null, false, component);
  }

  @NonNull
  public static FragmentMainMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses component instead of the default; view must be a fragment_main_moment root.
   */
  @Deprecated
  public static FragmentMainMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainMomentBinding)bind(component, view, R.layout.fragment_main_moment);
  }
}
