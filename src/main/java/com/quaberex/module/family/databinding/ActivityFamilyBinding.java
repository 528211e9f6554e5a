/*
 * Declares the data-binding view holder for the main family screen, backed by the layout resource
 * activity_family. It holds final references to the title bar, recycler list, avatar, avatar frame
 * animation view, nickname and toolbar views, plus a bindable FamilyViewmodel. Static inflate and
 * bind methods create or attach an instance, and a concrete subclass implements setViewModel.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.module.family.R;
import com.quaberex.module.family.viewmodel.FamilyViewmodel;
import com.quaberex.support.sources.weight.LoadImageView;

public abstract class ActivityFamilyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView idTool1;

  @NonNull
  public final LinearLayout idTool2;

  @NonNull
  public final ConstraintLayout idTool3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView settingOrExit;

  @NonNull
  public final TitleBar tbRanking;

  @NonNull
  public final AppCompatTextView userNick;

  @NonNull
  public final LoadImageView viewFamilyMainAvatar;

  @NonNull
  public final SVGAImageView viewFamilyMainAvatarFrame;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it may be null until a model
   * is set.
   */
  @Bindable
  protected FamilyViewmodel mViewModel;

  /**
   * Takes views already resolved from activity_family; _localFieldCount sizes how many observables
   * the subclass may register with ViewDataBinding.
   */
  protected ActivityFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView idTool1, LinearLayout idTool2, ConstraintLayout idTool3,
      RecyclerView recyclerView, AppCompatImageView settingOrExit, TitleBar tbRanking,
      AppCompatTextView userNick, LoadImageView viewFamilyMainAvatar,
      SVGAImageView viewFamilyMainAvatarFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTool1 = idTool1;
    this.idTool2 = idTool2;
    this.idTool3 = idTool3;
    this.recyclerView = recyclerView;
    this.settingOrExit = settingOrExit;
    this.tbRanking = tbRanking;
    this.userNick = userNick;
    this.viewFamilyMainAvatar = viewFamilyMainAvatar;
    this.viewFamilyMainAvatarFrame = viewFamilyMainAvatarFrame;
  }

  /**
   * Implementations store the model and request a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable FamilyViewmodel viewModel);

  @Nullable
  public FamilyViewmodel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the root view joins
   * root.
   */
  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_family through ViewDataBinding, which returns the binding class registered
    // for that layout.
    return ViewDataBinding.<ActivityFamilyBinding>inflateInternal(inflater, R.layout.activity_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyBinding>inflateInternal(inflater, R.layout.activity_family, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating; that view must come from activity_family
   * for the cast below to succeed.
   */
  public static ActivityFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for the layout id activity_family.
    return (ActivityFamilyBinding)bind(component, view, R.layout.activity_family);
  }
}
