/*
 * Gives typed access to the adapter_countries_list layout: a LinearLayout root holding one flag
 * image and two text views. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds each required child by ID and builds the binding only when all
 * three are present. A caller that already holds an inflated row can call bind directly and skip
 * inflation.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class AdapterCountriesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView adapterCountryFlagView;

  @NonNull
  public final AppCompatTextView adapterCountryNameView;

  @NonNull
  public final AppCompatTextView adapterCountryPrefixView;

  private AdapterCountriesListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView adapterCountryFlagView,
      @NonNull AppCompatTextView adapterCountryNameView,
      @NonNull AppCompatTextView adapterCountryPrefixView) {
    this.rootView = rootView;
    this.adapterCountryFlagView = adapterCountryFlagView;
    this.adapterCountryNameView = adapterCountryNameView;
    this.adapterCountryPrefixView = adapterCountryPrefixView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when the caller asked for it; parent only supplies layout
    // parameters, and the view is added on the next lines instead. Asking to attach with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_countries_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountriesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so after a break id still holds the ID that was not
    // found. For example, if the flag view exists but adapter_country_name_view does not, the
    // second break fires and the error names adapter_country_name_view.
    missingId: {
      id = R.id.adapter_country_flag_view;
      AppCompatImageView adapterCountryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (adapterCountryFlagView == null) {
        break missingId;
      }

      id = R.id.adapter_country_name_view;
      AppCompatTextView adapterCountryNameView = ViewBindings.findChildViewById(rootView, id);
      if (adapterCountryNameView == null) {
        break missingId;
      }

      id = R.id.adapter_country_prefix_view;
      AppCompatTextView adapterCountryPrefixView = ViewBindings.findChildViewById(rootView, id);
      if (adapterCountryPrefixView == null) {
        break missingId;
      }

      return new AdapterCountriesListBinding((LinearLayout) rootView, adapterCountryFlagView,
          adapterCountryNameView, adapterCountryPrefixView);
    }
    // Turns the numeric ID into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
