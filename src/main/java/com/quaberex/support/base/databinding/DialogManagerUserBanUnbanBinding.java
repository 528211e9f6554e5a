/*
 * Holds references to the eleven views with ids in dialog_manager_user_ban_unban: two buttons, a
 * text input, a LinearLayout, four radio buttons, a RadioGroup and two text views. The static
 * inflate and bind methods all end in ViewDataBinding's own inflate or bind with this layout's
 * resource id. The overloads without a component use DataBindingUtil's default component. The
 * concrete subclass finds the views and passes them to the constructor.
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
 * Data binding base for dialog_manager_user_ban_unban: its views with ids.
 */
public abstract class DialogManagerUserBanUnbanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.EditText etReason;

  @NonNull
  public final android.widget.LinearLayout llBanUser;

  @NonNull
  public final android.widget.RadioButton rb100Day;

  @NonNull
  public final android.widget.RadioButton rb15Day;

  @NonNull
  public final android.widget.RadioButton rb30Day;

  @NonNull
  public final android.widget.RadioButton rb7Day;

  @NonNull
  public final android.widget.RadioGroup rgBanUser;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order (rb100Day comes before rb15Day), which
   * is also the slot order the subclass reads from mapBindings. Swapping two arguments of the same
   * type would still compile and wire the wrong views.
   */
  protected DialogManagerUserBanUnbanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnCancel,
      @NonNull android.widget.Button btnConfirm,
      @NonNull android.widget.EditText etReason,
      @NonNull android.widget.LinearLayout llBanUser,
      @NonNull android.widget.RadioButton rb100Day,
      @NonNull android.widget.RadioButton rb15Day,
      @NonNull android.widget.RadioButton rb30Day,
      @NonNull android.widget.RadioButton rb7Day,
      @NonNull android.widget.RadioGroup rgBanUser,
      @NonNull android.widget.TextView tvNumber,
      @NonNull android.widget.TextView tvTitle) {
    // _localFieldCount counts the observable fields the binding watches; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.llBanUser = llBanUser;
    this.rb100Day = rb100Day;
    this.rb15Day = rb15Day;
    this.rb30Day = rb30Day;
    this.rb7Day = rb7Day;
    this.rgBanUser = rgBanUser;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogManagerUserBanUnbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManagerUserBanUnbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogManagerUserBanUnbanBinding>inflateInternal(inflater, R.layout.dialog_manager_user_ban_unban, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManagerUserBanUnbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManagerUserBanUnbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<DialogManagerUserBanUnbanBinding>inflateInternal(inflater, R.layout.dialog_manager_user_ban_unban, null, false, component);
  }

  @NonNull
  public static DialogManagerUserBanUnbanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManagerUserBanUnbanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_manager_user_ban_unban with its layout tag;
    // a missing or different tag makes the mapper throw.
    return (DialogManagerUserBanUnbanBinding)bind(component, view, R.layout.dialog_manager_user_ban_unban);
  }
}
