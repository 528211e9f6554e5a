/*
 * Declares the typed view fields for the dialog_common_moement layout: cancel and submit text
 * views, a body text view and a title. Its static inflate and bind methods hand the layout id to
 * the ViewDataBinding runtime, which creates the concrete binding and casts it back to this type.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent.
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

public abstract class DialogCommonMoementBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView idCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView idSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView idTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView idTitleText;

  /**
   * _localFieldCount sizes the table of observed fields. Subclasses pass their view references in
   * this fixed parameter order.
   */
  protected DialogCommonMoementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView idCancel,
      androidx.appcompat.widget.AppCompatTextView idSubmit,
      androidx.appcompat.widget.AppCompatTextView idTextView,
      androidx.appcompat.widget.AppCompatTextView idTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCancel = idCancel;
    this.idSubmit = idSubmit;
    this.idTextView = idTextView;
    this.idTitleText = idTitleText;
  }

  @NonNull
  public static DialogCommonMoementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component so callers need not supply one; root and attachToRoot pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonMoementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, typed by the
    // generic argument.
    return ViewDataBinding.<DialogCommonMoementBinding>inflateInternal(inflater, R.layout.dialog_common_moement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonMoementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonMoementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root receives no parent layout params.
    return ViewDataBinding.<DialogCommonMoementBinding>inflateInternal(inflater, R.layout.dialog_common_moement, null, false, component);
  }

  @NonNull
  public static DialogCommonMoementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonMoementBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for an already inflated view of this
    // layout; the cast narrows its result to this class.
    return (DialogCommonMoementBinding)bind(component, view, R.layout.dialog_common_moement);
  }
}
