/*
 * Binds the VIP entry-welcome layout: an SVGA effect view, the root ConstraintLayout, an avatar
 * image and two text views. inflate builds R.layout.view_danmuk_vip_enter_voice_welcome and
 * forwards the view to bind. bind resolves the four child ids one by one and throws a
 * NullPointerException with the missing id's resource name when one is not found. The
 * SVGAImageView field means the layout must contain that library's view under anim_entry_effect.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;

/**
 * VIP进语聊房欢迎面板视图绑定类。
 */
public final class ViewDanmukVipEnterVoiceWelcomeBinding implements ViewBinding {

    /**
     * 根视图。
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 进房特效区域。
     */
    @NonNull
    public final SVGAImageView animEntryEffect;

    /**
     * 根容器。
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * 头像显示区域。
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * 名字显示区域。
     */
    @NonNull
    public final TextView tvSenderName;

    /**
     * 介绍显示区域。
     */
    @NonNull
    public final TextView tvTips;

    /**
     * 构造VIP进语聊房欢迎面板视图绑定类。
     */
    private ViewDanmukVipEnterVoiceWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView animEntryEffect,
                                            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAvatar, @NonNull TextView tvSenderName, @NonNull TextView tvTips) {
        // bind passes the root both as rootView and as clRoot, so the two fields hold one object.
        this.rootView = rootView;
        this.animEntryEffect = animEntryEffect;
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.tvSenderName = tvSenderName;
        this.tvTips = tvTips;
    }

    /**
     * 获取根视图。
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 获取VIP进语聊房欢迎面板视图绑定类。
     */
    @NonNull
    public static ViewDanmukVipEnterVoiceWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 获取VIP进语聊房欢迎面板视图绑定类。
     */
    @NonNull
    public static ViewDanmukVipEnterVoiceWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attach stays false in the inflater call and addView below does the attaching, so
        // attachToParent set to true needs a non-null parent.
        View view = inflater.inflate(R.layout.view_danmuk_vip_enter_voice_welcome, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 获取VIP进语聊房欢迎面板视图绑定类。
     */
    @NonNull
    public static ViewDanmukVipEnterVoiceWelcomeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The effect view is looked up before the root is cast. When it is missing, the
            // NullPointerException names anim_entry_effect even if the root's type is also wrong.
            id = R.id.anim_entry_effect;
            SVGAImageView animEntryEffect = ViewBindings.findChildViewById(rootView, id);
            if (animEntryEffect == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, and only after
            // the effect lookup has succeeded.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // The remaining lookups follow the same pattern: the first null breaks out, and the
            // ids after it are never checked.
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tvSenderName;
            TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }
            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ViewDanmukVipEnterVoiceWelcomeBinding((ConstraintLayout) rootView, animEntryEffect,
                    root, ivAvatar, tvSenderName, tvTips);
        }
        // Reached only through a break. id still holds the failed lookup's id, which is resolved
        // to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
