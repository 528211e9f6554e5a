/*
 * Wraps the activity_switch_language layout and exposes its single list, a WrapRecyclerView, as a
 * typed field. inflate builds the tree and delegates to bind, which checks that the list exists
 * under the root before building the holder.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;

public final class ActivitySwitchLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WrapRecyclerView rvLanguageList;

    private ActivitySwitchLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull WrapRecyclerView rvLanguageList) {
        this.rootView = rootView;
        this.rvLanguageList = rvLanguageList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the caller must supply a non-null parent, since addView below
        // is called on it.
        View root = inflater.inflate(R.layout.activity_switch_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchLanguageBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the throw is reached only when rv_language_list is absent from the
        // root's children.
        missingId: {
            id = R.id.rv_language_list;
            WrapRecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguageList == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new ActivitySwitchLanguageBinding((LinearLayout) rootView, rvLanguageList);
        }
        // The message names the missing id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
