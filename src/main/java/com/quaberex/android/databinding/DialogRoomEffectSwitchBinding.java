/*
 * Holds direct references to the views of the dialog_room_effect_switch layout, under a
 * ConstraintLayout root. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up the three SwitchButtons, the title and the detail LinearLayout by id in a fixed order.
 * clGiftPopRoot is not looked up: it is the root view itself, so it and getRoot return the same
 * object. A missing child makes bind throw a NullPointerException naming the first id not found.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SwitchButton;
import com.quaberex.android.R;

/**
 * Every field is final and non-null, set once by the private constructor that bind calls.
 */
public final class DialogRoomEffectSwitchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind passes the root for both arguments.
     */
    @NonNull
    public final ConstraintLayout clGiftPopRoot;

    @NonNull
    public final SwitchButton sbEnterEffect;

    @NonNull
    public final SwitchButton sbGiftEffect;

    @NonNull
    public final SwitchButton sbGiftMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout vpDetail;

    private DialogRoomEffectSwitchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGiftPopRoot,
            @NonNull SwitchButton sbEnterEffect,
            @NonNull SwitchButton sbGiftEffect,
            @NonNull SwitchButton sbGiftMessage,
            @NonNull TextView tvTitle,
            @NonNull LinearLayout vpDetail) {
        this.rootView = rootView;
        this.clGiftPopRoot = clGiftPopRoot;
        this.sbEnterEffect = sbEnterEffect;
        this.sbGiftEffect = sbGiftEffect;
        this.sbGiftMessage = sbGiftMessage;
        this.tvTitle = tvTitle;
        this.vpDetail = vpDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomEffectSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomEffectSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so the new root reaches bind whatever
        // attachToParent is. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_room_effect_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomEffectSwitchBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first missing view in id.
        int id;
        missingId: {
            // The root needs no lookup; the cast fails with ClassCastException if the view is not
            // a ConstraintLayout.
            ConstraintLayout clGiftPopRoot = (ConstraintLayout) rootView;

            // Each lookup stores its id first, so a break leaves id naming the view that was not
            // found.
            id = R.id.sb_enter_effect;
            SwitchButton sbEnterEffect = ViewBindings.findChildViewById(rootView, id);
            if (sbEnterEffect == null) {
                break missingId;
            }

            id = R.id.sb_gift_effect;
            SwitchButton sbGiftEffect = ViewBindings.findChildViewById(rootView, id);
            if (sbGiftEffect == null) {
                break missingId;
            }

            id = R.id.sb_gift_message;
            SwitchButton sbGiftMessage = ViewBindings.findChildViewById(rootView, id);
            if (sbGiftMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_detail;
            LinearLayout vpDetail = ViewBindings.findChildViewById(rootView, id);
            if (vpDetail == null) {
                break missingId;
            }

            // rootView appears twice on purpose: once as the binding's root and once as
            // clGiftPopRoot.
            return new DialogRoomEffectSwitchBinding((ConstraintLayout) rootView, clGiftPopRoot,
                    sbEnterEffect, sbGiftEffect, sbGiftMessage, tvTitle, vpDetail);
        }
        // getResourceName gives the package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
