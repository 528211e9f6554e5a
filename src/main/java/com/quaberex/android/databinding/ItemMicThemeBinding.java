/*
 * Holds typed references to the views of the item_mic_theme layout, so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves the three child views by id and constructs the instance, and it can also be called
 * directly on a view that is already inflated. The root ConstraintLayout is kept twice: once as
 * the private root that getRoot returns, and once as the public clMicTheme field.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;
import com.quaberex.support.sources.weight.LoadImageView;

/**
 * 功能描述：麦位主题
 */
public final class ItemMicThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMicTheme;

  @NonNull
  public final LoadImageView ivThemeCover;

  @NonNull
  public final AppCompatImageView ivThemeSelectFrame;

  @NonNull
  public final AppCompatTextView tvValidPeriod;

  /**
   * Private, so every instance comes from bind, which only constructs one after all lookups return
   * non-null views.
   */
  private ItemMicThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMicTheme, @NonNull LoadImageView ivThemeCover,
      @NonNull AppCompatImageView ivThemeSelectFrame, @NonNull AppCompatTextView tvValidPeriod) {
    this.rootView = rootView;
    this.clMicTheme = clMicTheme;
    this.ivThemeCover = ivThemeCover;
    this.ivThemeSelectFrame = ivThemeSelectFrame;
    this.tvValidPeriod = tvValidPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // happens through the explicit addView below, so calling with attachToParent true and a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_mic_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is looked up.
      ConstraintLayout clMicTheme = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so when a lookup returns null it still holds the
      // failing id. If both the cover and the frame are absent, the cover's id is reported because
      // it is checked first.
      id = R.id.iv_theme_cover;
      LoadImageView ivThemeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeCover == null) {
        break missingId;
      }

      id = R.id.iv_theme_select_frame;
      AppCompatImageView ivThemeSelectFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeSelectFrame == null) {
        break missingId;
      }

      id = R.id.tv_valid_period;
      AppCompatTextView tvValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      return new ItemMicThemeBinding((ConstraintLayout) rootView, clMicTheme, ivThemeCover,
          ivThemeSelectFrame, tvValidPeriod);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
