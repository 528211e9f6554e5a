/*
 * Wraps the activity_switch_region layout, exposing one WrapRecyclerView field that bind resolves
 * after either inflate overload builds the tree. The list is looked up under the id
 * rv_language_list, which is the same id the language-switch binding resolves, so both layouts
 * must define it.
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

public final class ActivitySwitchRegionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WrapRecyclerView rvLanguageList;

    private ActivitySwitchRegionBinding(@NonNull LinearLayout rootView,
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
    public static ActivitySwitchRegionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets its type shape the root's layout params.
        // Attaching, if requested, happens once below.
        View root = inflater.inflate(R.layout.activity_switch_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchRegionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_language_list;
            WrapRecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguageList == null) {
                break missingId;
            }

            // Reached only when the list was found. The root is cast to LinearLayout here.
            return new ActivitySwitchRegionBinding((LinearLayout) rootView, rvLanguageList);
        }
        // Reports the missing id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
