/*
 * Declares the abstract data-binding class for the dialog_buy_emoji layout, exposing four
 * AppCompatTextViews and one FrameLayout. Unlike a plain view binding, it extends ViewDataBinding.
 * Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind together
 * with a binding component. That component is DataBindingUtil's default unless the caller passes
 * one in. No view lookup happens in this class; the view references come in through the protected
 * constructor.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.android.R;

public abstract class DialogBuyEmojiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView idCancel;

  @NonNull
  public final FrameLayout idSubmit;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final AppCompatTextView idTitleText;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The binding component, root and local field count are forwarded unchanged to ViewDataBinding;
   * only the five view references are stored here.
   */
  protected DialogBuyEmojiBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      @NonNull AppCompatTextView idCancel,
      @NonNull FrameLayout idSubmit,
      @NonNull AppCompatTextView idTextView,
      @NonNull AppCompatTextView idTitleText,
      @NonNull AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCancel = idCancel;
    this.idSubmit = idSubmit;
    this.idTextView = idTextView;
    this.idTitleText = idTitleText;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogBuyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), so callers that
    // do not manage components get the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach decision is left to inflateInternal, which receives root and attachToRoot as
    // given.
    return ViewDataBinding.<DialogBuyEmojiBinding>inflateInternal(inflater, R.layout.dialog_buy_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyEmojiBinding>inflateInternal(inflater, R.layout.dialog_buy_emoji, null, false, component);
  }

  public static DialogBuyEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast back here. The
    // layout id tells it which layout the view belongs to.
    return (DialogBuyEmojiBinding)bind(component, view, R.layout.dialog_buy_emoji);
  }
}
