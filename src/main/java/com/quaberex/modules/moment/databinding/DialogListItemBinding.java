/*
 * Base binding for the list dialog layout, holding its title text and RecyclerView as final
 * fields. The static inflate and bind overloads supply DataBindingUtil's default component when
 * none is given. They then hand off to ViewDataBinding, which returns the layout's concrete
 * binding.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.moment.R;

/**
 * Data binding base for dialog_list_item: its views with ids.
 */
public abstract class DialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView idTitleText;

  /**
   * Only the view is exposed; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Used by the subclass after mapBindings has found both views. The subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected DialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.TextView idTitleText,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTitleText = idTitleText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the XML root's layout params are not applied.
    return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, null, false, component);
  }

  /**
   * view must be the root view of an inflated dialog_list_item.
   */
  @NonNull
  public static DialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListItemBinding)bind(component, view, R.layout.dialog_list_item);
  }
}
