/*
 * Wraps the adapter_dynamic_notification layout: a ConstraintLayout root with five child views,
 * namely avatar, text, title text, user name and a time TextView. inflate builds the view tree and
 * hands its root to bind. bind finds each child by id in a fixed order and throws on the first one
 * missing, so a constructed object always holds every view. No data is set here; callers write to
 * the public fields.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quaberex.modules.moment.R;

// 通知条目
public final class AdapterDynamicNotificationBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, so callers receive the layout root typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView idAvatar;

    @NonNull
    public final AppCompatTextView idTextView;

    @NonNull
    public final TextView idTitleText;

    @NonNull
    public final AppCompatTextView idUserName;

    @NonNull
    public final TextView tvAdapterDynamicNotificationTime;

    /**
     * Private so that instances come only from bind, which has already checked that every view is
     * present.
     */
    private AdapterDynamicNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView idAvatar, @NonNull AppCompatTextView idTextView,
            @NonNull TextView idTitleText, @NonNull AppCompatTextView idUserName,
            @NonNull TextView tvAdapterDynamicNotificationTime) {
        this.rootView = rootView;
        this.idAvatar = idAvatar;
        this.idTextView = idTextView;
        this.idTitleText = idTitleText;
        this.idUserName = idUserName;
        this.tvAdapterDynamicNotificationTime = tvAdapterDynamicNotificationTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach; the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout params, but attach is false here. Attaching happens next
        // only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_dynamic_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDynamicNotificationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for every failed lookup; id still holds the id of the
        // view that was not found.
        missingId: {
            id = R.id.id_avatar;
            ShapeableImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
            if (idAvatar == null) {
                break missingId;
            }

            // The lookups run avatar, text, title, user name, then time. If several views are
            // missing, only the first in this order is reported.
            id = R.id.id_text_view;
            AppCompatTextView idTextView = ViewBindings.findChildViewById(rootView, id);
            if (idTextView == null) {
                break missingId;
            }

            id = R.id.id_title_text;
            TextView idTitleText = ViewBindings.findChildViewById(rootView, id);
            if (idTitleText == null) {
                break missingId;
            }

            id = R.id.id_user_name;
            AppCompatTextView idUserName = ViewBindings.findChildViewById(rootView, id);
            if (idUserName == null) {
                break missingId;
            }

            id = R.id.tv_adapter_dynamic_notification_time;
            TextView tvAdapterDynamicNotificationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAdapterDynamicNotificationTime == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new AdapterDynamicNotificationBinding((ConstraintLayout) rootView, idAvatar,
                    idTextView, idTitleText, idUserName, tvAdapterDynamicNotificationTime);
        }
        // The message uses the resource entry name, which stays readable where the raw integer id
        // would not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
