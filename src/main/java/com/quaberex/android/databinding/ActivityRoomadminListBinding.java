/*
 * Binds the activity_roomadmin_list layout, a LinearLayout root with a StatusLayout, a
 * SmartRefreshLayout and a WrapRecyclerView, to typed final fields. The inflate overloads build
 * the tree and pass it to bind, which finds all three children by id before the private
 * constructor stores them. getRoot then returns the root unchanged.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quaberex.android.R;
import com.quaberex.android.widget.StatusLayout;

/**
 * 房管列表
 */
public final class ActivityRoomadminListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StatusLayout hlStatusHint;

    @NonNull
    public final SmartRefreshLayout rlStatusRefresh;

    @NonNull
    public final WrapRecyclerView rvBlockList;

    private ActivityRoomadminListBinding(@NonNull LinearLayout rootView,
            @NonNull StatusLayout hlStatusHint, @NonNull SmartRefreshLayout rlStatusRefresh,
            @NonNull WrapRecyclerView rvBlockList) {
        this.rootView = rootView;
        this.hlStatusHint = hlStatusHint;
        this.rlStatusRefresh = rlStatusRefresh;
        this.rvBlockList = rvBlockList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomadminListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added with addView
     * rather than by the inflater; with false, parent only supplies layout params.
     */
    @NonNull
    public static ActivityRoomadminListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_roomadmin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up hl_status_hint, rl_status_refresh and rv_block_list in that order. The first one
     * not found under rootView stops the search, and its id becomes the resource name carried by
     * the thrown NullPointerException.
     */
    @NonNull
    public static ActivityRoomadminListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.hl_status_hint;
            StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
            if (hlStatusHint == null) {
                break missingId;
            }

            id = R.id.rl_status_refresh;
            SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
            if (rlStatusRefresh == null) {
                break missingId;
            }

            id = R.id.rv_block_list;
            WrapRecyclerView rvBlockList = ViewBindings.findChildViewById(rootView, id);
            if (rvBlockList == null) {
                break missingId;
            }

            // Casting to LinearLayout means bind only accepts a root of that type; any other root
            // fails here with ClassCastException after all three lookups succeed.
            return new ActivityRoomadminListBinding((LinearLayout) rootView, hlStatusHint,
                    rlStatusRefresh, rvBlockList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
