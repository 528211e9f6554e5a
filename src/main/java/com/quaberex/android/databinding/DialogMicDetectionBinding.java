/*
 * Gives typed access to the dialog_mic_detection layout: a CardView root with a confirm button and
 * a title text view. The inflate overloads inflate the layout and call bind. bind looks up both
 * children in order, and a missing one throws NullPointerException naming its resource. The
 * binding keeps only final references to the card and those two views.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class DialogMicDetectionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnDialogCustomOk;

    @NonNull
    public final AppCompatTextView tvDialogCustomTitle;

    private DialogMicDetectionBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton btnDialogCustomOk,
            @NonNull AppCompatTextView tvDialogCustomTitle) {
        this.rootView = rootView;
        this.btnDialogCustomOk = btnDialogCustomOk;
        this.tvDialogCustomTitle = tvDialogCustomTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMicDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card stays detached and has no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMicDetectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false on inflate, so the parent only shapes layout parameters. The
        // explicit addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_mic_detection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMicDetectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the labeled block to report its ID.
        int id;
        // The button is checked before the title. If both are missing, the message names
        // btn_dialog_custom_ok, because id still holds that value when the block is exited.
        missingId: {
            id = R.id.btn_dialog_custom_ok;
            AppCompatButton btnDialogCustomOk = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCustomOk == null) {
                break missingId;
            }

            id = R.id.tv_dialog_custom_title;
            AppCompatTextView tvDialogCustomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCustomTitle == null) {
                break missingId;
            }

            // The CardView cast runs last, so a missing child is reported before a root of the
            // wrong type can fail the cast.
            return new DialogMicDetectionBinding((CardView) rootView, btnDialogCustomOk,
                    tvDialogCustomTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
