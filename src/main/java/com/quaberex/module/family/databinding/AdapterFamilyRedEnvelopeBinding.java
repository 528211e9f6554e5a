/*
 * Wraps a row layout whose root is a FrameLayout and exposes no child views, so binding only
 * checks and casts the root.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.module.family.R;

public final class AdapterFamilyRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdapterFamilyRedEnvelopeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, then added to parent when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_family_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyRedEnvelopeBinding bind(@NonNull View rootView) {
    // No child lookups are done. A null root is rejected explicitly with the parameter name, and a
    // root that is not a FrameLayout fails on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterFamilyRedEnvelopeBinding((FrameLayout) rootView);
  }
}
