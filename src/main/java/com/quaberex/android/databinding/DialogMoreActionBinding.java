/*
 * Gives typed access to the dialog_more_action layout: a ConstraintLayout root holding a title and
 * a RecyclerView for the action list. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds the list and then the title, and builds the binding only when both exist.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class DialogMoreActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvActionList;

    @NonNull
    public final TextView title;

    private DialogMoreActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvActionList, @NonNull TextView title) {
        this.rootView = rootView;
        this.rvActionList = rvActionList;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is created detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so any parent only supplies layout parameters. When attaching
        // is requested, the addView call below does it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_more_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMoreActionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the labeled block to report its ID.
        int id;
        // id is overwritten before each lookup, so the exception names the first of rv_action_list
        // and title that is absent.
        missingId: {
            id = R.id.rv_action_list;
            RecyclerView rvActionList = ViewBindings.findChildViewById(rootView, id);
            if (rvActionList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed. A wrong root
            // type throws ClassCastException instead of the missing-view error.
            return new DialogMoreActionBinding((ConstraintLayout) rootView, rvActionList, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
