/*
 * Exposes the five views with ids in the dialog_youtube layout as final public fields, and offers
 * static ways to get a binding: inflate the layout fresh, or wrap a view tree already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_youtube. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so both routes reach the same concrete binding for this
 * layout. The fields are set once, in the constructor, which a subclass calls with views it has
 * already looked up.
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
 * Data binding base for dialog_youtube: its views with ids.
 */
public abstract class DialogYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etVideoLink;

  @NonNull
  public final com.google.android.material.tabs.TabLayout idTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 idViewPager;

  @NonNull
  public final android.widget.ImageView ivQuestion;

  @NonNull
  public final android.widget.TextView tvAdd;

  /**
   * _localFieldCount is how many observable fields the binding tracks. DialogYoutubeBindingImpl
   * passes 0 here because its layout observes nothing.
   */
  protected DialogYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.EditText etVideoLink,
      @NonNull com.google.android.material.tabs.TabLayout idTabLayout,
      @NonNull androidx.viewpager2.widget.ViewPager2 idViewPager,
      @NonNull android.widget.ImageView ivQuestion,
      @NonNull android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVideoLink = etVideoLink;
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
    this.ivQuestion = ivQuestion;
    this.tvAdd = tvAdd;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params and the caller adds the view later.
   */
  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the only ones that name the layout id. The public ones delegate
    // here with the default component.
    return ViewDataBinding.<DialogYoutubeBinding>inflateInternal(inflater, R.layout.dialog_youtube, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the root view gets no parent layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYoutubeBinding>inflateInternal(inflater, R.layout.dialog_youtube, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_youtube instead of inflating a new tree.
   */
  @NonNull
  public static DialogYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYoutubeBinding)bind(component, view, R.layout.dialog_youtube);
  }
}
