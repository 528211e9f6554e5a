/*
 * Abstract binding for activity_setting whose only state is the viewModel variable; it exposes no
 * views with ids. Subclasses implement setViewModel and store the value in mViewModel, which
 * getViewModel reads back. Every inflate and bind call resolves through R.layout.activity_setting.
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

import com.quaberex.main.R;

/**
 * Data binding base for activity_setting: the variable viewModel.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @Bindable
  protected com.quaberex.main.viewmodel.SettingViewmodel mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.quaberex.main.viewmodel.SettingViewmodel viewModel);

  @Nullable
  public com.quaberex.main.viewmodel.SettingViewmodel getViewModel() {
    // Null until a subclass's setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the root's tag is layout/activity_setting_0; otherwise
    // DataBinderMapperImpl throws.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
