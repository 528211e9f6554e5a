/*
 * Binds the dialog layout, whose root LinearLayout doubles as the background and holds two
 * buttons, a divider image, an inner alert LinearLayout and a title text view. inflate builds
 * R.layout.view_dialog and hands the view to bind. bind looks up five child ids in order and
 * constructs the binding only when every one is found. Otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * 对话框视图绑定类。
 */
public final class ViewDialogBinding implements ViewBinding {

    /**
     * 根视图。
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 取消按键。
     */
    @NonNull
    public final Button btnNeg;

    /**
     * 确认按键。
     */
    @NonNull
    public final Button btnPos;

    /**
     * 分隔线。
     */
    @NonNull
    public final ImageView imgLine;

    /**
     * 对话框。
     */
    @NonNull
    public final LinearLayout llAlert;

    /**
     * 背景。
     */
    @NonNull
    public final LinearLayout llBackground;

    /**
     * 标题设置TextView。
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * 构造对话框视图绑定类。
     */
    private ViewDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg, @NonNull Button btnPos,
                              @NonNull ImageView imgLine, @NonNull LinearLayout llAlert, @NonNull LinearLayout llBackground,
                              @NonNull TextView tvTitle) {
        // rootView and llBackground are the same LinearLayout, since bind passes the root for both
        // arguments.
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.imgLine = imgLine;
        this.llAlert = llAlert;
        this.llBackground = llBackground;
        this.tvTitle = tvTitle;
    }

    /**
     * 获取根视图。
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 获取对话框视图绑定类。
     */
    @NonNull
    public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the view is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * 获取对话框视图绑定类。
     */
    @NonNull
    public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Parent is given only for layout params. Attaching is done below by addView, which needs
        // a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.view_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 获取对话框视图绑定类。
     */
    @NonNull
    public static ViewDialogBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the failure path can name the id that came back null.
        int id;
        missingId:
        {
            id = R.id.btn_neg;
            Button btnNeg = ViewBindings.findChildViewById(rootView, id);
            if (btnNeg == null) {
                break missingId;
            }

            id = R.id.btn_pos;
            Button btnPos = ViewBindings.findChildViewById(rootView, id);
            if (btnPos == null) {
                break missingId;
            }

            id = R.id.img_line;
            ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
            if (imgLine == null) {
                break missingId;
            }

            // ll_alert is a child found by id, whereas the background below is not looked up at
            // all.
            id = R.id.ll_alert;
            LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
            if (llAlert == null) {
                break missingId;
            }

            // The background is the root itself. A root that is not a LinearLayout throws
            // ClassCastException here, after four lookups have already succeeded.
            LinearLayout llBackground = (LinearLayout) rootView;

            // This is the last lookup. If both btn_pos and tv_title were absent, the earlier
            // btn_pos would be the one reported.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewDialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine, llAlert, llBackground,
                    tvTitle);
        }
        // Reached only through break missingId. It turns the stored id into a readable resource
        // name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
