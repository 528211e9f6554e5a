/*
 * Declares the view fields, the inflate and bind entry points and one bindable variable, detailVM,
 * for the activity_dynamic_detail layout. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent(). Each one ends in inflateInternal or bind with
 * R.layout.activity_dynamic_detail, which yields the concrete ActivityDynamicDetailBindingImpl
 * that fills these fields.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.module.moment.MomentDetailVM;
import com.quaberex.module.moment.weight.MomentView;
import com.quaberex.modules.moment.R;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView idNestedScrollView;

  @NonNull
  public final AppCompatTextView idSubmit;

  @NonNull
  public final Toolbar idToolBar;

  @NonNull
  public final LinearLayout layoutDynamicDetailInput;

  @NonNull
  public final LinearLayout layoutDynamicDetailInput2;

  @NonNull
  public final MomentView momentDetailView;

  @NonNull
  public final RecyclerView recyclerViewDetailsComment;

  @NonNull
  public final AppCompatTextView tvDynamicDetailInput;

  /**
   * Written only by the subclass's setDetailVM. getDetailVM returns it unchanged, and it stays
   * null until set.
   */
  @Bindable
  protected MomentDetailVM mDetailVM;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views come from
   * the mapped layout and are stored once in final fields.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView idNestedScrollView, AppCompatTextView idSubmit, Toolbar idToolBar,
      LinearLayout layoutDynamicDetailInput, LinearLayout layoutDynamicDetailInput2,
      MomentView momentDetailView, RecyclerView recyclerViewDetailsComment,
      AppCompatTextView tvDynamicDetailInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNestedScrollView = idNestedScrollView;
    this.idSubmit = idSubmit;
    this.idToolBar = idToolBar;
    this.layoutDynamicDetailInput = layoutDynamicDetailInput;
    this.layoutDynamicDetailInput2 = layoutDynamicDetailInput2;
    this.momentDetailView = momentDetailView;
    this.recyclerViewDetailsComment = recyclerViewDetailsComment;
    this.tvDynamicDetailInput = tvDynamicDetailInput;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setDetailVM(@Nullable MomentDetailVM detailVM);

  @Nullable
  public MomentDetailVM getDetailVM() {
    return mDetailVM;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot true also adds the view
    // to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is inflated detached.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data binder mappers, which throw if the view's tag is not the
    // activity_dynamic_detail tag, so view must be the root of that layout.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
