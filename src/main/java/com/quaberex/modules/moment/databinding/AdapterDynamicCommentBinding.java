/*
 * Declares the typed handle for adapter_dynamic_comment rows. It holds five view fields, a
 * LoadImageView, a NicknameView and three TextViews, which a subclass constructor fills, plus a
 * bindable DynamicCommentEntity slot whose setter the subclass implements. The static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or bind with the same layout resource.
 * The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.moment.R;

/**
 * Data binding base for adapter_dynamic_comment: its views with ids and the variable entity.
 */
public abstract class AdapterDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.quaberex.support.sources.weight.LoadImageView idAvatar;

  @NonNull
  public final android.widget.TextView idTextView;

  @NonNull
  public final android.widget.TextView idTitleText;

  @NonNull
  public final android.widget.TextView idUserAccount;

  @NonNull
  public final com.quaberex.support.sources.weight.NicknameView idUserName;

  @Bindable
  protected com.quaberex.module.moment.entity.DynamicCommentEntity mEntity;

  /**
   * The view fields are final and set only here, so each binding's views are fixed for its
   * lifetime and can be held by a row holder without re-lookup.
   */
  protected AdapterDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull com.quaberex.support.sources.weight.LoadImageView idAvatar,
      @NonNull android.widget.TextView idTextView,
      @NonNull android.widget.TextView idTitleText,
      @NonNull android.widget.TextView idUserAccount,
      @NonNull com.quaberex.support.sources.weight.NicknameView idUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAvatar = idAvatar;
    this.idTextView = idTextView;
    this.idTitleText = idTitleText;
    this.idUserAccount = idUserAccount;
    this.idUserName = idUserName;
  }

  /**
   * The subclass implements this; getEntity returns whatever mEntity that subclass has stored.
   */
  public abstract void setEntity(@Nullable com.quaberex.module.moment.entity.DynamicCommentEntity entity);

  @Nullable
  public com.quaberex.module.moment.entity.DynamicCommentEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the RecyclerView as root with attachToRoot false gives the item
    // layout params from that parent without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDynamicCommentBinding>inflateInternal(inflater, R.layout.adapter_dynamic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no parent layout params, so
    // this form suits roots that will not sit in a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDynamicCommentBinding>inflateInternal(inflater, R.layout.adapter_dynamic_comment, null, false, component);
  }

  @NonNull
  public static AdapterDynamicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDynamicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view is not the root of an adapter_dynamic_comment inflation.
    return (AdapterDynamicCommentBinding)bind(component, view, R.layout.adapter_dynamic_comment);
  }
}
