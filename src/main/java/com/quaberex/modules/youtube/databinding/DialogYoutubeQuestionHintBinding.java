/*
 * Exposes the single view with an id in dialog_youtube_question_hint, ivClose, and provides static
 * factories that either inflate that layout or bind an existing tree built from it. All of them go
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_youtube_question_hint. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent(). The constructor stores the view a subclass has already
 * located.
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
 * Data binding base for dialog_youtube_question_hint: its views with ids.
 */
public abstract class DialogYoutubeQuestionHintBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * DialogYoutubeQuestionHintBindingImpl passes 0 as _localFieldCount, since its layout observes
   * no fields.
   */
  protected DialogYoutubeQuestionHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root only shapes
   * the layout params.
   */
  @NonNull
  public static DialogYoutubeQuestionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoutubeQuestionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYoutubeQuestionHintBinding>inflateInternal(inflater, R.layout.dialog_youtube_question_hint, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the caller must add the returned root itself.
   */
  @NonNull
  public static DialogYoutubeQuestionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoutubeQuestionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id and the null parent are fixed here. The public inflate(inflater) only supplies
    // the default component.
    return ViewDataBinding.<DialogYoutubeQuestionHintBinding>inflateInternal(inflater, R.layout.dialog_youtube_question_hint, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_youtube_question_hint instead of inflating again.
   */
  @NonNull
  public static DialogYoutubeQuestionHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoutubeQuestionHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYoutubeQuestionHintBinding)bind(component, view, R.layout.dialog_youtube_question_hint);
  }
}
