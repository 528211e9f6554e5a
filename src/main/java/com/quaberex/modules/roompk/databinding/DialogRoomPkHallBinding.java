/*
 * Holds the hall dialog's eight views with ids as final fields: two ConstraintLayouts, four
 * ImageViews, a RecyclerView and a TextView. Its static factories either inflate
 * R.layout.dialog_room_pk_hall or bind a root that is already inflated, and each one ends in a
 * ViewDataBinding helper. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaberex.modules.roompk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.roompk.R;

/**
 * Data binding base for dialog_room_pk_hall: its views with ids.
 */
public abstract class DialogRoomPkHallBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPkInitiate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPkInvite;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivPkRank;

  @NonNull
  public final android.widget.ImageView ivPkRecord;

  @NonNull
  public final android.widget.ImageView ivQuestion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvPkInitiate;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked. The views are
   * matched by position, not by name, so they must arrive in this parameter order.
   */
  protected DialogRoomPkHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clPkInitiate,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clPkInvite,
      @NonNull android.widget.ImageView ivClose,
      @NonNull android.widget.ImageView ivPkRank,
      @NonNull android.widget.ImageView ivPkRecord,
      @NonNull android.widget.ImageView ivQuestion,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.TextView tvPkInitiate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPkInitiate = clPkInitiate;
    this.clPkInvite = clPkInvite;
    this.ivClose = ivClose;
    this.ivPkRank = ivPkRank;
    this.ivPkRecord = ivPkRecord;
    this.ivQuestion = ivQuestion;
    this.recyclerView = recyclerView;
    this.tvPkInitiate = tvPkInitiate;
  }

  @NonNull
  public static DialogRoomPkHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPkHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPkHallBinding>inflateInternal(inflater, R.layout.dialog_room_pk_hall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPkHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPkHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters from the XML aren't
    // applied, and the caller gets back a detached root.
    return ViewDataBinding.<DialogRoomPkHallBinding>inflateInternal(inflater, R.layout.dialog_room_pk_hall, null, false, component);
  }

  @NonNull
  public static DialogRoomPkHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPkHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a ViewDataBinding that is cast here, so view must be the root of
    // this layout.
    return (DialogRoomPkHallBinding)bind(component, view, R.layout.dialog_room_pk_hall);
  }
}
