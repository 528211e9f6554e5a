/*
 * Gives typed access to the views of the activity_guild_settings layout, so callers avoid repeated
 * findViewById calls and casts. An instance comes from inflate, which builds the view tree from
 * the layout resource and passes it to bind, or from bind called directly on a tree that is
 * already inflated. bind looks up every required child by id in a fixed order. It then either
 * builds the instance from all of them or throws an exception naming the first id it could not
 * find. After construction the object only hands out the stored references, and getRoot returns
 * the top LinearLayout.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;

/**
 * Every field is final and is set once in the private constructor, so an instance exists only
 * after bind has found every view, and no field is ever null.
 */
public final class ActivityGuildSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llDataCenter;

  @NonNull
  public final LinearLayout llGuildName;

  @NonNull
  public final LinearLayout llGuildRealname;

  @NonNull
  public final LinearLayout llHostList;

  @NonNull
  public final LinearLayout llInvite;

  /**
   * Unlike the other rows this one is a ShapeLinearLayout, so the view with this id in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final ShapeLinearLayout llModifyRoom;

  @NonNull
  public final LinearLayout llWhatsApp;

  @NonNull
  public final WrapRecyclerView rvHostList;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCreateAgency;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildRealname;

  @NonNull
  public final TextView tvHostList;

  @NonNull
  public final TextView tvInviteHost;

  @NonNull
  public final TextView tvInviteHostTips;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in the same order
   * as the fields.
   */
  private ActivityGuildSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llDataCenter,
      @NonNull LinearLayout llGuildName, @NonNull LinearLayout llGuildRealname,
      @NonNull LinearLayout llHostList, @NonNull LinearLayout llInvite,
      @NonNull ShapeLinearLayout llModifyRoom, @NonNull LinearLayout llWhatsApp,
      @NonNull WrapRecyclerView rvHostList, @NonNull TextView tvCountry,
      @NonNull TextView tvCreateAgency, @NonNull TextView tvGuildName,
      @NonNull TextView tvGuildRealname, @NonNull TextView tvHostList,
      @NonNull TextView tvInviteHost, @NonNull TextView tvInviteHostTips,
      @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.llCountry = llCountry;
    this.llDataCenter = llDataCenter;
    this.llGuildName = llGuildName;
    this.llGuildRealname = llGuildRealname;
    this.llHostList = llHostList;
    this.llInvite = llInvite;
    this.llModifyRoom = llModifyRoom;
    this.llWhatsApp = llWhatsApp;
    this.rvHostList = rvHostList;
    this.tvCountry = tvCountry;
    this.tvCreateAgency = tvCreateAgency;
    this.tvGuildName = tvGuildName;
    this.tvGuildRealname = tvGuildRealname;
    this.tvHostList = tvHostList;
    this.tvInviteHost = tvInviteHost;
    this.tvInviteHostTips = tvInviteHostTips;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater ignores the root element's layout_ attributes and the root
   * gets no container-specific LayoutParams.
   */
  @NonNull
  public static ActivityGuildSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than parent; parent is still passed so the root receives
    // LayoutParams generated for that container.
    View root = inflater.inflate(R.layout.activity_guild_settings, parent, false);
    // Attaching is done by hand after inflation; a true flag needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step assigns id before searching and leaves this block at the first null, skipping the
    // remaining lookups; for example, if llModifyRoom is absent, the seven lookups before it
    // succeed, id stays at R.id.llModifyRoom, and the error names that resource.
    missingId: {
      id = R.id.llCountry;
      // findChildViewById searches below rootView, not rootView itself; the result type comes from
      // the assignment, so a view with this id but an incompatible class fails with a
      // ClassCastException instead of null.
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llDataCenter;
      LinearLayout llDataCenter = ViewBindings.findChildViewById(rootView, id);
      if (llDataCenter == null) {
        break missingId;
      }

      id = R.id.llGuildName;
      LinearLayout llGuildName = ViewBindings.findChildViewById(rootView, id);
      if (llGuildName == null) {
        break missingId;
      }

      id = R.id.llGuildRealname;
      LinearLayout llGuildRealname = ViewBindings.findChildViewById(rootView, id);
      if (llGuildRealname == null) {
        break missingId;
      }

      id = R.id.llHostList;
      LinearLayout llHostList = ViewBindings.findChildViewById(rootView, id);
      if (llHostList == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llModifyRoom;
      ShapeLinearLayout llModifyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llModifyRoom == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayout llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      // This layout mixes camelCase and snake_case ids, but the field names are camelCase either
      // way, so rv_host_list becomes rvHostList.
      id = R.id.rv_host_list;
      WrapRecyclerView rvHostList = ViewBindings.findChildViewById(rootView, id);
      if (rvHostList == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_create_agency;
      TextView tvCreateAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAgency == null) {
        break missingId;
      }

      id = R.id.tvGuildName;
      TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tvGuildRealname;
      TextView tvGuildRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildRealname == null) {
        break missingId;
      }

      id = R.id.tvHostList;
      TextView tvHostList = ViewBindings.findChildViewById(rootView, id);
      if (tvHostList == null) {
        break missingId;
      }

      id = R.id.tvInviteHost;
      TextView tvInviteHost = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteHost == null) {
        break missingId;
      }

      id = R.id.tvInviteHostTips;
      TextView tvInviteHostTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteHostTips == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityGuildSettingsBinding((LinearLayout) rootView, llCountry, llDataCenter,
          llGuildName, llGuildRealname, llHostList, llInvite, llModifyRoom, llWhatsApp, rvHostList,
          tvCountry, tvCreateAgency, tvGuildName, tvGuildRealname, tvHostList, tvInviteHost,
          tvInviteHostTips, tvWhatsapp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable; it runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
