/*
 * Binds the item_problem_type layout, whose LinearLayout root contains a single text view. The
 * inflate overloads create the tree and delegate to bind. bind returns a binding holding the text
 * view, or throws naming its id when it is absent.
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

import com.quaberex.android.R;

/**
 * 功能描述：问题反馈 问题类型 item
 */
public final class ItemProblemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProblem;

  /**
   * Private, so every instance comes from bind, which only constructs one after tvProblem is
   * found.
   */
  private ItemProblemTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, which runs only when attachToParent is true and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_problem_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With only one lookup, the literal id is passed directly, and id is assigned only on the
      // failure path. That path is the one that reads it.
      TextView tvProblem = ViewBindings.findChildViewById(rootView, R.id.tv_problem);
      if (tvProblem == null) {
        id = R.id.tv_problem;
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class throws ClassCastException
      // here after the lookup succeeds.
      return new ItemProblemTypeBinding((LinearLayout) rootView, tvProblem);
    }
    // Converts the tv_problem id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
