/*
 * Declares typed handles for the views of the fragment_home_room layout and a viewModel slot, plus
 * static inflate and bind helpers. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding with
 * R.layout.fragment_home_room. setViewModel is left to a subclass.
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
 * Subclasses pass eight views in the constructor's parameter order; the public fields are how app
 * code reaches them.
 */
public abstract class FragmentHomeRoomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine1;
  @NonNull
  public final cn.bingoogolapple.bgabanner.BGABanner idAvatar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView idSvgView;
  @NonNull
  public final com.google.android.material.tabs.TabLayout idTabLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView idUserName;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 idViewPager;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivBannerDefault;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHomeOnlineRoom;
  @Bindable
  protected HomeViewmodel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables a subclass may register.
   */
  protected FragmentHomeRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guideLine1,
      cn.bingoogolapple.bgabanner.BGABanner idAvatar,
      androidx.appcompat.widget.AppCompatImageView idSvgView,
      com.google.android.material.tabs.TabLayout idTabLayout,
      androidx.appcompat.widget.AppCompatTextView idUserName,
      androidx.viewpager2.widget.ViewPager2 idViewPager,
      com.google.android.material.imageview.ShapeableImageView ivBannerDefault,
      androidx.constraintlayout.widget.ConstraintLayout layoutHomeOnlineRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine1 = guideLine1;
    this.idAvatar = idAvatar;
    this.idSvgView = idSvgView;
    this.idTabLayout = idTabLayout;
    this.idUserName = idUserName;
    this.idViewPager = idViewPager;
    this.ivBannerDefault = ivBannerDefault;
    this.layoutHomeOnlineRoom = layoutHomeOnlineRoom;
  }

  /**
   * Left to a subclass; getViewModel returns whatever is stored in mViewModel, possibly null.
   */
  public abstract void setViewModel(@Nullable HomeViewmodel viewModel);

  @Nullable
  public HomeViewmodel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the four-argument overload inflates fragment_home_room.
   */
  @NonNull
  public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRoomBinding>inflateInternal(inflater, R.layout.fragment_home_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root
   * view.
   */
  @NonNull
  public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRoomBinding>inflateInternal(inflater, R.layout.fragment_home_room, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_home_room rather than inflating a new one.
   */
  public static FragmentHomeRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeRoomBinding)bind(component, view, R.layout.fragment_home_room);
  }
}
