/*
 * Gives typed access to the views of the layout R.layout.activity_register_info. Either inflate
 * method builds the view tree and hands its root to bind. bind looks up each required child by id
 * and throws a NullPointerException naming the first id it cannot find. When every lookup
 * succeeds, bind passes the root and all found views to the private constructor, so every instance
 * holds a complete set of non-null references. The fields are public and final, so a binding stays
 * tied to the one tree it was made from and only exposes its views.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.quaberex.android.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityRegisterInfoBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout. A layout whose root is another
   * type therefore fails with ClassCastException at that cast, after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once, from a lookup that bind checked for null, so callers can
   * use these fields without null checks while the view tree lives.
   */
  @NonNull
  public final ConstraintLayout clAvatarView;

  @NonNull
  public final ConstraintLayout clFemaleView;

  @NonNull
  public final ConstraintLayout clGenderView;

  @NonNull
  public final ConstraintLayout clLoginProblemView;

  @NonNull
  public final ConstraintLayout clMaleView;

  @NonNull
  public final ConstraintLayout clMessageCodeLayout;

  @NonNull
  public final ConstraintLayout clNextStepView;

  @NonNull
  public final DatePicker dpDatePickerView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFemaleBgView;

  @NonNull
  public final TextView ivFemaleTitleView;

  @NonNull
  public final ImageView ivLoginProblemView;

  @NonNull
  public final ImageView ivMaleBgView;

  @NonNull
  public final TextView ivMaleTitleView;

  @NonNull
  public final ImageView ivUploadAvatar;

  @NonNull
  public final ImageView ivUploadCamera;

  @NonNull
  public final LinearLayout registerCountryBar;

  @NonNull
  public final AppCompatImageView registerCountryFlagView;

  @NonNull
  public final AppCompatTextView registerCountryNameView;

  /**
   * The type comes from the com.hjq.bar library, not the platform. bind looks it up like the other
   * views, so a layout without it fails the same way.
   */
  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSelectInfoView;

  @NonNull
  public final TextView tvStepNumView;

  /**
   * Only bind calls this, after every lookup has returned a view. The argument order must match
   * the order bind passes them in, because many neighbouring parameters share a type and a swapped
   * pair would still compile.
   */
  private ActivityRegisterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatarView, @NonNull ConstraintLayout clFemaleView,
      @NonNull ConstraintLayout clGenderView, @NonNull ConstraintLayout clLoginProblemView,
      @NonNull ConstraintLayout clMaleView, @NonNull ConstraintLayout clMessageCodeLayout,
      @NonNull ConstraintLayout clNextStepView, @NonNull DatePicker dpDatePickerView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivFemaleBgView,
      @NonNull TextView ivFemaleTitleView, @NonNull ImageView ivLoginProblemView,
      @NonNull ImageView ivMaleBgView, @NonNull TextView ivMaleTitleView,
      @NonNull ImageView ivUploadAvatar, @NonNull ImageView ivUploadCamera,
      @NonNull LinearLayout registerCountryBar,
      @NonNull AppCompatImageView registerCountryFlagView,
      @NonNull AppCompatTextView registerCountryNameView, @NonNull TitleBar titlebar,
      @NonNull TextView tvSelectInfoView, @NonNull TextView tvStepNumView) {
    this.rootView = rootView;
    this.clAvatarView = clAvatarView;
    this.clFemaleView = clFemaleView;
    this.clGenderView = clGenderView;
    this.clLoginProblemView = clLoginProblemView;
    this.clMaleView = clMaleView;
    this.clMessageCodeLayout = clMessageCodeLayout;
    this.clNextStepView = clNextStepView;
    this.dpDatePickerView = dpDatePickerView;
    this.ivAvatar = ivAvatar;
    this.ivFemaleBgView = ivFemaleBgView;
    this.ivFemaleTitleView = ivFemaleTitleView;
    this.ivLoginProblemView = ivLoginProblemView;
    this.ivMaleBgView = ivMaleBgView;
    this.ivMaleTitleView = ivMaleTitleView;
    this.ivUploadAvatar = ivUploadAvatar;
    this.ivUploadCamera = ivUploadCamera;
    this.registerCountryBar = registerCountryBar;
    this.registerCountryFlagView = registerCountryFlagView;
    this.registerCountryNameView = registerCountryNameView;
    this.titlebar = titlebar;
    this.tvSelectInfoView = tvSelectInfoView;
    this.tvStepNumView = tvStepNumView;
  }

  /**
   * Returns the root as a ConstraintLayout, which is narrower than the View the ViewBinding
   * interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against. The caller attaches the root itself.
   */
  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build layout params from it, and always with
   * attach set to false. When asked, attaching is done here by addView before bind runs, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the lookups see the same tree
    // either way.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, including one inflated by other code. The
   * lookups run in the order the fields are declared.
   */
  @NonNull
  public static ActivityRegisterInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves this block and skips the return, landing on the throw below. The block cannot
    // end normally, because it finishes with a return.
    missingId: {
      id = R.id.clAvatarView;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. That null is the only failure each check handles.
      ConstraintLayout clAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarView == null) {
        break missingId;
      }

      id = R.id.clFemaleView;
      ConstraintLayout clFemaleView = ViewBindings.findChildViewById(rootView, id);
      if (clFemaleView == null) {
        break missingId;
      }

      id = R.id.clGenderView;
      ConstraintLayout clGenderView = ViewBindings.findChildViewById(rootView, id);
      if (clGenderView == null) {
        break missingId;
      }

      id = R.id.clLoginProblemView;
      ConstraintLayout clLoginProblemView = ViewBindings.findChildViewById(rootView, id);
      if (clLoginProblemView == null) {
        break missingId;
      }

      id = R.id.clMaleView;
      ConstraintLayout clMaleView = ViewBindings.findChildViewById(rootView, id);
      if (clMaleView == null) {
        break missingId;
      }

      id = R.id.clMessageCodeLayout;
      ConstraintLayout clMessageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMessageCodeLayout == null) {
        break missingId;
      }

      id = R.id.clNextStepView;
      ConstraintLayout clNextStepView = ViewBindings.findChildViewById(rootView, id);
      if (clNextStepView == null) {
        break missingId;
      }

      id = R.id.dpDatePickerView;
      DatePicker dpDatePickerView = ViewBindings.findChildViewById(rootView, id);
      if (dpDatePickerView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFemaleBgView;
      ImageView ivFemaleBgView = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleBgView == null) {
        break missingId;
      }

      id = R.id.ivFemaleTitleView;
      TextView ivFemaleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleTitleView == null) {
        break missingId;
      }

      id = R.id.ivLoginProblemView;
      ImageView ivLoginProblemView = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginProblemView == null) {
        break missingId;
      }

      id = R.id.ivMaleBgView;
      ImageView ivMaleBgView = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleBgView == null) {
        break missingId;
      }

      id = R.id.ivMaleTitleView;
      TextView ivMaleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleTitleView == null) {
        break missingId;
      }

      id = R.id.ivUploadAvatar;
      ImageView ivUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAvatar == null) {
        break missingId;
      }

      id = R.id.ivUploadCamera;
      ImageView ivUploadCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCamera == null) {
        break missingId;
      }

      // From here on the ids are snake_case, unlike the field names. An error for this block names
      // the id, such as "com.quaberex.android:id/register_country_bar", not registerCountryBar.
      id = R.id.register_country_bar;
      LinearLayout registerCountryBar = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryBar == null) {
        break missingId;
      }

      id = R.id.register_country_flag_view;
      AppCompatImageView registerCountryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryFlagView == null) {
        break missingId;
      }

      id = R.id.register_country_name_view;
      AppCompatTextView registerCountryNameView = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryNameView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvSelectInfoView;
      TextView tvSelectInfoView = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfoView == null) {
        break missingId;
      }

      id = R.id.tvStepNumView;
      TextView tvStepNumView = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumView == null) {
        break missingId;
      }

      // The cast needs the root of this tree to be a ConstraintLayout. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityRegisterInfoBinding((ConstraintLayout) rootView, clAvatarView,
          clFemaleView, clGenderView, clLoginProblemView, clMaleView, clMessageCodeLayout,
          clNextStepView, dpDatePickerView, ivAvatar, ivFemaleBgView, ivFemaleTitleView,
          ivLoginProblemView, ivMaleBgView, ivMaleTitleView, ivUploadAvatar, ivUploadCamera,
          registerCountryBar, registerCountryFlagView, registerCountryNameView, titlebar,
          tvSelectInfoView, tvStepNumView);
    }
    // This is reached only through a break, so id holds the first view that was not found, and
    // later views are never checked. For example, if clGenderView is the first miss, the message
    // ends in "com.quaberex.android:id/clGenderView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the full resource name makes a crash point at the layout id, rather than at a
    // later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
