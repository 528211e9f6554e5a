/*
 * Holds the views of the fragment_relationship_center_cp layout, a progress bar, a constraint
 * layout, three LoadImageView fields and four image views, together with the bindable mainAvatar,
 * mainNickname and RelationshipDetailViewmodel values. inflate creates the view tree from
 * R.layout.fragment_relationship_center_cp and bind wraps an existing root view of that layout;
 * both hand off to ViewDataBinding, and the short overloads supply
 * DataBindingUtil.getDefaultComponent(). Reading a value uses the getters on the protected fields,
 * while setting one goes through abstract setters that an implementing subclass defines.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quaberex.module.props.R;
import com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel;
import com.quaberex.support.sources.weight.LoadImageView;
import com.quaberex.support.sources.weight.SolidColorProgressBar;

public abstract class FragmentRelationshipCenterCpBinding extends ViewDataBinding {
  @NonNull
  public final SolidColorProgressBar idProgressBar;

  @NonNull
  public final ConstraintLayout idTool1;

  @NonNull
  public final LoadImageView idTool3;

  @NonNull
  public final LoadImageView relationshipCenterAvatar2nd;

  @NonNull
  public final LoadImageView relationshipCenterAvatarMain;

  @NonNull
  public final AppCompatImageView toolIdRelationshipCenterCpReward1;

  @NonNull
  public final AppCompatImageView toolIdRelationshipCenterCpReward2;

  @NonNull
  public final AppCompatImageView toolIdRelationshipCenterCpReward3;

  @NonNull
  public final AppCompatImageView toolIdRelationshipCenterCpReward4;

  @Bindable
  protected ObservableField<String> mMainAvatar;

  @Bindable
  protected ObservableField<String> mMainNickname;

  @Bindable
  protected RelationshipDetailViewmodel mViewModel;

  /**
   * Stores every view in a final field once, so the fields always refer to the views of this one
   * inflation; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentRelationshipCenterCpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SolidColorProgressBar idProgressBar, ConstraintLayout idTool1,
      LoadImageView idTool3, LoadImageView relationshipCenterAvatar2nd,
      LoadImageView relationshipCenterAvatarMain,
      AppCompatImageView toolIdRelationshipCenterCpReward1,
      AppCompatImageView toolIdRelationshipCenterCpReward2,
      AppCompatImageView toolIdRelationshipCenterCpReward3,
      AppCompatImageView toolIdRelationshipCenterCpReward4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idProgressBar = idProgressBar;
    this.idTool1 = idTool1;
    this.idTool3 = idTool3;
    this.relationshipCenterAvatar2nd = relationshipCenterAvatar2nd;
    this.relationshipCenterAvatarMain = relationshipCenterAvatarMain;
    this.toolIdRelationshipCenterCpReward1 = toolIdRelationshipCenterCpReward1;
    this.toolIdRelationshipCenterCpReward2 = toolIdRelationshipCenterCpReward2;
    this.toolIdRelationshipCenterCpReward3 = toolIdRelationshipCenterCpReward3;
    this.toolIdRelationshipCenterCpReward4 = toolIdRelationshipCenterCpReward4;
  }

  public abstract void setMainAvatar(@Nullable ObservableField<String> mainAvatar);

  @Nullable
  public ObservableField<String> getMainAvatar() {
    return mMainAvatar;
  }

  public abstract void setMainNickname(@Nullable ObservableField<String> mainNickname);

  @Nullable
  public ObservableField<String> getMainNickname() {
    return mMainNickname;
  }

  public abstract void setViewModel(@Nullable RelationshipDetailViewmodel viewModel);

  @Nullable
  public RelationshipDetailViewmodel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; false only borrows root's layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static FragmentRelationshipCenterCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to inflateInternal together with the fixed layout id
   * R.layout.fragment_relationship_center_cp.
   */
  @Deprecated
  @NonNull
  public static FragmentRelationshipCenterCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationshipCenterCpBinding>inflateInternal(inflater, R.layout.fragment_relationship_center_cp, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentRelationshipCenterCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRelationshipCenterCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationshipCenterCpBinding>inflateInternal(inflater, R.layout.fragment_relationship_center_cp, null, false, component);
  }

  /**
   * The given view has to be the root of a fragment_relationship_center_cp tree.
   */
  public static FragmentRelationshipCenterCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationshipCenterCpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this class relies on the layout id belonging to this binding type.
    return (FragmentRelationshipCenterCpBinding)bind(component, view, R.layout.fragment_relationship_center_cp);
  }
}
