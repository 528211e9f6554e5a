/*
 * Holds the views of the fragment_relationship_center layout as public final fields, along with
 * three bindable values: the mainAvatar and mainNickname observable strings and a
 * RelationshipDetailViewmodel. Instances come from inflate, which builds the view tree from
 * R.layout.fragment_relationship_center, or from bind, which wraps a view already inflated from
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Getters return the protected fields, while the setters
 * are abstract, so an implementing subclass decides how a new value is stored and bound to the
 * views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.module.props.R;
import com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel;
import com.quaberex.support.sources.weight.LoadImageView;
import com.quaberex.support.sources.weight.SolidColorProgressBar;

public abstract class FragmentRelationshipCenterBinding extends ViewDataBinding {
  @NonNull
  public final SolidColorProgressBar idProgressBar;

  @NonNull
  public final ConstraintLayout idTool1;

  @NonNull
  public final LoadImageView idTool3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadImageView relationshipCenterAvatar2nd;

  @NonNull
  public final LoadImageView relationshipCenterAvatarMain;

  @NonNull
  public final AppCompatImageView toolIdRelationshipCenterAvatar1;

  @NonNull
  public final AppCompatImageView toolIdRelationshipCenterAvatar2;

  @NonNull
  public final AppCompatImageView toolIdRelationshipCenterAvatar3;

  @NonNull
  public final AppCompatImageView toolIdRelationshipCenterAvatar4;

  @Bindable
  protected ObservableField<String> mMainAvatar;

  @Bindable
  protected ObservableField<String> mMainNickname;

  @Bindable
  protected RelationshipDetailViewmodel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches; each view argument is stored in its final field, so the views stay fixed for
   * the binding's lifetime.
   */
  protected FragmentRelationshipCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SolidColorProgressBar idProgressBar, ConstraintLayout idTool1,
      LoadImageView idTool3, RecyclerView recyclerView, LoadImageView relationshipCenterAvatar2nd,
      LoadImageView relationshipCenterAvatarMain, AppCompatImageView toolIdRelationshipCenterAvatar1,
      AppCompatImageView toolIdRelationshipCenterAvatar2,
      AppCompatImageView toolIdRelationshipCenterAvatar3,
      AppCompatImageView toolIdRelationshipCenterAvatar4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idProgressBar = idProgressBar;
    this.idTool1 = idTool1;
    this.idTool3 = idTool3;
    this.recyclerView = recyclerView;
    this.relationshipCenterAvatar2nd = relationshipCenterAvatar2nd;
    this.relationshipCenterAvatarMain = relationshipCenterAvatarMain;
    this.toolIdRelationshipCenterAvatar1 = toolIdRelationshipCenterAvatar1;
    this.toolIdRelationshipCenterAvatar2 = toolIdRelationshipCenterAvatar2;
    this.toolIdRelationshipCenterAvatar3 = toolIdRelationshipCenterAvatar3;
    this.toolIdRelationshipCenterAvatar4 = toolIdRelationshipCenterAvatar4;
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
   * With attachToRoot false and a root given, LayoutInflater uses root only for layout parameters
   * and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentRelationshipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fixed layout R.layout.fragment_relationship_center with the given
   * component and returns its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentRelationshipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationshipCenterBinding>inflateInternal(inflater, R.layout.fragment_relationship_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static FragmentRelationshipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRelationshipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationshipCenterBinding>inflateInternal(inflater, R.layout.fragment_relationship_center, null, false, component);
  }

  /**
   * view must be the root of a view tree inflated from fragment_relationship_center.
   */
  public static FragmentRelationshipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationshipCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id resolves to a binding of this class.
    return (FragmentRelationshipCenterBinding)bind(component, view, R.layout.fragment_relationship_center);
  }
}
