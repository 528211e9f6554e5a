/*
 * Wraps the activity_theme_upload layout, exposing an image view, a submit text view and two
 * AppCompatTextViews as typed fields. Inflation always goes through bind, which resolves the four
 * views by id in a fixed order and refuses to build the holder if any is absent. The holder stores
 * only those references plus the root.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.widget.view.DrawableTextView;
import com.quaberex.android.R;

public final class ActivityThemeUploadBinding implements ViewBinding {
    /**
     * Top of the tree returned by getRoot. bind's cast requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeImageView ivThemeUpload;

    @NonNull
    public final DrawableTextView tvThemeSubmit;

    @NonNull
    public final AppCompatTextView tvThemeUpload;

    @NonNull
    public final AppCompatTextView tvThemeUploadTips1;

    private ActivityThemeUploadBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeImageView ivThemeUpload, @NonNull DrawableTextView tvThemeSubmit,
            @NonNull AppCompatTextView tvThemeUpload, @NonNull AppCompatTextView tvThemeUploadTips1) {
        this.rootView = rootView;
        this.ivThemeUpload = ivThemeUpload;
        this.tvThemeSubmit = tvThemeSubmit;
        this.tvThemeUpload = tvThemeUpload;
        this.tvThemeUploadTips1 = tvThemeUploadTips1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params during inflation. Attaching is a separate
        // addView call and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_theme_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeUploadBinding bind(@NonNull View rootView) {
        int id;
        // Every step records its id before searching, so on a break id identifies the first absent
        // view. Example: if iv_theme_upload and tv_theme_submit are found but tv_theme_upload is
        // missing, the message names tv_theme_upload and tv_theme_upload_tips_1 is never searched.
        missingId: {
            id = R.id.iv_theme_upload;
            ShapeImageView ivThemeUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivThemeUpload == null) {
                break missingId;
            }

            id = R.id.tv_theme_submit;
            DrawableTextView tvThemeSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeSubmit == null) {
                break missingId;
            }

            id = R.id.tv_theme_upload;
            AppCompatTextView tvThemeUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeUpload == null) {
                break missingId;
            }

            id = R.id.tv_theme_upload_tips_1;
            AppCompatTextView tvThemeUploadTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeUploadTips1 == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new ActivityThemeUploadBinding((LinearLayout) rootView, ivThemeUpload, tvThemeSubmit,
                    tvThemeUpload, tvThemeUploadTips1);
        }
        // Resolves the int id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
