/*
 * Describes the family ranking screen's layout. It has fields for the views with ids and four
 * bindable variables: three FamilyInfoBean entries and a FamilyRankViewmodel. The getters only
 * return the protected fields, while the setters are abstract, so the concrete class decides how a
 * new value reaches the views. A binding is created either by inflate, which builds the views from
 * R.layout.fragment_family_rank, or by bind, which wraps a view already inflated from that layout.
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
 * Data binding base for fragment_family_rank: its views with ids and the variables firstData, secondData, thirdData, viewModel.
 */
public abstract class FragmentFamilyRankBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine1;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View idTool1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFamilyRankFirstAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFamilyRankSecondAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFamilyRankThirdAvatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFamilyRankTopThree;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFamilyRankFirstName;

  /**
   * Each bindable field holds the last value stored for its variable and stays null until then.
   * The annotation gives each one a BR id for notifications.
   */
  @Bindable
  protected com.quaberex.module.family.bean.FamilyInfoBean mFirstData;

  @Bindable
  protected com.quaberex.module.family.bean.FamilyInfoBean mSecondData;

  @Bindable
  protected com.quaberex.module.family.bean.FamilyInfoBean mThirdData;

  @Bindable
  protected com.quaberex.module.family.viewmodel.FamilyRankViewmodel mViewModel;

  protected FragmentFamilyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.constraintlayout.widget.Guideline guideLine1,
      @NonNull android.view.View idTool1,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivFamilyRankFirstAvatar,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivFamilyRankSecondAvatar,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivFamilyRankThirdAvatar,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutFamilyRankTopThree,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvFamilyRankFirstName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final, so the same view instances last for the binding's whole life.
    this.guideLine1 = guideLine1;
    this.idTool1 = idTool1;
    this.ivFamilyRankFirstAvatar = ivFamilyRankFirstAvatar;
    this.ivFamilyRankSecondAvatar = ivFamilyRankSecondAvatar;
    this.ivFamilyRankThirdAvatar = ivFamilyRankThirdAvatar;
    this.layoutFamilyRankTopThree = layoutFamilyRankTopThree;
    this.recyclerView = recyclerView;
    this.tvFamilyRankFirstName = tvFamilyRankFirstName;
  }

  /**
   * Implemented by the concrete binding. Because getFirstData returns mFirstData, a value passed
   * here has to land in that field to be read back.
   */
  public abstract void setFirstData(@Nullable com.quaberex.module.family.bean.FamilyInfoBean firstData);

  @Nullable
  public com.quaberex.module.family.bean.FamilyInfoBean getFirstData() {
    // Null until a value is stored, so callers must handle null.
    return mFirstData;
  }

  public abstract void setSecondData(@Nullable com.quaberex.module.family.bean.FamilyInfoBean secondData);

  @Nullable
  public com.quaberex.module.family.bean.FamilyInfoBean getSecondData() {
    return mSecondData;
  }

  /**
   * Same contract as setFirstData, applied to mThirdData.
   */
  public abstract void setThirdData(@Nullable com.quaberex.module.family.bean.FamilyInfoBean thirdData);

  @Nullable
  public com.quaberex.module.family.bean.FamilyInfoBean getThirdData() {
    return mThirdData;
  }

  /**
   * Takes the ranking view model; getViewModel reads back mViewModel.
   */
  public abstract void setViewModel(@Nullable com.quaberex.module.family.viewmodel.FamilyRankViewmodel viewModel);

  @Nullable
  public com.quaberex.module.family.viewmodel.FamilyRankViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component that is set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params size the new root even if attachToRoot is false.
    return ViewDataBinding.<FragmentFamilyRankBinding>inflateInternal(inflater, R.layout.fragment_family_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentFamilyRankBinding>inflateInternal(inflater, R.layout.fragment_family_rank, null, false, component);
  }

  @NonNull
  public static FragmentFamilyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_family_rank, because that layout id picks the binding
    // class.
    return (FragmentFamilyRankBinding)bind(component, view, R.layout.fragment_family_rank);
  }
}
