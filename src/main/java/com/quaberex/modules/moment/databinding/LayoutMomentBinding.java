/*
 * Base binding for one moment entry's layout. It exposes eight views with ids as final fields and
 * holds the bindable momentData variable, a DynamicEntity. setMomentData is abstract so the
 * subclass can record the change and schedule a rebind, while getMomentData simply reads the
 * stored field. Static inflate and bind overloads create or attach the binding through
 * ViewDataBinding, using the default component unless one is given.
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
 * Data binding base for layout_moment: its views with ids and the variable momentData.
 */
public abstract class LayoutMomentBinding extends ViewDataBinding {
  /**
   * Custom view types from com.quaberex.support.sources.weight. The casts in the subclass require
   * the layout to use these exact classes.
   */
  @NonNull
  public final com.quaberex.support.sources.weight.LoadImageView idAvatar;

  @NonNull
  public final com.quaberex.support.sources.weight.LoadImageView idImageView;

  @NonNull
  public final android.widget.TextView idTextView;

  @NonNull
  public final com.quaberex.support.sources.weight.NicknameView idUserName;

  @NonNull
  public final android.widget.ImageView ivAdapterDynamicListOption;

  /**
   * Nested list inside each entry; no adapter is set in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvAdapterDynamicApprove;

  @NonNull
  public final android.widget.TextView tvAdapterDynamicComment;

  @Bindable
  protected com.quaberex.module.moment.entity.DynamicEntity mMomentData;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are watched.
   */
  protected LayoutMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull com.quaberex.support.sources.weight.LoadImageView idAvatar,
      @NonNull com.quaberex.support.sources.weight.LoadImageView idImageView,
      @NonNull android.widget.TextView idTextView,
      @NonNull com.quaberex.support.sources.weight.NicknameView idUserName,
      @NonNull android.widget.ImageView ivAdapterDynamicListOption,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.TextView tvAdapterDynamicApprove,
      @NonNull android.widget.TextView tvAdapterDynamicComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAvatar = idAvatar;
    this.idImageView = idImageView;
    this.idTextView = idTextView;
    this.idUserName = idUserName;
    this.ivAdapterDynamicListOption = ivAdapterDynamicListOption;
    this.recyclerView = recyclerView;
    this.tvAdapterDynamicApprove = tvAdapterDynamicApprove;
    this.tvAdapterDynamicComment = tvAdapterDynamicComment;
  }

  /**
   * The subclass stores the value and requests a rebind so the date text updates; a null value
   * empties that text.
   */
  public abstract void setMomentData(@Nullable com.quaberex.module.moment.entity.DynamicEntity momentData);

  @Nullable
  public com.quaberex.module.moment.entity.DynamicEntity getMomentData() {
    return mMomentData;
  }

  @NonNull
  public static LayoutMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated entry is added to root.
    return ViewDataBinding.<LayoutMomentBinding>inflateInternal(inflater, R.layout.layout_moment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with no parent given, the XML root's layout params are dropped.
    return ViewDataBinding.<LayoutMomentBinding>inflateInternal(inflater, R.layout.layout_moment, null, false, component);
  }

  @NonNull
  public static LayoutMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated layout_moment, or the cast can fail.
   */
  @Deprecated
  public static LayoutMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMomentBinding)bind(component, view, R.layout.layout_moment);
  }
}
