/*
 * Abstract binding for dialog_family_redenvelope_panel. A subclass passes in the two RecyclerViews
 * from its bindings array and fills viewModel through setViewModel. All inflate overloads end in
 * inflateInternal with this layout's id, and bind routes through ViewDataBinding.bind, so the
 * module's mapper chooses the concrete class.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.family.R;

/**
 * Data binding base for dialog_family_redenvelope_panel: its views with ids and the variable viewModel.
 */
public abstract class DialogFamilyRedenvelopePanelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listFamilyRedEnvelopeGolds;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listFamilyRedEnvelopeNumber;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and it is null before the
   * first set.
   */
  @Bindable
  protected com.quaberex.module.family.viewmodel.FamilyRedEnvelopeViewmodel mViewModel;

  /**
   * Both lists are final, so they are set once here and never change for this binding.
   */
  protected DialogFamilyRedenvelopePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.recyclerview.widget.RecyclerView listFamilyRedEnvelopeGolds,
      @NonNull androidx.recyclerview.widget.RecyclerView listFamilyRedEnvelopeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFamilyRedEnvelopeGolds = listFamilyRedEnvelopeGolds;
    this.listFamilyRedEnvelopeNumber = listFamilyRedEnvelopeNumber;
  }

  public abstract void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyRedEnvelopeViewmodel viewModel);

  @Nullable
  public com.quaberex.module.family.viewmodel.FamilyRedEnvelopeViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFamilyRedenvelopePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyRedenvelopePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFamilyRedenvelopePanelBinding>inflateInternal(inflater, R.layout.dialog_family_redenvelope_panel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyRedenvelopePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyRedenvelopePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the panel's root element are not applied until
    // the caller adds the view.
    return ViewDataBinding.<DialogFamilyRedenvelopePanelBinding>inflateInternal(inflater, R.layout.dialog_family_redenvelope_panel, null, false, component);
  }

  @NonNull
  public static DialogFamilyRedenvelopePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyRedenvelopePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returned a binding for dialog_family_redenvelope_panel; a null
    // result passes through as null.
    return (DialogFamilyRedenvelopePanelBinding)bind(component, view, R.layout.dialog_family_redenvelope_panel);
  }
}
