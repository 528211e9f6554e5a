/*
 * Binds the activity_level layout, a ConstraintLayout root holding a TitleBar, a SegmentTabLayout
 * and a ViewPager, to final typed fields. inflate delegates to bind, which finds the three
 * children in order or throws, naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.quaberex.android.R;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar tbLevel;

  @NonNull
  public final SegmentTabLayout tlType;

  @NonNull
  public final ViewPager vpLevel;

  private ActivityLevelBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar tbLevel,
      @NonNull SegmentTabLayout tlType, @NonNull ViewPager vpLevel) {
    this.rootView = rootView;
    this.tbLevel = tbLevel;
    this.tlType = tlType;
    this.vpLevel = vpLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the layout's own root is returned; the root is added
    // to parent by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    int id;
    // If vp_level is absent, for example, tb_level and tl_type are found first, id is left at
    // R.id.vp_level, and that name appears in the error.
    missingId: {
      id = R.id.tb_level;
      TitleBar tbLevel = ViewBindings.findChildViewById(rootView, id);
      if (tbLevel == null) {
        break missingId;
      }

      id = R.id.tl_type;
      SegmentTabLayout tlType = ViewBindings.findChildViewById(rootView, id);
      if (tlType == null) {
        break missingId;
      }

      id = R.id.vp_level;
      ViewPager vpLevel = ViewBindings.findChildViewById(rootView, id);
      if (vpLevel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, which matches the type that
      // getRoot returns.
      return new ActivityLevelBinding((ConstraintLayout) rootView, tbLevel, tlType, vpLevel);
    }
    // The numeric id is resolved to its resource name only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
