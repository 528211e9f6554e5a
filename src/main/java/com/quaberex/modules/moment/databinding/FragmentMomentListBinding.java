/*
 * View binding for the moment list page. inflate creates the layout, and bind looks up the
 * swipe-refresh layout and the RecyclerView by id under the root, returning a binding that holds
 * them. No data-binding tags or mappers are involved; the views are found directly by id.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.modules.moment.R;

// 动态列表页
public final class FragmentMomentListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout idSwipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMomentListBinding(@NonNull FrameLayout rootView,
            @NonNull SwipeRefreshLayout idSwipeRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.idSwipeRefresh = idSwipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_moment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMomentListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so when a view is absent the labelled break leaves id
        // naming the missing view.
        missingId: {
            id = R.id.id_swipe_refresh;
            SwipeRefreshLayout idSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (idSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new FragmentMomentListBinding((FrameLayout) rootView, idSwipeRefresh,
                    recyclerView);
        }
        // Example: if the RecyclerView is absent, id is R.id.recycler_view, and its resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
