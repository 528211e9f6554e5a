/*
 * Binds the setting_activity screen: a LinearLayout root holding one SwitchButton and eleven
 * SettingBar rows, each exposed as a public final field. inflate creates the tree and passes its
 * root to bind, which looks up the twelve ids in a fixed order. bind then either builds the
 * instance with all of them or throws, naming the first absent id. The object only stores
 * references and adds no listeners or state of its own.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.quaberex.android.R;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton sbRibbonSwitch;

  @NonNull
  public final SettingBar sbSettingAbout;

  @NonNull
  public final SettingBar sbSettingAgreement;

  @NonNull
  public final SettingBar sbSettingBlacklist;

  @NonNull
  public final SettingBar sbSettingContact;

  @NonNull
  public final SettingBar sbSettingDeleteAccount;

  @NonNull
  public final SettingBar sbSettingExit;

  @NonNull
  public final SettingBar sbSettingInvite;

  @NonNull
  public final SettingBar sbSettingRegion;

  @NonNull
  public final SettingBar sbSettingRibbonNotice;

  @NonNull
  public final SettingBar sbSettingSecure;

  @NonNull
  public final SettingBar sbSettingUpdate;

  /**
   * The constructor is private, so instances come only from bind, and each field holds a view that
   * a lookup returned as non-null.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton sbRibbonSwitch, @NonNull SettingBar sbSettingAbout,
      @NonNull SettingBar sbSettingAgreement, @NonNull SettingBar sbSettingBlacklist,
      @NonNull SettingBar sbSettingContact, @NonNull SettingBar sbSettingDeleteAccount,
      @NonNull SettingBar sbSettingExit, @NonNull SettingBar sbSettingInvite,
      @NonNull SettingBar sbSettingRegion, @NonNull SettingBar sbSettingRibbonNotice,
      @NonNull SettingBar sbSettingSecure, @NonNull SettingBar sbSettingUpdate) {
    this.rootView = rootView;
    this.sbRibbonSwitch = sbRibbonSwitch;
    this.sbSettingAbout = sbSettingAbout;
    this.sbSettingAgreement = sbSettingAgreement;
    this.sbSettingBlacklist = sbSettingBlacklist;
    this.sbSettingContact = sbSettingContact;
    this.sbSettingDeleteAccount = sbSettingDeleteAccount;
    this.sbSettingExit = sbSettingExit;
    this.sbSettingInvite = sbSettingInvite;
    this.sbSettingRegion = sbSettingRegion;
    this.sbSettingRibbonNotice = sbSettingRibbonNotice;
    this.sbSettingSecure = sbSettingSecure;
    this.sbSettingUpdate = sbSettingUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent-generated layout params and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, and bind
    // needs the LinearLayout root. The explicit addView afterward needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment casts to the declared type. A view with
      // this id that is not a SwitchButton throws ClassCastException here before the null check.
      id = R.id.sb_ribbon_switch;
      SwitchButton sbRibbonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbRibbonSwitch == null) {
        break missingId;
      }

      id = R.id.sb_setting_about;
      SettingBar sbSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAbout == null) {
        break missingId;
      }

      id = R.id.sb_setting_agreement;
      SettingBar sbSettingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAgreement == null) {
        break missingId;
      }

      id = R.id.sb_setting_blacklist;
      SettingBar sbSettingBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingBlacklist == null) {
        break missingId;
      }

      id = R.id.sb_setting_contact;
      SettingBar sbSettingContact = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingContact == null) {
        break missingId;
      }

      id = R.id.sb_setting_delete_account;
      SettingBar sbSettingDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingDeleteAccount == null) {
        break missingId;
      }

      id = R.id.sb_setting_exit;
      SettingBar sbSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingExit == null) {
        break missingId;
      }

      id = R.id.sb_setting_invite;
      SettingBar sbSettingInvite = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingInvite == null) {
        break missingId;
      }

      id = R.id.sb_setting_region;
      SettingBar sbSettingRegion = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingRegion == null) {
        break missingId;
      }

      id = R.id.sb_setting_ribbon_notice;
      SettingBar sbSettingRibbonNotice = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingRibbonNotice == null) {
        break missingId;
      }

      id = R.id.sb_setting_secure;
      SettingBar sbSettingSecure = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingSecure == null) {
        break missingId;
      }

      id = R.id.sb_setting_update;
      SettingBar sbSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingUpdate == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The argument order must match
      // the constructor's parameters: eleven of them share the SettingBar type, so a swap would
      // still compile and bind the wrong row.
      return new SettingActivityBinding((LinearLayout) rootView, sbRibbonSwitch, sbSettingAbout,
          sbSettingAgreement, sbSettingBlacklist, sbSettingContact, sbSettingDeleteAccount,
          sbSettingExit, sbSettingInvite, sbSettingRegion, sbSettingRibbonNotice, sbSettingSecure,
          sbSettingUpdate);
    }
    // For example, if sb_setting_region is missing but every earlier id was found, the message
    // ends in ":id/sb_setting_region" and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
