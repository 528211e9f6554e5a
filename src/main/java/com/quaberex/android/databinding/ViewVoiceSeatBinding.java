/*
 * Declares the data-binding class for the voice seat layout: twelve view fields set by a protected
 * constructor, plus static inflate and bind factories. The class is abstract, so instances come
 * from ViewDataBinding's machinery rather than from the code here. The factories hand
 * R.layout.view_voice_seat and a binding component to ViewDataBinding.inflateInternal or bind,
 * then cast the result. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), while the overloads that take a component explicitly are
 * marked deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.widget.VoiceSeatAvatarView;

/**
 * 麦位视图绑定类。
 */
public abstract class ViewVoiceSeatBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so its reference stays fixed
     * for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout clSeat;

    @NonNull
    public final ImageView imgMuteSate;

    @NonNull
    public final ImageView imgRoleTag;

    @NonNull
    public final ImageView imgRoleTag2;

    @NonNull
    public final SVGAImageView imgSeat;

    @NonNull
    public final ImageView imgSeatEmoji;

    @NonNull
    public final LinearLayout llRoomMemberInfoHierarcy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final VoiceSeatAvatarView vAvatar;

    @NonNull
    public final ImageView vAvatarBorder;

    @NonNull
    public final SVGAImageView vEmoji;

    /**
     * vPosition is typed as a plain View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View vPosition;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
     * arguments follow in the same order as the fields.
     */
    protected ViewVoiceSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   @NonNull ConstraintLayout clSeat, @NonNull ImageView imgMuteSate, @NonNull ImageView imgRoleTag,
                                   @NonNull ImageView imgRoleTag2, @NonNull SVGAImageView imgSeat, @NonNull ImageView imgSeatEmoji,
                                   @NonNull LinearLayout llRoomMemberInfoHierarcy, @NonNull TextView tvName,
                                   @NonNull VoiceSeatAvatarView vAvatar, @NonNull ImageView vAvatarBorder,
                                   @NonNull SVGAImageView vEmoji, @NonNull View vPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSeat = clSeat;
        this.imgMuteSate = imgMuteSate;
        this.imgRoleTag = imgRoleTag;
        this.imgRoleTag2 = imgRoleTag2;
        this.imgSeat = imgSeat;
        this.imgSeatEmoji = imgSeatEmoji;
        this.llRoomMemberInfoHierarcy = llRoomMemberInfoHierarcy;
        this.tvName = tvName;
        this.vAvatar = vAvatar;
        this.vAvatarBorder = vAvatarBorder;
        this.vEmoji = vEmoji;
        this.vPosition = vPosition;
    }

    /**
     * Uses the default component and delegates to the deprecated four-argument overload.
     */
    @NonNull
    public static ViewVoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // attachToRoot is passed through to the inflation unchanged. The view-binding classes
        // differ: they inflate detached and call addView themselves.
        return ViewDataBinding.<ViewVoiceSeatBinding>inflateInternal(inflater, R.layout.view_voice_seat, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVoiceSeatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, delegates to the two-argument overload, which inflates detached with
        // attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<ViewVoiceSeatBinding>inflateInternal(inflater, R.layout.view_voice_seat, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ViewVoiceSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVoiceSeatBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout's id and casts the result. The cast
        // throws ClassCastException if a binding of another type comes back.
        return (ViewVoiceSeatBinding)bind(component, view, R.layout.view_voice_seat);
    }
}
