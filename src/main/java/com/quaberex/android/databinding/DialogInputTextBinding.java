/*
 * Gives typed access to the dialog_input_text layout: a RelativeLayout root holding an input row
 * with an edit text, a photo icon and a confirm button inside its own area. The inflate overloads
 * create the tree and pass the root to bind. bind checks five children by ID in a fixed order and
 * throws on the first one that is absent. The root is also stored as rlOutsideView, so that field
 * and getRoot() refer to one object.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class DialogInputTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout confirmArea;

    @NonNull
    public final Button confrimBtn;

    @NonNull
    public final AppCompatEditText etInputMessage;

    @NonNull
    public final AppCompatImageView ivRoomSendPhoto;

    @NonNull
    public final LinearLayout rlInputdlgView;

    /**
     * Not found by ID: bind assigns the root view itself here after casting it to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlOutsideView;

    private DialogInputTextBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout confirmArea, @NonNull Button confrimBtn,
            @NonNull AppCompatEditText etInputMessage, @NonNull AppCompatImageView ivRoomSendPhoto,
            @NonNull LinearLayout rlInputdlgView, @NonNull RelativeLayout rlOutsideView) {
        this.rootView = rootView;
        this.confirmArea = confirmArea;
        this.confrimBtn = confrimBtn;
        this.etInputMessage = etInputMessage;
        this.ivRoomSendPhoto = ivRoomSendPhoto;
        this.rlInputdlgView = rlInputdlgView;
        this.rlOutsideView = rlOutsideView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root has no parent layout parameters until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the parent, if one is given, only supplies layout
        // parameters. The addView call below then does the attaching, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the labeled block to report its ID.
        int id;
        // Each step stores its ID in id before the lookup, so breaking out leaves id on the view
        // that failed. The order of the five checks decides which view is named when several are
        // missing.
        missingId: {
            id = R.id.confirm_area;
            LinearLayout confirmArea = ViewBindings.findChildViewById(rootView, id);
            if (confirmArea == null) {
                break missingId;
            }

            id = R.id.confrim_btn;
            Button confrimBtn = ViewBindings.findChildViewById(rootView, id);
            if (confrimBtn == null) {
                break missingId;
            }

            id = R.id.et_input_message;
            AppCompatEditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
            if (etInputMessage == null) {
                break missingId;
            }

            id = R.id.iv_room_send_photo;
            AppCompatImageView ivRoomSendPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomSendPhoto == null) {
                break missingId;
            }

            id = R.id.rl_inputdlg_view;
            LinearLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
            if (rlInputdlgView == null) {
                break missingId;
            }

            // This cast runs only after all five lookups succeed. A missing child is therefore
            // reported before a wrongly typed root can throw ClassCastException.
            RelativeLayout rlOutsideView = (RelativeLayout) rootView;

            return new DialogInputTextBinding((RelativeLayout) rootView, confirmArea, confrimBtn,
                    etInputMessage, ivRoomSendPhoto, rlInputdlgView, rlOutsideView);
        }
        // Converts the failing numeric ID into its qualified resource name, for example one ending
        // in id/et_input_message, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
