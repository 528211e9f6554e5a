/*
 * Declares the views with ids in the member actions dialog layout: a submit button and three text
 * actions. It also offers the entry points that create a binding for that layout. Each inflate
 * overload ends in inflateInternal with R.layout.family_member_dialog_dynamic_more, and bind wraps
 * a view already inflated from that layout. The concrete subclass fills the four fields from its
 * mapped view array.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.family.R;

/**
 * Data binding base for family_member_dialog_dynamic_more: its views with ids.
 */
public abstract class FamilyMemberDialogDynamicMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button idSubmit;

  @NonNull
  public final android.widget.TextView tvRemoveMember;

  @NonNull
  public final android.widget.TextView tvSetAsAdmin;

  @NonNull
  public final android.widget.TextView tvSetAsMember;

  /**
   * _localFieldCount is the number of observables the subclass may register; the views arrive
   * already found and cast.
   */
  protected FamilyMemberDialogDynamicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button idSubmit,
      @NonNull android.widget.TextView tvRemoveMember,
      @NonNull android.widget.TextView tvSetAsAdmin,
      @NonNull android.widget.TextView tvSetAsMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSubmit = idSubmit;
    this.tvRemoveMember = tvRemoveMember;
    this.tvSetAsAdmin = tvSetAsAdmin;
    this.tvSetAsMember = tvSetAsMember;
  }

  @NonNull
  public static FamilyMemberDialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyMemberDialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params size the new root even if attachToRoot is false.
    return ViewDataBinding.<FamilyMemberDialogDynamicMoreBinding>inflateInternal(inflater, R.layout.family_member_dialog_dynamic_more, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyMemberDialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyMemberDialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FamilyMemberDialogDynamicMoreBinding>inflateInternal(inflater, R.layout.family_member_dialog_dynamic_more, null, false, component);
  }

  @NonNull
  public static FamilyMemberDialogDynamicMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyMemberDialogDynamicMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the layout id is what picks the binding
    // class.
    return (FamilyMemberDialogDynamicMoreBinding)bind(component, view, R.layout.family_member_dialog_dynamic_more);
  }
}
