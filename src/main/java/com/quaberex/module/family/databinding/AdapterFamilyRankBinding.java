/*
 * Binds one family ranking row holding the familyRankItemExp text, the avatar, the title and the
 * user name views. Both inflate overloads create the row layout and end in bind, which resolves
 * each view by id and throws a NullPointerException naming the first one it can't find. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.quaberex.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.family.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterFamilyRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView familyRankItemExp;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final AppCompatTextView idTitleView;

  @NonNull
  public final AppCompatTextView idUserName;

  private AdapterFamilyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView familyRankItemExp, @NonNull LoadImageView idAvatar,
      @NonNull AppCompatTextView idTitleView, @NonNull AppCompatTextView idUserName) {
    this.rootView = rootView;
    this.familyRankItemExp = familyRankItemExp;
    this.idAvatar = idAvatar;
    this.idTitleView = idTitleView;
    this.idUserName = idUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not filled from any parent until the
   * root is added to one.
   */
  @NonNull
  public static AdapterFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params; attaching
    // happens separately, so the root, not the parent, is bound.
    View root = inflater.inflate(R.layout.adapter_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyRankBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor and lands on the throw below, with id
    // still set to the failing id.
    missingId: {
      id = R.id.family_rank_item_exp;
      AppCompatTextView familyRankItemExp = ViewBindings.findChildViewById(rootView, id);
      if (familyRankItemExp == null) {
        break missingId;
      }

      id = R.id.id_avatar;
      LoadImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_title_view;
      AppCompatTextView idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      AppCompatTextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AdapterFamilyRankBinding((ConstraintLayout) rootView, familyRankItemExp, idAvatar,
          idTitleView, idUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
