/*
 * Gives typed access to the dialog_luckygift_tips layout: a CardView root with a single required
 * button. Inflating hands the root to bind. bind builds the binding only if btn_dialog_custom_ok
 * is found beneath that root, and otherwise throws with its resource name.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class DialogLuckygiftTipsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnDialogCustomOk;

    private DialogLuckygiftTipsBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton btnDialogCustomOk) {
        this.rootView = rootView;
        this.btnDialogCustomOk = btnDialogCustomOk;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckygiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated card is detached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckygiftTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the card explicitly when attachToParent is true.
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_luckygift_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckygiftTipsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the labeled block to report its ID.
        int id;
        // There is only one lookup, so any failure here always reports btn_dialog_custom_ok.
        missingId: {
            id = R.id.btn_dialog_custom_ok;
            AppCompatButton btnDialogCustomOk = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCustomOk == null) {
                break missingId;
            }

            // The root is cast only after the button is found. A non-CardView root throws
            // ClassCastException rather than the missing-view error.
            return new DialogLuckygiftTipsBinding((CardView) rootView, btnDialogCustomOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
