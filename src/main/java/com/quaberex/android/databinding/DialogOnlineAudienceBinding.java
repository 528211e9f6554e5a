/*
 * Gives typed access to the dialog_online_audience layout: a ConstraintLayout root with a close
 * icon, a title, and an audience RecyclerView inside a pull-to-refresh layout. Inflating passes
 * the root to bind. bind resolves the four children in a fixed order and throws naming the first
 * one that is missing. Every reference is final, so the binding only exposes views and holds no
 * other state.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quaberex.android.R;

public final class DialogOnlineAudienceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCloseDialog;

    /**
     * Found by ID like the other children; it is a SmartRefreshLayout even though its name begins
     * with rl.
     */
    @NonNull
    public final SmartRefreshLayout rlStatusRefresh;

    @NonNull
    public final TextView roomThemeTitle;

    @NonNull
    public final RecyclerView rvOnlineAudienceList;

    private DialogOnlineAudienceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCloseDialog, @NonNull SmartRefreshLayout rlStatusRefresh,
            @NonNull TextView roomThemeTitle, @NonNull RecyclerView rvOnlineAudienceList) {
        this.rootView = rootView;
        this.ivCloseDialog = ivCloseDialog;
        this.rlStatusRefresh = rlStatusRefresh;
        this.roomThemeTitle = roomThemeTitle;
        this.rvOnlineAudienceList = rvOnlineAudienceList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root stays detached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOnlineAudienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflate; the parent only supplies layout parameters. Attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_online_audience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOnlineAudienceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the labeled block to report its ID.
        int id;
        // id always holds the ID being checked, so if rl_status_refresh is absent, the message
        // names it even when later views are missing too.
        missingId: {
            id = R.id.iv_close_dialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = R.id.rl_status_refresh;
            SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
            if (rlStatusRefresh == null) {
                break missingId;
            }

            id = R.id.room_theme_title;
            TextView roomThemeTitle = ViewBindings.findChildViewById(rootView, id);
            if (roomThemeTitle == null) {
                break missingId;
            }

            id = R.id.rv_online_audience_list;
            RecyclerView rvOnlineAudienceList = ViewBindings.findChildViewById(rootView, id);
            if (rvOnlineAudienceList == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass. A non-ConstraintLayout root
            // throws ClassCastException rather than the missing-view error.
            return new DialogOnlineAudienceBinding((ConstraintLayout) rootView, ivCloseDialog,
                    rlStatusRefresh, roomThemeTitle, rvOnlineAudienceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
