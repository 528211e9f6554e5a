/*
 * Declares the typed handle for activity_publish_moment, holding one bindable PublishViewmodel
 * that subclasses store through setViewModel. The static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or bind with the layout resource. The overloads without a
 * component argument pass DataBindingUtil's default component, while the deprecated ones take one
 * from the caller. No view fields are exposed here; the subclass keeps its views privately.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.moment.R;

/**
 * Data binding base for activity_publish_moment: the variable viewModel.
 */
public abstract class ActivityPublishMomentBinding extends ViewDataBinding {
  @Bindable
  protected com.quaberex.module.moment.viewmodel.PublishViewmodel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the implementation passes 3.
   */
  protected ActivityPublishMomentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.quaberex.module.moment.viewmodel.PublishViewmodel viewModel);

  @Nullable
  public com.quaberex.module.moment.viewmodel.PublishViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so every inflate call ends
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishMomentBinding>inflateInternal(inflater, R.layout.activity_publish_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and its layout attributes from the XML get
    // no parent layout params.
    return ViewDataBinding.<ActivityPublishMomentBinding>inflateInternal(inflater, R.layout.activity_publish_moment, null, false, component);
  }

  @NonNull
  public static ActivityPublishMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view is not the root of an activity_publish_moment inflation.
    return (ActivityPublishMomentBinding)bind(component, view, R.layout.activity_publish_moment);
  }
}
