/*
 * Declares typed handles for the views of the fragment_home_popular layout and a viewModel slot,
 * plus static inflate and bind helpers that return a binding for that layout. The helpers without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_home_popular. setViewModel and the binding work are left to a subclass.
 */
package com.quaberex.module.voice.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.voice.room.R;
import com.quaberex.module.voice.room.viewmodel.HomeViewmodel;

/**
 * Subclasses pass the views in the constructor's parameter order; app code reaches the views
 * through the public fields.
 */
public abstract class FragmentHomePopularBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @NonNull
  public final com.youth.banner.Banner banner;
  @NonNull
  public final android.widget.ImageView homePageRecharge;
  @NonNull
  public final android.widget.ImageView homePageStore;
  @NonNull
  public final android.widget.ImageView homePageSvip;
  @NonNull
  public final android.widget.ImageView homePageVip;
  @NonNull
  public final androidx.cardview.widget.CardView idCardView;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 idViewPager;
  @NonNull
  public final android.widget.LinearLayout topLayout1;
  @NonNull
  public final android.widget.LinearLayout topLayout2;
  @Bindable
  protected HomeViewmodel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables a subclass may register; the views
   * arrive already cast.
   */
  protected FragmentHomePopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.youth.banner.Banner banner, android.widget.ImageView homePageRecharge,
      android.widget.ImageView homePageStore, android.widget.ImageView homePageSvip,
      android.widget.ImageView homePageVip, androidx.cardview.widget.CardView idCardView,
      androidx.viewpager2.widget.ViewPager2 idViewPager, android.widget.LinearLayout topLayout1,
      android.widget.LinearLayout topLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.homePageRecharge = homePageRecharge;
    this.homePageStore = homePageStore;
    this.homePageSvip = homePageSvip;
    this.homePageVip = homePageVip;
    this.idCardView = idCardView;
    this.idViewPager = idViewPager;
    this.topLayout1 = topLayout1;
    this.topLayout2 = topLayout2;
  }

  public abstract void setViewModel(@Nullable HomeViewmodel viewModel);

  @Nullable
  public HomeViewmodel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the four-argument overload does the actual inflation.
   */
  @NonNull
  public static FragmentHomePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePopularBinding>inflateInternal(inflater, R.layout.fragment_home_popular, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root
   * view.
   */
  @NonNull
  public static FragmentHomePopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePopularBinding>inflateInternal(inflater, R.layout.fragment_home_popular, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_home_popular instead of inflating a new one.
   */
  public static FragmentHomePopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePopularBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePopularBinding)bind(component, view, R.layout.fragment_home_popular);
  }
}
