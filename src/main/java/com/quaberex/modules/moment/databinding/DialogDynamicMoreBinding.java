/*
 * Declares the typed view fields for the dialog_dynamic_more layout: a submit Button and three
 * option rows for complain, delete and shield. Each row is made of a ConstraintLayout container,
 * an AppCompatImageView icon, and title and content TextViews. The static inflate and bind methods
 * pass the layout id to the ViewDataBinding runtime, which builds the concrete binding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent. This class itself holds
 * view references only.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.moment.R;

public abstract class DialogDynamicMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button idSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDialogDynamicComplain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDialogDynamicDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDialogDynamicShield;

  /**
   * The row containers are exposed separately from their icons and texts, so a whole option can be
   * shown, hidden or made clickable through one view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDialogDynamicComplain;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDialogDynamicDelete;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDialogDynamicShield;

  @NonNull
  public final TextView tvDialogDynamicComplainContent;

  @NonNull
  public final TextView tvDialogDynamicComplainTitle;

  @NonNull
  public final TextView tvDialogDynamicDeleteContent;

  @NonNull
  public final TextView tvDialogDynamicDeleteTitle;

  @NonNull
  public final TextView tvDialogDynamicShieldContent;

  @NonNull
  public final TextView tvDialogDynamicShieldTitle;

  /**
   * The thirteen view arguments follow field order: the button, three icons, three containers,
   * then content and title for complain, delete and shield. Subclasses must pass them in this
   * order.
   */
  protected DialogDynamicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button idSubmit, androidx.appcompat.widget.AppCompatImageView ivDialogDynamicComplain,
      androidx.appcompat.widget.AppCompatImageView ivDialogDynamicDelete,
      androidx.appcompat.widget.AppCompatImageView ivDialogDynamicShield,
      androidx.constraintlayout.widget.ConstraintLayout layoutDialogDynamicComplain,
      androidx.constraintlayout.widget.ConstraintLayout layoutDialogDynamicDelete,
      androidx.constraintlayout.widget.ConstraintLayout layoutDialogDynamicShield,
      TextView tvDialogDynamicComplainContent, TextView tvDialogDynamicComplainTitle,
      TextView tvDialogDynamicDeleteContent, TextView tvDialogDynamicDeleteTitle,
      TextView tvDialogDynamicShieldContent, TextView tvDialogDynamicShieldTitle) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.idSubmit = idSubmit;
    this.ivDialogDynamicComplain = ivDialogDynamicComplain;
    this.ivDialogDynamicDelete = ivDialogDynamicDelete;
    this.ivDialogDynamicShield = ivDialogDynamicShield;
    this.layoutDialogDynamicComplain = layoutDialogDynamicComplain;
    this.layoutDialogDynamicDelete = layoutDialogDynamicDelete;
    this.layoutDialogDynamicShield = layoutDialogDynamicShield;
    this.tvDialogDynamicComplainContent = tvDialogDynamicComplainContent;
    this.tvDialogDynamicComplainTitle = tvDialogDynamicComplainTitle;
    this.tvDialogDynamicDeleteContent = tvDialogDynamicDeleteContent;
    this.tvDialogDynamicDeleteTitle = tvDialogDynamicDeleteTitle;
    this.tvDialogDynamicShieldContent = tvDialogDynamicShieldContent;
    this.tvDialogDynamicShieldTitle = tvDialogDynamicShieldTitle;
  }

  @NonNull
  public static DialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, so the common call needs only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<DialogDynamicMoreBinding>inflateInternal(inflater, R.layout.dialog_dynamic_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for use without a parent; it delegates to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return ViewDataBinding.<DialogDynamicMoreBinding>inflateInternal(inflater, R.layout.dialog_dynamic_more, null, false, component);
  }

  @NonNull
  public static DialogDynamicMoreBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_dynamic_more, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding for this layout id, and the cast narrows the result to this
    // class.
    return (DialogDynamicMoreBinding)bind(component, view, R.layout.dialog_dynamic_more);
  }
}
