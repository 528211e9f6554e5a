/*
 * Gives type-checked access to the views of the login_activity layout. Both inflate overloads
 * inflate that layout unattached and hand its root to bind. bind looks up thirteen required
 * children by id in a fixed order and builds an instance only when every one is found. A single
 * missing view stops it with a NullPointerException naming that view's resource. An instance only
 * holds the root and the found views in final fields, which callers read directly.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * 登录页面ViewBinding类
 * 用于视图绑定，提供登录页面布局的类型安全访问
 */
public final class LoginActivityBinding implements ViewBinding {
    
    /**
     * Root of the inflated layout. It is the view passed to bind, cast to ConstraintLayout, and is
     * never looked up by id itself.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final LinearLayout llLoginOther;
    
    @NonNull
    public final AppCompatImageView ivLoginLogo;
    
    @NonNull
    public final ImageView ivLoginPhone;
    
    @NonNull
    public final LinearLayout llLoginBody;
    
    @NonNull
    public final ConstraintLayout clLoginAccount;
    
    @NonNull
    public final ConstraintLayout clLoginChannel;
    
    @NonNull
    public final ConstraintLayout clLoginEmail;
    
    @NonNull
    public final ConstraintLayout clLoginFacebook;
    
    @NonNull
    public final TextView tvAgree;
    
    @NonNull
    public final TextView tvProtocol;
    
    @NonNull
    public final TextView tvService;
    
    @NonNull
    public final TextView versionText;

    @NonNull
    public final VideoView vvPlayerViewVideo;
    
    /**
     * Stores the arguments as given, with no checks. Because the constructor is private, bind is
     * its only caller, and bind passes the views in exactly this order. Several parameters share a
     * type (four ConstraintLayouts, four TextViews, two LinearLayouts), so swapping two of them in
     * the call still compiles but binds the wrong views.
     */
    private LoginActivityBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout clLoginAccount,
                                       @NonNull ConstraintLayout clLoginChannel,
                                       @NonNull ConstraintLayout clLoginEmail,
                                       @NonNull ConstraintLayout clLoginFacebook,
                                       @NonNull AppCompatImageView ivLoginLogo,
                                       @NonNull ImageView ivLoginPhone,
                                       @NonNull LinearLayout llLoginBody,
                                       @NonNull LinearLayout llLoginOther,
                                       @NonNull TextView tvAgree,
                                       @NonNull TextView tvProtocol,
                                       @NonNull TextView tvService,
                                       @NonNull TextView versionText,
                                       @NonNull VideoView vvPlayerViewVideo) {
        this.rootView = rootView;
        this.clLoginAccount = clLoginAccount;
        this.clLoginChannel = clLoginChannel;
        this.clLoginEmail = clLoginEmail;
        this.clLoginFacebook = clLoginFacebook;
        this.ivLoginLogo = ivLoginLogo;
        this.ivLoginPhone = ivLoginPhone;
        this.llLoginBody = llLoginBody;
        this.llLoginOther = llLoginOther;
        this.tvAgree = tvAgree;
        this.tvProtocol = tvProtocol;
        this.tvService = tvService;
        this.versionText = versionText;
        this.vvPlayerViewVideo = vvPlayerViewVideo;
    }
    
    /**
     * Returns the same root view that bind received, which is the top of the tree containing every
     * field above.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Shorthand with no parent, so the layout attributes of the root element are not turned into
     * layout params at inflation time.
     */
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Always inflated unattached, and a given parent only supplies layout params. Attaching is
        // done by hand below so that bind receives the layout's own root; inflating with attach
        // set to true would return the parent instead.
        View root = inflater.inflate(R.layout.login_activity, parent, false);
        // attachToParent set to true needs a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path, so
        // reaching the return means all thirteen views exist. The lookup order decides which id is
        // reported: if both cl_login_account and tv_service are missing, only cl_login_account is
        // named.
        missingId: {
            id = R.id.cl_login_account;
            ConstraintLayout clLoginAccount = ViewBindings.findChildViewById(rootView, id);
            if (clLoginAccount == null) {
                break missingId;
            }

            id = R.id.cl_login_channel;
            ConstraintLayout clLoginChannel = ViewBindings.findChildViewById(rootView, id);
            if (clLoginChannel == null) {
                break missingId;
            }

            id = R.id.cl_login_email;
            ConstraintLayout clLoginEmail = ViewBindings.findChildViewById(rootView, id);
            if (clLoginEmail == null) {
                break missingId;
            }

            id = R.id.cl_login_facebook;
            ConstraintLayout clLoginFacebook = ViewBindings.findChildViewById(rootView, id);
            if (clLoginFacebook == null) {
                break missingId;
            }

            id = R.id.iv_login_logo;
            AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginLogo == null) {
                break missingId;
            }

            id = R.id.iv_login_phone;
            ImageView ivLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginPhone == null) {
                break missingId;
            }

            id = R.id.ll_login_body;
            LinearLayout llLoginBody = ViewBindings.findChildViewById(rootView, id);
            if (llLoginBody == null) {
                break missingId;
            }

            id = R.id.ll_login_other;
            LinearLayout llLoginOther = ViewBindings.findChildViewById(rootView, id);
            if (llLoginOther == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.vv_player_view_video;
            VideoView vvPlayerViewVideo = ViewBindings.findChildViewById(rootView, id);
            if (vvPlayerViewVideo == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new LoginActivityBinding((ConstraintLayout) rootView,
                    clLoginAccount, clLoginChannel,
                    clLoginEmail, clLoginFacebook,
                    ivLoginLogo, ivLoginPhone,
                    llLoginBody, llLoginOther,
                    tvAgree, tvProtocol,
                    tvService, versionText,
                    vvPlayerViewVideo);
        }
        // Reached only through a break. getResourceName turns the numeric id into a name of the
        // form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
