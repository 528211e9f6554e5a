/*
 * Declares the abstract binding for the family level info layout, exposing eleven views by field
 * and holding the bindable level view model. The views include an app bar, a tab layout, a view
 * pager, a recycler view and a title bar. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_family_level_info. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setViewModel and store
 * the value in mViewModel, which getViewModel returns.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.quaberex.module.family.R;
import com.quaberex.module.family.viewmodel.FamilyLevelViewmodel;
import com.quaberex.support.sources.weight.NestedScrollableHost;

public abstract class ActivityFamilyLevelInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout idAppbarLayout;

  @NonNull
  public final NestedScrollableHost idFrameLayout;

  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final AppCompatImageView idTool2;

  @NonNull
  public final ViewPager2 idViewPager;

  @NonNull
  public final ImageView ivFamilyLeft;

  @NonNull
  public final ImageView ivFamilyLevelMadelEnd;

  @NonNull
  public final AppCompatImageView ivFamilyLevelMadelStart;

  @NonNull
  public final ImageView ivFamilyRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tbRanking;

  @Bindable
  protected FamilyLevelViewmodel mViewModel;

  /**
   * Views are supplied by the subclass in the declared order and stored once; _localFieldCount
   * sizes the superclass's table of observable slots.
   */
  protected ActivityFamilyLevelInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout idAppbarLayout, NestedScrollableHost idFrameLayout,
      TabLayout idTabLayout, AppCompatImageView idTool2, ViewPager2 idViewPager, ImageView ivFamilyLeft,
      ImageView ivFamilyLevelMadelEnd, AppCompatImageView ivFamilyLevelMadelStart,
      ImageView ivFamilyRight, RecyclerView recyclerView, TitleBar tbRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAppbarLayout = idAppbarLayout;
    this.idFrameLayout = idFrameLayout;
    this.idTabLayout = idTabLayout;
    this.idTool2 = idTool2;
    this.idViewPager = idViewPager;
    this.ivFamilyLeft = ivFamilyLeft;
    this.ivFamilyLevelMadelEnd = ivFamilyLevelMadelEnd;
    this.ivFamilyLevelMadelStart = ivFamilyLevelMadelStart;
    this.ivFamilyRight = ivFamilyRight;
    this.recyclerView = recyclerView;
    this.tbRanking = tbRanking;
  }

  public abstract void setViewModel(@Nullable FamilyLevelViewmodel viewModel);

  @Nullable
  public FamilyLevelViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFamilyLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated tree
    // is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, typed as
    // this class.
    return ViewDataBinding.<ActivityFamilyLevelInfoBinding>inflateInternal(inflater, R.layout.activity_family_level_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyLevelInfoBinding>inflateInternal(inflater, R.layout.activity_family_level_info, null, false, component);
  }

  @NonNull
  public static ActivityFamilyLevelInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_family_level_info layout, since the
    // overload casts the result to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyLevelInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFamilyLevelInfoBinding)bind(component, view, R.layout.activity_family_level_info);
  }
}
