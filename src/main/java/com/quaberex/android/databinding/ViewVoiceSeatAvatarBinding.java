/*
 * Binds the seat avatar layout: a root ConstraintLayout that is exposed again as clAvatar, an
 * avatar image, a static frame image, an SVGA frame animation and a VoiceWaveView. inflate builds
 * R.layout.view_voice_seat_avatar and passes the view to bind. bind casts the root, then checks
 * four child ids in order. It throws a NullPointerException naming the first one that is not
 * found.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.widget.VoiceWaveView;

/**
 * 麦位头像视图绑定类。
 */
public final class ViewVoiceSeatAvatarBinding implements ViewBinding {

    /**
     * 根视图。
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 头像显示区域。
     */
    @NonNull
    public final ConstraintLayout clAvatar;

    /**
     * 头像设置ImageView。
     */
    @NonNull
    public final ImageView imgAvatar;

    /**
     * 头像框设置ImageView。
     */
    @NonNull
    public final ImageView imgAvatarFrame;

    /**
     * 头像框动画设置SVGAImageView。
     */
    @NonNull
    public final SVGAImageView svgAAvatarFrame;

    /**
     * 语音动画设置VoiceWaveView。
     */
    @NonNull
    public final VoiceWaveView voiceView;

    /**
     * 构造麦位头像视图绑定类。
     */
    private ViewVoiceSeatAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAvatar,
                                       @NonNull ImageView imgAvatar, @NonNull ImageView imgAvatarFrame,
                                       @NonNull SVGAImageView svgAAvatarFrame, @NonNull VoiceWaveView voiceView) {
        // clAvatar and rootView are one view, because bind passes the root for both arguments.
        this.rootView = rootView;
        this.clAvatar = clAvatar;
        this.imgAvatar = imgAvatar;
        this.imgAvatarFrame = imgAvatarFrame;
        this.svgAAvatarFrame = svgAAvatarFrame;
        this.voiceView = voiceView;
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
     * 获取麦位头像视图绑定类。
     */
    @NonNull
    public static ViewVoiceSeatAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    /**
     * 获取麦位头像视图绑定类。
     */
    @NonNull
    public static ViewVoiceSeatAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView below, which
        // requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.view_voice_seat_avatar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 获取麦位头像视图绑定类。
     */
    @NonNull
    public static ViewVoiceSeatAvatarBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so the failure path can report it after the break.
        int id;
        missingId:
        {
            // The cast comes first, so a root of another type throws ClassCastException before any
            // child is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.imgAvatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }
            // Both frame views, the plain image and the SVGA one, are required, and either one
            // missing stops the bind.
            id = R.id.imgAvatarFrame;
            ImageView imgAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarFrame == null) {
                break missingId;
            }
            id = R.id.svgAAvatarFrame;
            SVGAImageView svgAAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (svgAAvatarFrame == null) {
                break missingId;
            }
            // VoiceWaveView is checked last, so it is reported only when all earlier ids were
            // found.
            id = R.id.voiceView;
            VoiceWaveView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            return new ViewVoiceSeatAvatarBinding((ConstraintLayout) rootView, root, imgAvatar, imgAvatarFrame,
                    svgAAvatarFrame, voiceView);
        }
        // Reached only through break. The stored id becomes its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
