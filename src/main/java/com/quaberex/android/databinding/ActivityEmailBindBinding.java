/*
 * Binds the activity_email_bind layout: a login button, a countdown view for the code, account and
 * code inputs, and the two rows that hold them. inflate builds the tree and hands the root to
 * bind. bind looks up the six children by ID in field order and returns a binding only when all
 * are found. A missing child stops the lookups at that point and raises a NullPointerException
 * naming its resource, so no later ID is checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.quaberex.android.R;

public final class ActivityEmailBindBinding implements ViewBinding {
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
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llSmscode;

  private ActivityEmailBindBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull CountdownView cvCodeCountdown,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etCode,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llSmscode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cvCodeCountdown = cvCodeCountdown;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.llAccount = llAccount;
    this.llSmscode = llSmscode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent is honored by the addView call
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_email_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBindBinding bind(@NonNull View rootView) {
    // id carries the ID of the current lookup out of the labeled block; after a break it names the
    // view that was absent.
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

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      // ll_smscode is checked last, so a layout missing only this view still resolves the other
      // five before failing here with its name in the message.
      id = R.id.ll_smscode;
      LinearLayout llSmscode = ViewBindings.findChildViewById(rootView, id);
      if (llSmscode == null) {
        break missingId;
      }

      // Fields are passed in the constructor's order; the root cast requires a LinearLayout.
      return new ActivityEmailBindBinding((LinearLayout) rootView, btnLogin, cvCodeCountdown,
          etAccount, etCode, llAccount, llSmscode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
