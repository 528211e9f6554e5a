/*
 * Declares the data-binding view holder for the create-family screen, backed by the layout
 * resource activity_create_family. It keeps final references to the screen's edit fields, avatar,
 * toolbar and text views, plus a bindable FamilyCreateViewmodel. The static inflate and bind
 * methods build or attach an instance, and a concrete subclass supplies setViewModel and the
 * binding logic.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.family.R;
import com.quaberex.module.family.viewmodel.FamilyCreateViewmodel;
import com.quaberex.support.sources.weight.LoadImageView;

public abstract class ActivityCreateFamilyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edCreateFamilyName;

  @NonNull
  public final AppCompatEditText edCreateFamilyNotice;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final Toolbar idToolBar;

  @NonNull
  public final TextView tvCreateFamilyNameLength;

  @NonNull
  public final TextView tvCreateFamilyNoticeLength;

  @NonNull
  public final TextView tvTitleAnnoun;

  @NonNull
  public final TextView tvTitleFamilyname;

  @NonNull
  public final TextView tvTitles;

  /**
   * Holds the screen's view model; the subclass's setViewModel writes it and getViewModel returns
   * it, possibly null.
   */
  @Bindable
  protected FamilyCreateViewmodel mViewModel;

  /**
   * Receives views already resolved from the layout; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass may register.
   */
  protected ActivityCreateFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edCreateFamilyName, AppCompatEditText edCreateFamilyNotice,
      LoadImageView idAvatar, TextView idTextView, Toolbar idToolBar,
      TextView tvCreateFamilyNameLength, TextView tvCreateFamilyNoticeLength,
      TextView tvTitleAnnoun, TextView tvTitleFamilyname, TextView tvTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCreateFamilyName = edCreateFamilyName;
    this.edCreateFamilyNotice = edCreateFamilyNotice;
    this.idAvatar = idAvatar;
    this.idTextView = idTextView;
    this.idToolBar = idToolBar;
    this.tvCreateFamilyNameLength = tvCreateFamilyNameLength;
    this.tvCreateFamilyNoticeLength = tvCreateFamilyNoticeLength;
    this.tvTitleAnnoun = tvTitleAnnoun;
    this.tvTitleFamilyname = tvTitleFamilyname;
    this.tvTitles = tvTitles;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views reflect the new model on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable FamilyCreateViewmodel viewModel);

  @Nullable
  public FamilyCreateViewmodel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; whether the root view is added to root depends on
   * attachToRoot.
   */
  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_create_family through ViewDataBinding, which returns the binding type
   * registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFamilyBinding>inflateInternal(inflater, R.layout.activity_create_family, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFamilyBinding>inflateInternal(inflater, R.layout.activity_create_family, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_create_family rather than inflating a new
   * one.
   */
  public static ActivityCreateFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_create_family.
    return (ActivityCreateFamilyBinding)bind(component, view, R.layout.activity_create_family);
  }
}
