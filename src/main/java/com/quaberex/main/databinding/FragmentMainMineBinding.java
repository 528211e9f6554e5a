/*
 * Holds typed references to the avatar, swipe-refresh, account row and nickname views of the
 * fragment_main_mine layout, plus a bindable MainViewmodel slot, on top of ViewDataBinding. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component pass DataBindingUtil's default one. Subclasses supply
 * setViewModel, and getViewModel reads the protected field.
 */
package com.quaberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaberex.main.R;
import com.quaberex.main.viewmodel.MainViewmodel;
import com.quaberex.support.sources.weight.LoadImageView;
import com.quaberex.support.sources.weight.NicknameView;

public abstract class FragmentMainMineBinding extends ViewDataBinding {

  
  public final LoadImageView idAvatar;
  public final SwipeRefreshLayout idSwipeRefreshLayout;
  
  public final LinearLayout idUserAccount;

  
  public final NicknameView idUserName;

  @Bindable
  protected MainViewmodel mViewModel;
  /**
   * Takes views already found in the root and passes _localFieldCount straight to the base class;
   * the four view fields are final, so they stay fixed for the binding's life.
   */
  protected FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadImageView idAvatar,
      SwipeRefreshLayout idSwipeRefreshLayout, LinearLayout idUserAccount, NicknameView idUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAvatar = idAvatar;
    this.idSwipeRefreshLayout = idSwipeRefreshLayout;
    this.idUserAccount = idUserAccount;
    this.idUserName = idUserName;
  }
  public abstract void setViewModel(@Nullable MainViewmodel viewModel);

  @Nullable
  public MainViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }
  public static FragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for a binding of fragment_main_mine, and the result is cast to this
    // type.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
