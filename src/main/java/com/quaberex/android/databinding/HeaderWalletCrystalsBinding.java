/*
 * Binds the header_wallet_crystals layout, rooted in a ConstraintLayout, to its two required
 * TextView children, tvDiamod and tvFaq. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each child by ID and throws if either is absent, so an instance always
 * has both fields set.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class HeaderWalletCrystalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiamod;

  @NonNull
  public final TextView tvFaq;

  private HeaderWalletCrystalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiamod, @NonNull TextView tvFaq) {
    this.rootView = rootView;
    this.tvDiamod = tvDiamod;
    this.tvFaq = tvFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWalletCrystalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWalletCrystalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attaching is requested it happens through addView, so root
    // is always the inflated layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.header_wallet_crystals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWalletCrystalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_diamod is missing, the tv_faq lookup is skipped and the message names tv_diamod.
      id = R.id.tv_diamod;
      TextView tvDiamod = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamod == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout.
      return new HeaderWalletCrystalsBinding((ConstraintLayout) rootView, tvDiamod, tvFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
