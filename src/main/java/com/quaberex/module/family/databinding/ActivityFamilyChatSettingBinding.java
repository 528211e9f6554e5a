/*
 * Declares the abstract binding for the family chat settings layout, exposing its recycler view
 * and gift broadcast switch and holding the bindable chat settings view model. Every static
 * inflate and bind factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_family_chat_setting. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, which must
 * write mViewModel because getViewModel only reads that field.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.module.family.R;
import com.quaberex.module.family.viewmodel.FamilyChatSettingViewmodel;

public abstract class ActivityFamilyChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchGiftBroadcast;

  @Bindable
  protected FamilyChatSettingViewmodel mViewModel;

  /**
   * The layout's views arrive already resolved and are stored once; _localFieldCount sizes the
   * superclass's table of observable slots that can be registered for change tracking.
   */
  protected ActivityFamilyChatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwitchCompat switchGiftBroadcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.switchGiftBroadcast = switchGiftBroadcast;
  }

  public abstract void setViewModel(@Nullable FamilyChatSettingViewmodel viewModel);

  @Nullable
  public FamilyChatSettingViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFamilyChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyChatSettingBinding>inflateInternal(inflater, R.layout.activity_family_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is attached nowhere and the caller must
    // add it.
    return ViewDataBinding.<ActivityFamilyChatSettingBinding>inflateInternal(inflater, R.layout.activity_family_chat_setting, null, false, component);
  }

  @NonNull
  public static ActivityFamilyChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyChatSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_family_chat_setting layout for the cast to
    // this binding type to hold.
    return (ActivityFamilyChatSettingBinding)bind(component, view, R.layout.activity_family_chat_setting);
  }
}
