/*
 * Wraps the activity_store_hidden_level layout, exposing a card container, an example image and
 * five text views as typed fields. Inflation feeds into bind, which resolves the seven children by
 * id in declaration order and then builds the holder. The first missing child aborts with a
 * NullPointerException that names it. Nothing beyond the references is stored, so each holder
 * refers only to the one tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class ActivityStoreHiddenLevelBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It must be a LinearLayout because bind casts
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cardLevelHidden;

    @NonNull
    public final ImageView ivHiddenExample;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvExpireDate;

    @NonNull
    public final TextView tvRuleDesc;

    @NonNull
    public final TextView tvRuleTitle;

    @NonNull
    public final TextView tvSubscribe;

    private ActivityStoreHiddenLevelBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cardLevelHidden, @NonNull ImageView ivHiddenExample, @NonNull TextView tvAmount,
            @NonNull TextView tvExpireDate, @NonNull TextView tvRuleDesc, @NonNull TextView tvRuleTitle,
            @NonNull TextView tvSubscribe) {
        this.rootView = rootView;
        this.cardLevelHidden = cardLevelHidden;
        this.ivHiddenExample = ivHiddenExample;
        this.tvAmount = tvAmount;
        this.tvExpireDate = tvExpireDate;
        this.tvRuleDesc = tvRuleDesc;
        this.tvRuleTitle = tvRuleTitle;
        this.tvSubscribe = tvSubscribe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreHiddenLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form with no parent and no attaching, so the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreHiddenLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here the parent only supplies layout params. When attachToParent is true the view is
        // added just below, and a null parent then throws.
        View root = inflater.inflate(R.layout.activity_store_hidden_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreHiddenLevelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and each one writes id first, so the code after the block
        // knows which view was absent. Example: if the first four are found and tvRuleDesc is
        // null, id holds R.id.tvRuleDesc, and tvRuleTitle and tvSubscribe are never searched.
        missingId: {
            id = R.id.cardLevelHidden;
            ConstraintLayout cardLevelHidden = ViewBindings.findChildViewById(rootView, id);
            if (cardLevelHidden == null) {
                break missingId;
            }

            id = R.id.ivHiddenExample;
            ImageView ivHiddenExample = ViewBindings.findChildViewById(rootView, id);
            if (ivHiddenExample == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvExpireDate;
            TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDate == null) {
                break missingId;
            }

            id = R.id.tvRuleDesc;
            TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleDesc == null) {
                break missingId;
            }

            id = R.id.tvRuleTitle;
            TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            id = R.id.tvSubscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null views.
            return new ActivityStoreHiddenLevelBinding((LinearLayout) rootView, cardLevelHidden, ivHiddenExample,
                    tvAmount, tvExpireDate, tvRuleDesc, tvRuleTitle, tvSubscribe);
        }
        // Uses the root's Resources to name the failed id, so the message shows the resource name
        // rather than a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
