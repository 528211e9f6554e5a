/*
 * Holds the view references of dialog_manager_operation and offers static inflate and bind entry
 * points. All of them end in ViewDataBinding's own inflate or bind with this layout's resource id.
 * The overloads without a component argument pass DataBindingUtil's default component, so they
 * reach the same code as the deprecated ones. The concrete subclass fills rvList from the views it
 * finds in the inflated tree.
 */
package com.quaberex.support.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.support.base.R;

/**
 * Data binding base for dialog_manager_operation: its views with ids.
 */
public abstract class DialogManagerOperationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected DialogManagerOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static DialogManagerOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManagerOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogManagerOperationBinding>inflateInternal(inflater, R.layout.dialog_manager_operation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManagerOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManagerOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<DialogManagerOperationBinding>inflateInternal(inflater, R.layout.dialog_manager_operation, null, false, component);
  }

  @NonNull
  public static DialogManagerOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManagerOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_manager_operation that still carries its
    // layout tag; the mapper throws on a missing or different tag.
    return (DialogManagerOperationBinding)bind(component, view, R.layout.dialog_manager_operation);
  }
}
