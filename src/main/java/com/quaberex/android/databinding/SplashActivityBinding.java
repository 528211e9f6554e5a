/*
 * Binds the splash_activity layout: a FrameLayout root with a logo image, ivSplashName (typed
 * AppCompatTextView) and a LottieAnimationView. inflate creates the tree and passes it to bind.
 * bind checks the three ids in a fixed order and either builds the instance or throws with the
 * resource name of the first one missing.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quaberex.android.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final AppCompatTextView ivSplashName;

  @NonNull
  public final LottieAnimationView lavSplashLottie;

  private SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivLoginLogo, @NonNull AppCompatTextView ivSplashName,
      @NonNull LottieAnimationView lavSplashLottie) {
    this.rootView = rootView;
    this.ivLoginLogo = ivLoginLogo;
    this.ivSplashName = ivSplashName;
    this.lavSplashLottie = lavSplashLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent instead of
    // the FrameLayout that bind needs. The explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      // Despite its prefix, this field is typed AppCompatTextView. The generic lookup casts on
      // assignment, so an image view at iv_splash_name would throw ClassCastException here.
      AppCompatTextView ivSplashName = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashName == null) {
        break missingId;
      }

      id = R.id.lav_splash_lottie;
      LottieAnimationView lavSplashLottie = ViewBindings.findChildViewById(rootView, id);
      if (lavSplashLottie == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new SplashActivityBinding((FrameLayout) rootView, ivLoginLogo, ivSplashName,
          lavSplashLottie);
    }
    // For example, if the logo and name are found but lav_splash_lottie is not, the message ends
    // in ":id/lav_splash_lottie".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
