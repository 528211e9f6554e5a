/*
 * Holds the views of the fragment_user_center_relationship layout, three RecyclerView lists and
 * three LoadImageView fields, plus one bindable UserCenterRelationshipViewmodel. inflate builds
 * the views from R.layout.fragment_user_center_relationship and bind wraps an already inflated
 * root of that layout, the short overloads using DataBindingUtil.getDefaultComponent().
 * getViewModel returns the stored field, while setViewModel is abstract and left to an
 * implementing subclass.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.module.props.R;
import com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel;
import com.quaberex.support.sources.weight.LoadImageView;

public abstract class FragmentUserCenterRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final LoadImageView idImageView;

  @NonNull
  public final RecyclerView userCenterRelationshipBrotherList;

  @NonNull
  public final RecyclerView userCenterRelationshipConfidant;

  @NonNull
  public final LoadImageView userCenterRelationshipCpLeftAvatar;

  @NonNull
  public final LoadImageView userCenterRelationshipCpRightAvatar;

  @NonNull
  public final RecyclerView userCenterRelationshipSisterList;

  @Bindable
  protected UserCenterRelationshipViewmodel mViewModel;

  /**
   * Each view argument is kept in a final field for the binding's lifetime; _localFieldCount
   * passes through to ViewDataBinding.
   */
  protected FragmentUserCenterRelationshipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadImageView idImageView,
      RecyclerView userCenterRelationshipBrotherList, RecyclerView userCenterRelationshipConfidant,
      LoadImageView userCenterRelationshipCpLeftAvatar,
      LoadImageView userCenterRelationshipCpRightAvatar,
      RecyclerView userCenterRelationshipSisterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImageView = idImageView;
    this.userCenterRelationshipBrotherList = userCenterRelationshipBrotherList;
    this.userCenterRelationshipConfidant = userCenterRelationshipConfidant;
    this.userCenterRelationshipCpLeftAvatar = userCenterRelationshipCpLeftAvatar;
    this.userCenterRelationshipCpRightAvatar = userCenterRelationshipCpRightAvatar;
    this.userCenterRelationshipSisterList = userCenterRelationshipSisterList;
  }

  public abstract void setViewModel(@Nullable UserCenterRelationshipViewmodel viewModel);

  @Nullable
  public UserCenterRelationshipViewmodel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; when false, root only lends
   * layout parameters.
   */
  @NonNull
  public static FragmentUserCenterRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterRelationshipBinding>inflateInternal(inflater, R.layout.fragment_user_center_relationship, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root view has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentUserCenterRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterRelationshipBinding>inflateInternal(inflater, R.layout.fragment_user_center_relationship, null, false, component);
  }

  /**
   * view has to be the root of a fragment_user_center_relationship tree, since the cast in the
   * overload below assumes this binding type.
   */
  public static FragmentUserCenterRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterRelationshipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserCenterRelationshipBinding)bind(component, view, R.layout.fragment_user_center_relationship);
  }
}
