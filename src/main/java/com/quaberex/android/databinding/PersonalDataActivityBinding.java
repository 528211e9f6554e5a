/*
 * Binds the personal_data_activity layout: a root LinearLayout with seven SettingBar rows and an
 * AppCompatImageView. inflate produces the root and bind resolves the eight children by id in a
 * fixed order. It ends at the first absent one with a NullPointerException naming it; otherwise
 * the private constructor keeps all eight with the root. The fields are final, so each binding
 * describes one inflated tree for its whole life.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.quaberex.android.R;

public final class PersonalDataActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar flPersonDataAvatar;

  @NonNull
  public final AppCompatImageView ivPersonDataAvatar;

  @NonNull
  public final SettingBar sbPersonBirthday;

  @NonNull
  public final SettingBar sbPersonCountry;

  @NonNull
  public final SettingBar sbPersonDataId;

  @NonNull
  public final SettingBar sbPersonDataName;

  @NonNull
  public final SettingBar sbPersonGender;

  @NonNull
  public final SettingBar sbPersonSignature;

  /**
   * Takes the root plus the eight views, in the same order bind finds them.
   */
  private PersonalDataActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar flPersonDataAvatar, @NonNull AppCompatImageView ivPersonDataAvatar,
      @NonNull SettingBar sbPersonBirthday, @NonNull SettingBar sbPersonCountry,
      @NonNull SettingBar sbPersonDataId, @NonNull SettingBar sbPersonDataName,
      @NonNull SettingBar sbPersonGender, @NonNull SettingBar sbPersonSignature) {
    this.rootView = rootView;
    this.flPersonDataAvatar = flPersonDataAvatar;
    this.ivPersonDataAvatar = ivPersonDataAvatar;
    this.sbPersonBirthday = sbPersonBirthday;
    this.sbPersonCountry = sbPersonCountry;
    this.sbPersonDataId = sbPersonDataId;
    this.sbPersonDataName = sbPersonDataName;
    this.sbPersonGender = sbPersonGender;
    this.sbPersonSignature = sbPersonSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; a given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
    // attachToParent set to true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` for the error message below.
    int id;
    // The eight lookups run avatar row, avatar image, birthday, country, id, name, gender,
    // signature. If sb_person_gender is absent, six lookups succeed, id ends as
    // R.id.sb_person_gender, and sb_person_signature is never checked.
    missingId: {
      id = R.id.fl_person_data_avatar;
      SettingBar flPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.iv_person_data_avatar;
      AppCompatImageView ivPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.sb_person_birthday;
      SettingBar sbPersonBirthday = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonBirthday == null) {
        break missingId;
      }

      id = R.id.sb_person_country;
      SettingBar sbPersonCountry = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonCountry == null) {
        break missingId;
      }

      id = R.id.sb_person_data_id;
      SettingBar sbPersonDataId = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataId == null) {
        break missingId;
      }

      id = R.id.sb_person_data_name;
      SettingBar sbPersonDataName = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataName == null) {
        break missingId;
      }

      id = R.id.sb_person_gender;
      SettingBar sbPersonGender = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonGender == null) {
        break missingId;
      }

      id = R.id.sb_person_signature;
      SettingBar sbPersonSignature = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonSignature == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PersonalDataActivityBinding((LinearLayout) rootView, flPersonDataAvatar,
          ivPersonDataAvatar, sbPersonBirthday, sbPersonCountry, sbPersonDataId, sbPersonDataName,
          sbPersonGender, sbPersonSignature);
    }
    // Gives a name in the form package:id/sb_person_gender, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
