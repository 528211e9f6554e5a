/*
 * Declares the typed binding for activity_relationship_center, exposing five views and one
 * bindable RelationshipCenterViewmodel. Callers get an instance through the inflate or bind
 * factories and then call setViewModel; the concrete Impl stores the model and reads it when the
 * policy view is clicked. The factories pass this layout's id to the data binding runtime in the
 * same way as the other layout bindings.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.quaberex.module.props.R;
import com.quaberex.module.props.viewmodel.RelationshipCenterViewmodel;

public abstract class ActivityRelationshipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout idContentLayout;

  @NonNull
  public final NestedScrollView idRootLayout;

  @NonNull
  public final SegmentTabLayout idTabLayout;

  @NonNull
  public final ViewPager2 idViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RelationshipCenterViewmodel mViewModel;

  /**
   * Views arrive already cast from the Impl's bindings array, in the parameter order shown here.
   */
  protected ActivityRelationshipCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout idContentLayout, NestedScrollView idRootLayout,
      SegmentTabLayout idTabLayout, ViewPager2 idViewPager, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idContentLayout = idContentLayout;
    this.idRootLayout = idRootLayout;
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model and mark the binding dirty; null is accepted, and clicks then
   * do nothing.
   */
  public abstract void setViewModel(@Nullable RelationshipCenterViewmodel viewModel);

  @Nullable
  public RelationshipCenterViewmodel getViewModel() {
    // Returns whatever was last set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivityRelationshipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelationshipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationshipCenterBinding>inflateInternal(inflater, R.layout.activity_relationship_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationshipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelationshipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is attached to no view group.
    return ViewDataBinding.<ActivityRelationshipCenterBinding>inflateInternal(inflater, R.layout.activity_relationship_center, null, false, component);
  }

  public static ActivityRelationshipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationshipCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper checks the view's tag against this layout's tag and throws on a mismatch.
    return (ActivityRelationshipCenterBinding)bind(component, view, R.layout.activity_relationship_center);
  }
}
