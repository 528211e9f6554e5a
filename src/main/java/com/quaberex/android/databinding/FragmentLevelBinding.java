/*
 * Binds fragment_level, a LinearLayout root with fourteen views found beneath it: layout
 * containers, a NestedScrollView, an ImageView, an AppCompatSeekBar, a RecyclerView and several
 * text views. inflate produces the tree, and bind checks the fourteen ids one by one in
 * declaration order, stopping at the first absent view and throwing with its resource name. bind
 * calls the private constructor only when all fourteen are found, so every public field of a built
 * instance refers to a view inside the same root.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.quaberex.android.R;

public final class FragmentLevelBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the LinearLayout passed to bind, not one of the fourteen
   * looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * llLevel and the root are both LinearLayouts but are different views; llLevel is found by id
   * under the root.
   */
  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ShapeLinearLayout llLevelHeader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatSeekBar progressSlider;

  @NonNull
  public final RecyclerView rvLevelList;

  @NonNull
  public final MaterialTextView tvCurrentLevel;

  @NonNull
  public final TextView tvCurrentLevelDesc;

  @NonNull
  public final TextView tvCurrentLevelNumber;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextLelevlDesc;

  @NonNull
  public final MaterialTextView tvNextLevel;

  @NonNull
  public final TextView tvNextLevelNumber;

  /**
   * The fifteen parameters are positional, and bind must pass them in this exact order. Several
   * share the TextView or MaterialTextView type, so a mix-up among them would pass type checks yet
   * bind the wrong views.
   */
  private FragmentLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llLevel, @NonNull ShapeLinearLayout llLevelHeader,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatSeekBar progressSlider,
      @NonNull RecyclerView rvLevelList, @NonNull MaterialTextView tvCurrentLevel,
      @NonNull TextView tvCurrentLevelDesc, @NonNull TextView tvCurrentLevelNumber,
      @NonNull TextView tvLevel, @NonNull TextView tvNextLelevlDesc,
      @NonNull MaterialTextView tvNextLevel, @NonNull TextView tvNextLevelNumber) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivAvatar = ivAvatar;
    this.llLevel = llLevel;
    this.llLevelHeader = llLevelHeader;
    this.nestedScrollView = nestedScrollView;
    this.progressSlider = progressSlider;
    this.rvLevelList = rvLevelList;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevelDesc = tvCurrentLevelDesc;
    this.tvCurrentLevelNumber = tvCurrentLevelNumber;
    this.tvLevel = tvLevel;
    this.tvNextLelevlDesc = tvNextLelevlDesc;
    this.tvNextLevel = tvNextLevel;
    this.tvNextLevelNumber = tvNextLevelNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the returned root stands alone until
    // it is added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters here; adding the root to it is a separate step
    // below.
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clHeader;
      // findChildViewById returns the view cast to the declared type. A view with this id but of
      // another class fails with ClassCastException here rather than returning null, so each field
      // type must match the widget in the layout.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llLevelHeader;
      ShapeLinearLayout llLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (llLevelHeader == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Only the presence of each id under the root is checked. How the views nest inside each
      // other, for example inside this NestedScrollView, is not checked.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressSlider;
      AppCompatSeekBar progressSlider = ViewBindings.findChildViewById(rootView, id);
      if (progressSlider == null) {
        break missingId;
      }

      id = R.id.rv_level_list;
      RecyclerView rvLevelList = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelList == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      MaterialTextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevelDesc;
      TextView tvCurrentLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevelNumber;
      TextView tvCurrentLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelNumber == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNextLelevlDesc;
      TextView tvNextLelevlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLelevlDesc == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      MaterialTextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvNextLevelNumber;
      TextView tvNextLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelNumber == null) {
        break missingId;
      }

      // Reached only after fourteen non-null lookups. The root cast to LinearLayout throws
      // ClassCastException if the layout's root element is of another type.
      return new FragmentLevelBinding((LinearLayout) rootView, clHeader, ivAvatar, llLevel,
          llLevelHeader, nestedScrollView, progressSlider, rvLevelList, tvCurrentLevel,
          tvCurrentLevelDesc, tvCurrentLevelNumber, tvLevel, tvNextLelevlDesc, tvNextLevel,
          tvNextLevelNumber);
    }
    // If every view except tvNextLevelNumber is present, all thirteen earlier checks pass, id ends
    // as R.id.tvNextLevelNumber, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
