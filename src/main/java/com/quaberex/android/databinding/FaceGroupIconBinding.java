/*
 * Binds the face_group_icon layout, a RelativeLayout root holding a single ImageView, through the
 * same flow: inflate, an optional attach, then bind, which throws a NullPointerException naming
 * the id if the ImageView is missing.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * Holds only the root and the one icon view; both are final and non-null once bind returns.
 */
public final class FaceGroupIconBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView faceGroupTabIcon;

    private FaceGroupIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView faceGroupTabIcon) {
        this.rootView = rootView;
        this.faceGroupTabIcon = faceGroupTabIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.face_group_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceGroupIconBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.face_group_tab_icon;
            ImageView faceGroupTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (faceGroupTabIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // the icon was found.
            return new FaceGroupIconBinding((RelativeLayout) rootView, faceGroupTabIcon);
        }
        // Reached only when face_group_tab_icon is absent; id still holds that one value, so it is
        // the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
