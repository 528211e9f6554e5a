/*
 * Binds the activity_email_login layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind, which finds seven child views by id and keeps them, with
 * the root, in one object whose fields never change. Callers use getRoot as the content view and
 * the public fields to reach the login button, the countdown view, the two text fields, the logo
 * and the two row containers. If any of those ids is absent, bind throws an exception naming the
 * first one it could not find, so no partly filled binding is ever returned.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.quaberex.android.R;

public final class ActivityEmailLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a layout with a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CountdownView cvCodeCountdown;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llSmscode;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * before it arrives here.
   */
  private ActivityEmailLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull CountdownView cvCodeCountdown,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatImageView ivLoginLogo, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llSmscode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cvCodeCountdown = cvCodeCountdown;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivLoginLogo = ivLoginLogo;
    this.llAccount = llAccount;
    this.llSmscode = llSmscode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than parent,
    // which is what bind needs. When parent is not null it still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    // Passing true with a null parent throws here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cv_code_countdown;
      CountdownView cvCodeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCodeCountdown == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_smscode;
      LinearLayout llSmscode = ViewBindings.findChildViewById(rootView, id);
      if (llSmscode == null) {
        break missingId;
      }

      return new ActivityEmailLoginBinding((LinearLayout) rootView, btnLogin, cvCodeCountdown,
          etAccount, etCode, ivLoginLogo, llAccount, llSmscode);
    }
    // Example: if btn_login is found but cv_code_countdown is not, id still holds
    // R.id.cv_code_countdown, and the message ends with that resource's name, such as
    // <package>:id/cv_code_countdown. The ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
