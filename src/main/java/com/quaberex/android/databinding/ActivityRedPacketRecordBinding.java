/*
 * Declares the data-binding base type for the red-packet record layout: seven child views as final
 * fields, plus static factories that all target the same layout resource. Each inflate overload
 * either supplies the default component from DataBindingUtil or accepts one typed as Object, and
 * then defers to ViewDataBinding.inflateInternal. bind works the same way and casts the result of
 * the base class's bind for this layout. The class is abstract; the Impl class in this document
 * extends it and supplies the constructor arguments.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaberex.android.R;

public abstract class ActivityRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton idRadioButton1;

  @NonNull
  public final RadioButton idRadioButton2;

  @NonNull
  public final RadioGroup idRadioGroup;

  @NonNull
  public final SwipeRefreshLayout idSwipeRefresh;

  @NonNull
  public final Toolbar idToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks;
   * the Impl passes zero.
   */
  protected ActivityRedPacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton idRadioButton1, RadioButton idRadioButton2, RadioGroup idRadioGroup,
      SwipeRefreshLayout idSwipeRefresh, Toolbar idToolBar, RecyclerView recyclerView,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRadioButton1 = idRadioButton1;
    this.idRadioButton2 = idRadioButton2;
    this.idRadioGroup = idRadioGroup;
    this.idSwipeRefresh = idSwipeRefresh;
    this.idToolBar = idToolBar;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, so callers that pass none behave the same as
    // callers using the Object overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the generic call can only produce a binding for this layout.
    return ViewDataBinding.<ActivityRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_red_packet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less form: forwards with the default component, and ends up inflating detached, with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_red_packet_record, null, false, component);
  }

  public static ActivityRedPacketRecordBinding bind(@NonNull View view) {
    // Uses the default component, the same choice the inflate overloads make.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRedPacketRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is not typed to this class; the layout id tells it
    // which binding to produce for the view.
    return (ActivityRedPacketRecordBinding)bind(component, view, R.layout.activity_red_packet_record);
  }
}
