/*
 * Wraps the adapter_moment layout, whose LinearLayout root must contain a MomentView with id
 * moment_adapter_view. inflate creates the tree and passes it to bind. bind checks for that child
 * and throws NullPointerException naming the id when it is missing.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.module.moment.weight.MomentView;
import com.quaberex.modules.moment.R;

/**
 * Holds only two references, the root and the MomentView, and sets no data on either.
 */
public final class AdapterMomentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MomentView momentAdapterView;

    private AdapterMomentBinding(@NonNull LinearLayout rootView,
            @NonNull MomentView momentAdapterView) {
        this.rootView = rootView;
        this.momentAdapterView = momentAdapterView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation. When attachToParent is true the root is added
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMomentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.moment_adapter_view;
            // findChildViewById searches beneath rootView; a null result means the layout lacks
            // this view.
            MomentView momentAdapterView = ViewBindings.findChildViewById(rootView, id);
            if (momentAdapterView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or the cast throws ClassCastException.
            return new AdapterMomentBinding((LinearLayout) rootView, momentAdapterView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
