/*
 * Gives typed access to the phone-login layout: a LinearLayout root and eleven required child
 * views, held in final fields so callers look nothing up again. Both inflate overloads inflate the
 * layout and pass the root to bind, and bind can also be called directly on a view already
 * inflated from this layout. bind resolves every child by id in a fixed order and only then runs
 * the private constructor, so a returned binding never holds a null view. If any lookup fails, no
 * binding is made and an exception naming the first missing id is thrown instead.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final CountdownView cvCodeCountdown;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final RegexEditText etPhone;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final ImageView ivRegionMore;

  @NonNull
  public final LinearLayout llSmscode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegionCode;

  /**
   * Reached only from bind, after each argument has already passed its null check.
   */
  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull ConstraintLayout clRegion, @NonNull CountdownView cvCodeCountdown,
      @NonNull AppCompatEditText etCode, @NonNull PasswordEditText etPassword,
      @NonNull RegexEditText etPhone, @NonNull ImageView ivRegion, @NonNull ImageView ivRegionMore,
      @NonNull LinearLayout llSmscode, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvRegionCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clRegion = clRegion;
    this.cvCodeCountdown = cvCodeCountdown;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivRegion = ivRegion;
    this.ivRegionMore = ivRegionMore;
    this.llSmscode = llSmscode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegionCode = tvRegionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and it receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent, when given, only lets the inflater build layout params
    // for the root, and attaching is done separately below, so bind receives the same root view
    // either way.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried, so
    // the code after the block can name that view; the success path returns from inside the block
    // and never reaches it.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_region;
      ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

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

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, as it is when the view comes from this
      // layout.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, btnLogin, clRegion,
          cvCodeCountdown, etCode, etPassword, etPhone, ivRegion, ivRegionMore, llSmscode,
          tvForgetPassword, tvRegionCode);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so a missing
    // login button is reported by the name btn_login rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate ends in bind, so its callers get this exception too when the inflated layout lacks a
    // required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
