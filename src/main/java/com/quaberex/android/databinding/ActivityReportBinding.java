/*
 * Binds the activity_report layout: inflate builds the tree, and bind checks for a
 * ConstraintLayout, an EditText and a RecyclerView by id. bind then wraps these three views
 * together with the LinearLayout root. The first id that bind cannot find ends the call with a
 * NullPointerException naming it, so a returned binding always holds all three views.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RecyclerView rvReasonList;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSubmit, @NonNull EditText etDesc,
      @NonNull RecyclerView rvReasonList) {
    this.rootView = rootView;
    this.clSubmit = clSubmit;
    this.etDesc = etDesc;
    this.rvReasonList = rvReasonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then adds the root itself when attachToParent is true. A true flag
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The ids are snake_case, so an error names "com.quaberex.android:id/cl_submit" and not the
      // field clSubmit.
      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.rv_reason_list;
      RecyclerView rvReasonList = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup passed.
      return new ActivityReportBinding((LinearLayout) rootView, clSubmit, etDesc, rvReasonList);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
