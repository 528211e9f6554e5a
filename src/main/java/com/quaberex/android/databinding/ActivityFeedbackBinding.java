/*
 * Binds the activity_feedback layout: a LinearLayout root with a ConstraintLayout submit area,
 * contact and description EditTexts, and a RecyclerView. inflate inflates the layout and hands the
 * root to bind. bind resolves the four ids in the order cl_submit, et_contact, et_desc,
 * rv_problem_list, and builds the binding only when all are found. The fields are final, so one
 * binding refers to one view tree, and inflating again gives a new tree and a new binding.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RecyclerView rvProblemList;

  /**
   * Reached only from bind, once each of the four views has been found, so none of the stored
   * references is null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSubmit, @NonNull EditText etContact, @NonNull EditText etDesc,
      @NonNull RecyclerView rvProblemList) {
    this.rootView = rootView;
    this.clSubmit = clSubmit;
    this.etContact = etContact;
    this.etDesc = etDesc;
    this.rvProblemList = rvProblemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attach is requested, the root is added as the last child of parent, and the binding
    // returned is for that root, not for parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.rv_problem_list;
      RecyclerView rvProblemList = ViewBindings.findChildViewById(rootView, id);
      if (rvProblemList == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, clSubmit, etContact, etDesc,
          rvProblemList);
    }
    // Example: in a layout without et_contact, id is left at R.id.et_contact. et_desc and
    // rv_problem_list are not looked up, and the NullPointerException message names the et_contact
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
