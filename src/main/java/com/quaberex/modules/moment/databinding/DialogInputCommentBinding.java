/*
 * Base binding for the comment-input dialog layout. It holds the three views with ids as final
 * fields and offers static entry points that inflate the layout or bind a view that already
 * exists. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component and then hands off to ViewDataBinding, which builds the concrete subclass for the
 * layout.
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
 * Data binding base for dialog_input_comment: its views with ids.
 */
public abstract class DialogInputCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText idEditText;

  /**
   * Root FrameLayout of the layout. The subclass fills it from bindings slot 0, not from its id
   * table.
   */
  @NonNull
  public final android.widget.FrameLayout idRootView;

  @NonNull
  public final android.widget.TextView idSubmit;

  /**
   * Called only by the subclass after it has found the views. _localFieldCount is the number of
   * observable fields the layout watches.
   */
  protected DialogInputCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.EditText idEditText,
      @NonNull android.widget.FrameLayout idRootView,
      @NonNull android.widget.TextView idSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEditText = idEditText;
    this.idRootView = idRootView;
    this.idSubmit = idSubmit;
  }

  @NonNull
  public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated view, and the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputCommentBinding>inflateInternal(inflater, R.layout.dialog_input_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<DialogInputCommentBinding>inflateInternal(inflater, R.layout.dialog_input_comment, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_input_comment layout.
   */
  @NonNull
  public static DialogInputCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputCommentBinding)bind(component, view, R.layout.dialog_input_comment);
  }
}
