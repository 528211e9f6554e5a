/*
 * Binds the floating mini-room layout: a root LinearLayout holding an avatar, a cancel image, an
 * SVGA voice animation, a center LinearLayout, and two text views for the room name and owner id.
 * inflate builds R.layout.view_miniroom_floating and forwards the view to bind. bind resolves six
 * child ids one after another. On the first null it jumps out of its labeled block and throws a
 * NullPointerException naming that id; only when all six are found does it cast the root and build
 * the binding. The root has no named field of its own and is reached only through getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;

/**
 * 小房间视图绑定类。
 */
public final class ViewMiniroomFloatingBinding implements ViewBinding {

    /**
     * 根视图。
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 小房间头像设置ImageView。
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * 小房间取消按键设置ImageView。
     */
    @NonNull
    public final ImageView ivCancel;

    /**
     * 小房间语音动画设置SVGAImageView。
     */
    @NonNull
    public final SVGAImageView ivVoice;

    /**
     * 小房间中间布局设置LinearLayout。
     */
    @NonNull
    public final LinearLayout layoutCenter;

    /**
     * 小房间名字设置TextView。
     */
    @NonNull
    public final TextView roomName;

    /**
     * 小房间房主ID设置TextView。
     */
    @NonNull
    public final TextView roomNameOwnerId;

    /**
     * 构造小房间视图绑定类。
     */
    private ViewMiniroomFloatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
                                        @NonNull ImageView ivCancel, @NonNull SVGAImageView ivVoice, @NonNull LinearLayout layoutCenter,
                                        @NonNull TextView roomName, @NonNull TextView roomNameOwnerId) {
        // All fields are final and set once here. The private constructor is reached only from
        // bind, which passes only non-null lookups, so every reference is non-null.
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCancel = ivCancel;
        this.ivVoice = ivVoice;
        this.layoutCenter = layoutCenter;
        this.roomName = roomName;
        this.roomNameOwnerId = roomNameOwnerId;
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
     * 获取小房间视图绑定类。
     */
    @NonNull
    public static ViewMiniroomFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is inflated without a container's layout params
        // and returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * 获取小房间视图绑定类。
     */
    @NonNull
    public static ViewMiniroomFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attach is passed as false even when attachToParent is true, because the view is added by
        // hand below. A null parent with attachToParent set to true therefore fails on addView.
        View view = inflater.inflate(R.layout.view_miniroom_floating, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 获取小房间视图绑定类。
     */
    @NonNull
    public static ViewMiniroomFloatingBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved, so the code after the block knows which lookup
        // failed.
        int id;
        missingId:
        {
            // Six lookups run in fixed order. The first missing one ends the block, so later ids
            // go unchecked and unreported.
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            SVGAImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.layout_center;
            LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.room_name;
            TextView roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }

            id = R.id.room_name_owner_id;
            TextView roomNameOwnerId = ViewBindings.findChildViewById(rootView, id);
            if (roomNameOwnerId == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has passed. A root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view error.
            return new ViewMiniroomFloatingBinding((LinearLayout) rootView, ivAvatar, ivCancel, ivVoice, layoutCenter,
                    roomName, roomNameOwnerId);
        }
        // Reached only through break. For example, if room_name was absent, id is R.id.room_name
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
