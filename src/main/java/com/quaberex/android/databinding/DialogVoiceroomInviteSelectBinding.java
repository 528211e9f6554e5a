/*
 * Binds the dialog_voiceroom_invite_select layout to a holder with five typed child views and its
 * ConstraintLayout root. inflate inflates the layout, adds it to the parent only when asked, and
 * passes the root to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance always has every
 * field set.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * 麦上邀请座位选择
 */
public final class DialogVoiceroomInviteSelectBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to ConstraintLayout; a root of another class throws
     * ClassCastException at construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout closeSeat;

    @NonNull
    public final ImageView ivCloseSeat;

    @NonNull
    public final TextView roomThemeTitle;

    @NonNull
    public final RecyclerView rvPusherList;

    @NonNull
    public final TextView tvCloseSeat;

    /**
     * Private, so bind is the only source of instances and every argument has been null-checked
     * before it arrives.
     */
    private DialogVoiceroomInviteSelectBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout closeSeat,
            @NonNull ImageView ivCloseSeat,
            @NonNull TextView roomThemeTitle,
            @NonNull RecyclerView rvPusherList,
            @NonNull TextView tvCloseSeat
    ) {
        this.rootView = rootView;
        this.closeSeat = closeSeat;
        this.ivCloseSeat = ivCloseSeat;
        this.roomThemeTitle = roomThemeTitle;
        this.rvPusherList = rvPusherList;
        this.tvCloseSeat = tvCloseSeat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoiceroomInviteSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceroomInviteSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams but attachment is deferred; a null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_voiceroom_invite_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceroomInviteSelectBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks here to the error path with id still set to the missing view's
        // id.
        missingId:
        {
            id = R.id.close_seat;
            RelativeLayout closeSeat = ViewBindings.findChildViewById(rootView, id);
            if (closeSeat == null) {
                break missingId;
            }

            id = R.id.iv_close_seat;
            ImageView ivCloseSeat = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseSeat == null) {
                break missingId;
            }

            id = R.id.room_theme_title;
            TextView roomThemeTitle = ViewBindings.findChildViewById(rootView, id);
            if (roomThemeTitle == null) {
                break missingId;
            }

            id = R.id.rv_pusher_list;
            RecyclerView rvPusherList = ViewBindings.findChildViewById(rootView, id);
            if (rvPusherList == null) {
                break missingId;
            }

            id = R.id.tv_close_seat;
            TextView tvCloseSeat = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseSeat == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new DialogVoiceroomInviteSelectBinding((ConstraintLayout) rootView, closeSeat,
                    ivCloseSeat, roomThemeTitle, rvPusherList, tvCloseSeat);
        }
        // getResourceName gives the full name of the first missing id, for example one ending in
        // id/rv_pusher_list when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
