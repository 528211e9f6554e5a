/*
 * Binds the dialog_form_relationship_handle_apply layout to its views and to an
 * InviteFormRelationshipViewmodel through the data binding library. The class is abstract:
 * subclasses implement setViewModel, and the static inflate and bind methods build them through
 * ViewDataBinding. Every overload without a component argument passes DataBindingUtil's default
 * component to the matching overload that takes one.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.props.R;
import com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel;
import com.quaberex.support.sources.weight.LoadImageView;

public abstract class DialogFormRelationshipHandleApplyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final LinearLayout idSubmit;

  @NonNull
  public final AppCompatImageView idTool1;

  @NonNull
  public final LoadImageView idTool2;

  @NonNull
  public final LoadImageView idTool3;

  /**
   * Read back by getViewModel; only subclasses write it, through their setViewModel.
   */
  @Bindable
  protected InviteFormRelationshipViewmodel mViewModel;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the views.
   */
  protected DialogFormRelationshipHandleApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine1, Guideline guideLine2, LinearLayout idSubmit,
      AppCompatImageView idTool1, LoadImageView idTool2, LoadImageView idTool3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.idSubmit = idSubmit;
    this.idTool1 = idTool1;
    this.idTool2 = idTool2;
    this.idTool3 = idTool3;
  }

  /**
   * Abstract, so each subclass decides how the new model reaches the views; a null model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable InviteFormRelationshipViewmodel viewModel);

  @Nullable
  public InviteFormRelationshipViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFormRelationshipHandleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormRelationshipHandleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogFormRelationshipHandleApplyBinding>inflateInternal(inflater, R.layout.dialog_form_relationship_handle_apply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFormRelationshipHandleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root-less form uses the default component too, and the overload it calls attaches
    // nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormRelationshipHandleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view detached until the caller adds it.
    return ViewDataBinding.<DialogFormRelationshipHandleApplyBinding>inflateInternal(inflater, R.layout.dialog_form_relationship_handle_apply, null, false, component);
  }

  /**
   * Unlike inflate, this is not marked non-null.
   */
  public static DialogFormRelationshipHandleApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormRelationshipHandleApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind takes the component first, then the view and layout id, and the result
    // is cast to this type.
    return (DialogFormRelationshipHandleApplyBinding)bind(component, view, R.layout.dialog_form_relationship_handle_apply);
  }
}
