/*
 * Declares the typed view fields for the fragment_backpack data-binding layout: an EvaAnimViewV3,
 * the SVG container, a status image, the SwipeRefreshLayout, a close button, a RecyclerView and an
 * SVGAImageView. The static inflate and bind overloads create the concrete binding through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is passed
 * explicitly. FragmentBackpackBindingImpl extends this class and supplies the views by slot index
 * from its mapBindings result.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public abstract class FragmentBackpackBinding extends ViewDataBinding {
  @NonNull
  public final EvaAnimViewV3 evaView;

  @NonNull
  public final FrameLayout flSvgContainer;

  @NonNull
  public final AppCompatImageView idStatusView;

  @NonNull
  public final SwipeRefreshLayout idSwipeRefresh;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAImageView sgProps;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; the Impl passes
   * 0.
   */
  protected FragmentBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvaAnimViewV3 evaView, FrameLayout flSvgContainer, AppCompatImageView idStatusView,
      SwipeRefreshLayout idSwipeRefresh, ImageView ivClose, RecyclerView recyclerView,
      SVGAImageView sgProps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaView = evaView;
    this.flSvgContainer = flSvgContainer;
    this.idStatusView = idStatusView;
    this.idSwipeRefresh = idSwipeRefresh;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.sgProps = sgProps;
  }

  @NonNull
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one; the component
    // overloads do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_backpack and resolves the binding for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBackpackBinding>inflateInternal(inflater, R.layout.fragment_backpack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload inflates with no root and attachToRoot false, so layout params are
    // not taken from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBackpackBinding>inflateInternal(inflater, R.layout.fragment_backpack, null, false, component);
  }

  public static FragmentBackpackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackpackBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a generic binding for the layout id; the cast holds because
    // this layout maps to a subclass of FragmentBackpackBinding.
    return (FragmentBackpackBinding)bind(component, view, R.layout.fragment_backpack);
  }
}
