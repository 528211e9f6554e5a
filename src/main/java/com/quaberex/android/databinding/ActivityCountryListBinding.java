/*
 * Binds the activity_country_list layout, whose root is a ConstraintLayout holding a
 * WrapRecyclerView for the country list and a TitleBar. Callers inflate through either inflate
 * overload or wrap an existing tree with bind. In both cases bind resolves rv_country_list and
 * then tb_guild, stopping at the first one not found with a NullPointerException that names it.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;

public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WrapRecyclerView rvCountryList;

  @NonNull
  public final TitleBar tbGuild;

  private ActivityCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull WrapRecyclerView rvCountryList, @NonNull TitleBar tbGuild) {
    this.rootView = rootView;
    this.rvCountryList = rvCountryList;
    this.tbGuild = tbGuild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so layout_ attributes on the root element are
    // not turned into layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_country_list;
      WrapRecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = R.id.tb_guild;
      TitleBar tbGuild = ViewBindings.findChildViewById(rootView, id);
      if (tbGuild == null) {
        break missingId;
      }

      // Here the root is cast to ConstraintLayout, matching getRoot's return type.
      return new ActivityCountryListBinding((ConstraintLayout) rootView, rvCountryList, tbGuild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
