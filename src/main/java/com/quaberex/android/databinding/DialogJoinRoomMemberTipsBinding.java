/*
 * Gives typed access to the dialog_join_room_member_tips layout: a ConstraintLayout holding a
 * confirm button, a room cover image, an info row, and room ID and name text views. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child in a fixed
 * order, and the first failure throws with that view's resource name. The root also fills clRoot,
 * so that field and getRoot() hold one object.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class DialogJoinRoomMemberTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDialogCustomOk;

    /**
     * Same instance as the root: bind casts rootView into this field rather than finding it by ID.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivRoomCover;

    @NonNull
    public final LinearLayout llAnchorInfo;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvRoomName;

    private DialogJoinRoomMemberTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnDialogCustomOk, @NonNull ConstraintLayout clRoot,
            @NonNull ImageView ivRoomCover, @NonNull LinearLayout llAnchorInfo,
            @NonNull TextView tvRoomId, @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.btnDialogCustomOk = btnDialogCustomOk;
        this.clRoot = clRoot;
        this.ivRoomCover = ivRoomCover;
        this.llAnchorInfo = llAnchorInfo;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJoinRoomMemberTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached and without parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJoinRoomMemberTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only provides layout parameters. The addView
        // call attaches it when asked, which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_join_room_member_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJoinRoomMemberTipsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the labeled block to report its ID.
        int id;
        // id tracks the view currently being looked up, so the break path reports exactly the
        // first child that was absent.
        missingId: {
            id = R.id.btn_dialog_custom_ok;
            AppCompatButton btnDialogCustomOk = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCustomOk == null) {
                break missingId;
            }

            // The cast sits between lookups. A missing btn_dialog_custom_ok is reported first;
            // otherwise a non-ConstraintLayout root throws ClassCastException before iv_room_cover
            // is checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.iv_room_cover;
            ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomCover == null) {
                break missingId;
            }

            id = R.id.ll_anchor_info;
            LinearLayout llAnchorInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAnchorInfo == null) {
                break missingId;
            }

            id = R.id.tv_room_id;
            TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // The root is cast again for the root field. It and clRoot end up as the same
            // reference.
            return new DialogJoinRoomMemberTipsBinding((ConstraintLayout) rootView,
                    btnDialogCustomOk, clRoot, ivRoomCover, llAnchorInfo, tvRoomId, tvRoomName);
        }
        // Builds the error text from the qualified resource name of the ID that failed, such as
        // one ending in id/tv_room_id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
