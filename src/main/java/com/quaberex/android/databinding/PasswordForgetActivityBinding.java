/*
 * Binds ten views of a form layout whose root is a LinearLayout: an AppCompatButton, a
 * ConstraintLayout, a CountdownView, three edit fields (AppCompatEditText, PasswordEditText,
 * RegexEditText), two ImageViews, a LinearLayout and a TextView. Both inflate overloads build the
 * view tree and hand it to bind, which looks up each view by id and returns a binding only once
 * all ten exist. The first missing view in the lookup order ends bind with a NullPointerException
 * naming its resource.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.quaberex.android.R;

/** A view binding for the {@code layout/password_forget_activity.xml} layout resource. */
public final class PasswordForgetActivityBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatButton btnPasswordForgetCommit;

  @NonNull public final ConstraintLayout clRegion;

  /** The cv code countdown. */
  @NonNull public final CountdownView cvCodeCountdown;

  /**
   * A plain AppCompatEditText, unlike etPassword and etPhone, which use their own edit text types.
   */
  @NonNull public final AppCompatEditText etCode;

  @NonNull public final PasswordEditText etPassword;

  @NonNull public final RegexEditText etPhone;

  /** The ivRegion. */
  @NonNull public final ImageView ivRegion;

  /** The ivRegionMore. */
  @NonNull public final ImageView ivRegionMore;

  /** The llSmscode. */
  @NonNull public final LinearLayout llSmscode;

  @NonNull public final TextView tvRegionCode;

  /**
   * Parameters are positional; ivRegion and ivRegionMore are both ImageViews, so swapping them
   * compiles but binds each field to the other's view.
   */
  private PasswordForgetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPasswordForgetCommit, @NonNull ConstraintLayout clRegion,
      @NonNull CountdownView cvCodeCountdown, @NonNull AppCompatEditText etCode,
      @NonNull PasswordEditText etPassword, @NonNull RegexEditText etPhone,
      @NonNull ImageView ivRegion, @NonNull ImageView ivRegionMore, @NonNull LinearLayout llSmscode,
      @NonNull TextView tvRegionCode) {
    this.rootView = rootView;
    this.btnPasswordForgetCommit = btnPasswordForgetCommit;
    this.clRegion = clRegion;
    this.cvCodeCountdown = cvCodeCountdown;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivRegion = ivRegion;
    this.ivRegionMore = ivRegionMore;
    this.llSmscode = llSmscode;
    this.tvRegionCode = tvRegionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.password_forget_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordForgetActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the error path, discarding any views already
    // found.
    missingId: {
      id = R.id.btn_password_forget_commit;
      AppCompatButton btnPasswordForgetCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordForgetCommit == null) {
        break missingId;
      }

      id = R.id.cl_region;
      ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      // The lookup is generic, so the CountdownView type is checked only by the implicit cast; a
      // different class at this id throws ClassCastException rather than the missing-view error.
      id = R.id.cv_code_countdown;
      CountdownView cvCodeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCodeCountdown == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      RegexEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Only the id tells ivRegion and ivRegionMore apart, since they share a type; swapping the
      // two ids in the layout would still bind without any error.
      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.iv_region_more;
      ImageView ivRegionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionMore == null) {
        break missingId;
      }

      id = R.id.ll_smscode;
      LinearLayout llSmscode = ViewBindings.findChildViewById(rootView, id);
      if (llSmscode == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must itself be a LinearLayout or this
      // cast throws a ClassCastException.
      return new PasswordForgetActivityBinding((LinearLayout) rootView, btnPasswordForgetCommit,
          clRegion, cvCodeCountdown, etCode, etPassword, etPhone, ivRegion, ivRegionMore,
          llSmscode, tvRegionCode);
    }
    // getResourceName turns the failed id into its full resource name, so a missing et_code shows
    // up by that name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
