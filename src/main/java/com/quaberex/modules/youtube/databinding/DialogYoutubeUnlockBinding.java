/*
 * Exposes the five views with ids in dialog_youtube_unlock: two LevelView instances and three
 * TextViews. It also supplies static factories that inflate that layout or bind an existing tree
 * from it. The factories pass R.layout.dialog_youtube_unlock to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The public final fields are filled once by the
 * constructor, using views the subclass has already resolved.
 */
package com.quaberex.modules.youtube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.youtube.R;

/**
 * Data binding base for dialog_youtube_unlock: its views with ids.
 */
public abstract class DialogYoutubeUnlockBinding extends ViewDataBinding {
  @NonNull
  public final com.quaberex.support.sources.weight.LevelView idCharmLevel;

  @NonNull
  public final com.quaberex.support.sources.weight.LevelView idWealthLevel;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * The parameter order must match the order DialogYoutubeUnlockBindingImpl uses when casting
   * bindings[1] through bindings[5]. That subclass passes 0 as _localFieldCount.
   */
  protected DialogYoutubeUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull com.quaberex.support.sources.weight.LevelView idCharmLevel,
      @NonNull com.quaberex.support.sources.weight.LevelView idWealthLevel,
      @NonNull android.widget.TextView tvCancel,
      @NonNull android.widget.TextView tvConfirm,
      @NonNull android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCharmLevel = idCharmLevel;
    this.idWealthLevel = idWealthLevel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only provides layout
   * params.
   */
  @NonNull
  public static DialogYoutubeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoutubeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads name the layout id. The public variants route here with the
    // default component.
    return ViewDataBinding.<DialogYoutubeUnlockBinding>inflateInternal(inflater, R.layout.dialog_youtube_unlock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent layout params
   * yet.
   */
  @NonNull
  public static DialogYoutubeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoutubeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYoutubeUnlockBinding>inflateInternal(inflater, R.layout.dialog_youtube_unlock, null, false, component);
  }

  /**
   * Binds a tree already inflated from dialog_youtube_unlock instead of inflating a new one.
   */
  @NonNull
  public static DialogYoutubeUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoutubeUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYoutubeUnlockBinding)bind(component, view, R.layout.dialog_youtube_unlock);
  }
}
