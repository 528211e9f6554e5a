/*
 * Declares the data-binding type for the dialog_common_unlock layout. It holds the cancel text,
 * the submit frame and a text view, plus the bindable mUnlockAmount that a subclass applies
 * through setUnlockAmount. Every static factory resolves to the base class helpers for
 * R.layout.dialog_common_unlock, and the overloads that take no component use DataBindingUtil's
 * default one.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.family.R;

public abstract class DialogCommonUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView idCancel;

  @NonNull
  public final FrameLayout idSubmit;

  @NonNull
  public final AppCompatTextView idTextView;

  /**
   * This is a nullable Integer, so an unset amount is distinct from zero; getUnlockAmount returns
   * it as stored.
   */
  @Bindable
  protected Integer mUnlockAmount;

  protected DialogCommonUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView idCancel, @NonNull FrameLayout idSubmit,
      @NonNull AppCompatTextView idTextView) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.idCancel = idCancel;
    this.idSubmit = idSubmit;
    this.idTextView = idTextView;
  }

  public abstract void setUnlockAmount(@Nullable Integer unlockAmount);

  @Nullable
  public Integer getUnlockAmount() {
    return mUnlockAmount;
  }

  @NonNull
  public static DialogCommonUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit binding component; the non-deprecated ones
    // forward to them with the default component.
    return ViewDataBinding.<DialogCommonUnlockBinding>inflateInternal(inflater, R.layout.dialog_common_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonUnlockBinding>inflateInternal(inflater, R.layout.dialog_common_unlock, null, false, component);
  }

  @NonNull
  public static DialogCommonUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the base class bind and casts its result to this type.
    return (DialogCommonUnlockBinding)bind(component, view, R.layout.dialog_common_unlock);
  }
}
