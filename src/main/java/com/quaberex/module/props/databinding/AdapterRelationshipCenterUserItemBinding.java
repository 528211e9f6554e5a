/*
 * Gives typed access to the nine child views of the adapter_relationship_center_user_item layout
 * under a ConstraintLayout root: an avatar, two text views for the title and user name, a
 * LinearLayout, two image icons, a second LoadImageView icon, a value text and a plain View line.
 * Callers either inflate through one of the overloads, which end in bind, or call bind on a view
 * they already hold. bind looks up the children in a fixed order and stops at the first one
 * missing, so a built instance has every field set.
 */
package com.quaberex.module.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.props.R;
import com.quaberex.support.sources.weight.LoadImageView;

public final class AdapterRelationshipCenterUserItemBinding implements ViewBinding {
  /**
   * Set only from bind's cast, so a root that is not a ConstraintLayout never gets this far.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView idAvatar;

  @NonNull
  public final AppCompatTextView idTitleView;

  @NonNull
  public final LinearLayout idTool1;

  @NonNull
  public final AppCompatTextView idUserName;

  @NonNull
  public final AppCompatImageView relationPointIcon;

  @NonNull
  public final AppCompatImageView relationshipCenterItemLevelIcon;

  @NonNull
  public final LoadImageView relationshipCenterItemRelationshipIcon;

  @NonNull
  public final AppCompatTextView relationshipCenterItemValue;

  /**
   * Typed as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View relationshipCenterItemVerticalLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private AdapterRelationshipCenterUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView idAvatar, @NonNull AppCompatTextView idTitleView,
      @NonNull LinearLayout idTool1, @NonNull AppCompatTextView idUserName,
      @NonNull AppCompatImageView relationPointIcon,
      @NonNull AppCompatImageView relationshipCenterItemLevelIcon,
      @NonNull LoadImageView relationshipCenterItemRelationshipIcon,
      @NonNull AppCompatTextView relationshipCenterItemValue,
      @NonNull View relationshipCenterItemVerticalLine) {
    this.rootView = rootView;
    this.idAvatar = idAvatar;
    this.idTitleView = idTitleView;
    this.idTool1 = idTool1;
    this.idUserName = idUserName;
    this.relationPointIcon = relationPointIcon;
    this.relationshipCenterItemLevelIcon = relationshipCenterItemLevelIcon;
    this.relationshipCenterItemRelationshipIcon = relationshipCenterItemRelationshipIcon;
    this.relationshipCenterItemValue = relationshipCenterItemValue;
    this.relationshipCenterItemVerticalLine = relationshipCenterItemVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root has no parent layout params until the caller
   * adds it to a hierarchy.
   */
  @NonNull
  public static AdapterRelationshipCenterUserItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRelationshipCenterUserItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but attaching is left to the step below;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_relationship_center_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRelationshipCenterUserItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The lookups run in this fixed order, and the first failure breaks out with id naming that
    // view; for example, if only relation_point_icon is absent, four lookups succeed and the
    // message names relation_point_icon even when later views are also absent.
    missingId: {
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

      id = R.id.id_tool_1;
      LinearLayout idTool1 = ViewBindings.findChildViewById(rootView, id);
      if (idTool1 == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      AppCompatTextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.relation_point_icon;
      AppCompatImageView relationPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (relationPointIcon == null) {
        break missingId;
      }

      id = R.id.relationship_center_item_level_icon;
      // Lookups are typed by assignment, so a view with this id that is not an AppCompatImageView
      // throws ClassCastException here rather than the missing-view error.
      AppCompatImageView relationshipCenterItemLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCenterItemLevelIcon == null) {
        break missingId;
      }

      id = R.id.relationship_center_item_relationship_icon;
      LoadImageView relationshipCenterItemRelationshipIcon = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCenterItemRelationshipIcon == null) {
        break missingId;
      }

      id = R.id.relationship_center_item_value;
      AppCompatTextView relationshipCenterItemValue = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCenterItemValue == null) {
        break missingId;
      }

      id = R.id.relationship_center_item_vertical_line;
      View relationshipCenterItemVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCenterItemVerticalLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AdapterRelationshipCenterUserItemBinding((ConstraintLayout) rootView, idAvatar,
          idTitleView, idTool1, idUserName, relationPointIcon, relationshipCenterItemLevelIcon,
          relationshipCenterItemRelationshipIcon, relationshipCenterItemValue,
          relationshipCenterItemVerticalLine);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
