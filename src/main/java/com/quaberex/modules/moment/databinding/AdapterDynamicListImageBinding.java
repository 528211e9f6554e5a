/*
 * Wraps the adapter_dynamic_list_image layout: inflate builds the view tree, and bind looks up the
 * delete icon delPic and the ShapeableImageView idImageView under a ConstraintLayout root. bind
 * fails fast if either view is absent. The resulting object only holds these references and binds
 * no data.
 */
package com.quaberex.modules.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quaberex.modules.moment.R;

// 发布图片的条目
public final class AdapterDynamicListImageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView delPic;

    @NonNull
    public final ShapeableImageView idImageView;

    private AdapterDynamicListImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView delPic, @NonNull ShapeableImageView idImageView) {
        this.rootView = rootView;
        this.delPic = delPic;
        this.idImageView = idImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDynamicListImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDynamicListImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards lets the parent supply layout
        // params while bind still receives the layout's own root. parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.adapter_dynamic_list_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDynamicListImageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of the labeled block leaves id set to
        // the first missing view for the error message.
        missingId: {
            id = R.id.del_pic;
            ImageView delPic = ViewBindings.findChildViewById(rootView, id);
            if (delPic == null) {
                break missingId;
            }

            id = R.id.id_image_view;
            ShapeableImageView idImageView = ViewBindings.findChildViewById(rootView, id);
            if (idImageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new AdapterDynamicListImageBinding((ConstraintLayout) rootView, delPic,
                    idImageView);
        }
        // getResourceName turns the numeric id into its resource name, so the exception names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
