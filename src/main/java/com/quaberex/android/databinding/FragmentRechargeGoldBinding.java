/*
 * Declares the data-binding surface of the fragment_recharge_gold layout: five views with ids and
 * a WalletViewmodel variable. Concrete behaviour, including how setViewModel schedules a rebind,
 * lives in the subclass that the ViewDataBinding machinery creates for this layout. All inflate
 * and bind overloads funnel into ViewDataBinding with the layout id. The two-argument forms use
 * the default binding component from DataBindingUtil.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.quaberex.android.R;
import com.quaberex.android.attach.viewmodel.WalletViewmodel;

public abstract class FragmentRechargeGoldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idRootLayout;

  @NonNull
  public final ImageView ivCardType1;

  @NonNull
  public final ImageView ivCardType2;

  @NonNull
  public final BGABanner rechargeGoldBannerContent;

  @NonNull
  public final RecyclerView rvRecharge;

  /**
   * The view model last passed to setViewModel. The subclass reads it whenever bindings execute or
   * a click arrives, and it may be null.
   */
  @Bindable
  protected WalletViewmodel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in; the
   * implementation passes 3.
   */
  protected FragmentRechargeGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idRootLayout, ImageView ivCardType1, ImageView ivCardType2,
      BGABanner rechargeGoldBannerContent, RecyclerView rvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRootLayout = idRootLayout;
    this.ivCardType1 = ivCardType1;
    this.ivCardType2 = ivCardType2;
    this.rechargeGoldBannerContent = rechargeGoldBannerContent;
    this.rvRecharge = rvRecharge;
  }

  /**
   * Implementations must store the view model and request a rebind; merely assigning the field
   * would leave the views showing old data.
   */
  public abstract void setViewModel(@Nullable WalletViewmodel viewModel);

  @Nullable
  public WalletViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is null unless the application has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it by layout id, returning the concrete
    // subclass registered for fragment_recharge_gold.
    return ViewDataBinding.<FragmentRechargeGoldBinding>inflateInternal(inflater, R.layout.fragment_recharge_gold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<FragmentRechargeGoldBinding>inflateInternal(inflater, R.layout.fragment_recharge_gold, null, false, component);
  }

  @NonNull
  public static FragmentRechargeGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // fragment_recharge_gold.
    return (FragmentRechargeGoldBinding)bind(component, view, R.layout.fragment_recharge_gold);
  }
}
