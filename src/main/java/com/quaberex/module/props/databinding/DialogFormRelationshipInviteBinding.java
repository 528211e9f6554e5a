/*
 * Declares the abstract binding for the dialog_form_relationship_invite layout. It stores six
 * views passed in by a subclass constructor, holds the bindable view model, and offers static
 * inflate and bind helpers. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind casts the result of the base lookup. A concrete subclass must supply
 * setViewModel, since this class only declares it.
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

public abstract class DialogFormRelationshipInviteBinding extends ViewDataBinding {
  public final Guideline guideLine1;

  public final Guideline guideLine2;

  public final LinearLayout idSubmit;

  public final AppCompatImageView idTool1;

  public final LoadImageView idTool2;

  public final LoadImageView idTool3;

  /**
   * Only subclasses write this, through setViewModel. getViewModel returns it, and it stays null
   * until a view model is set.
   */
  @Bindable
  protected InviteFormRelationshipViewmodel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observable
   * registrations from it.
   */
  protected DialogFormRelationshipInviteBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable InviteFormRelationshipViewmodel viewModel);

  @Nullable
  public InviteFormRelationshipViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFormRelationshipInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all pass DataBindingUtil's default component to their
    // deprecated counterparts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormRelationshipInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFormRelationshipInviteBinding>inflateInternal(inflater, R.layout.dialog_form_relationship_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFormRelationshipInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormRelationshipInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFormRelationshipInviteBinding>inflateInternal(inflater, R.layout.dialog_form_relationship_invite, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout, using the default component, and returns it
   * typed as this binding.
   */
  public static DialogFormRelationshipInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormRelationshipInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFormRelationshipInviteBinding)bind(component, view, R.layout.dialog_form_relationship_invite);
  }
}
