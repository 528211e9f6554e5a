/*
 * Wraps the activity_store_entry layout so callers get its five card containers as typed fields.
 * Both inflate overloads build the view tree and pass it to bind. bind looks each card up by id in
 * a fixed order and builds the holder only when all five exist; otherwise it throws. The holder
 * keeps only these view references and the root.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ActivityStoreEntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cardCars;

    @NonNull
    public final ConstraintLayout cardChatBubble;

    @NonNull
    public final ConstraintLayout cardFrames;

    @NonNull
    public final ConstraintLayout cardLevelHidden;

    @NonNull
    public final ConstraintLayout cardTheme;

    private ActivityStoreEntryBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cardCars,
            @NonNull ConstraintLayout cardChatBubble, @NonNull ConstraintLayout cardFrames,
            @NonNull ConstraintLayout cardLevelHidden, @NonNull ConstraintLayout cardTheme) {
        this.rootView = rootView;
        this.cardCars = cardCars;
        this.cardChatBubble = cardChatBubble;
        this.cardFrames = cardFrames;
        this.cardLevelHidden = cardLevelHidden;
        this.cardTheme = cardTheme;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater can still build layout params from parent
        // without adding the view. The addView call below then attaches it exactly once. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_store_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreEntryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first absent view and the
        // remaining lookups are skipped. Example: if cardCars is found but cardChatBubble is
        // missing, the message ends in id/cardChatBubble.
        missingId: {
            id = R.id.cardCars;
            ConstraintLayout cardCars = ViewBindings.findChildViewById(rootView, id);
            if (cardCars == null) {
                break missingId;
            }

            id = R.id.cardChatBubble;
            ConstraintLayout cardChatBubble = ViewBindings.findChildViewById(rootView, id);
            if (cardChatBubble == null) {
                break missingId;
            }

            id = R.id.cardFrames;
            ConstraintLayout cardFrames = ViewBindings.findChildViewById(rootView, id);
            if (cardFrames == null) {
                break missingId;
            }

            id = R.id.cardLevelHidden;
            ConstraintLayout cardLevelHidden = ViewBindings.findChildViewById(rootView, id);
            if (cardLevelHidden == null) {
                break missingId;
            }

            id = R.id.cardTheme;
            ConstraintLayout cardTheme = ViewBindings.findChildViewById(rootView, id);
            if (cardTheme == null) {
                break missingId;
            }

            // This line is reached only when all five lookups succeeded. The cast throws
            // ClassCastException unless the root is a LinearLayout.
            return new ActivityStoreEntryBinding((LinearLayout) rootView, cardCars, cardChatBubble, cardFrames,
                    cardLevelHidden, cardTheme);
        }
        // Converts the stored int to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
