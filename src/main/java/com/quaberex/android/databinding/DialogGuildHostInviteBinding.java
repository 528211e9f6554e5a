/*
 * Gives typed access to the views of the dialog_guild_host_invite layout, so callers don't look
 * them up by hand. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each required child by ID in a fixed order and builds the binding only when every one
 * is found. The root ConstraintLayout is also exposed as clGiftPopRoot, so that field and
 * getRoot() return the same object. All references are final and set once, so a binding never
 * changes after bind returns.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.quaberex.android.R;

public final class DialogGuildHostInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID: bind casts the root view into this field, so it is the same instance
     * that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout clGiftPopRoot;

    @NonNull
    public final ImageView ivClosePlayer;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final SegmentTabLayout tlTab;

    @NonNull
    public final View viewTopBar;

    @NonNull
    public final ViewPager vpDetail;

    private DialogGuildHostInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGiftPopRoot, @NonNull ImageView ivClosePlayer,
            @NonNull ImageView ivHelp, @NonNull SegmentTabLayout tlTab, @NonNull View viewTopBar,
            @NonNull ViewPager vpDetail) {
        this.rootView = rootView;
        this.clGiftPopRoot = clGiftPopRoot;
        this.ivClosePlayer = ivClosePlayer;
        this.ivHelp = ivHelp;
        this.tlTab = tlTab;
        this.viewTopBar = viewTopBar;
        this.vpDetail = vpDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuildHostInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no parent layout parameters and
        // stays detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuildHostInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attaching is requested. The parent
        // still supplies layout parameters, and the add happens explicitly below. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_guild_host_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuildHostInviteBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the labeled block to report its ID.
        int id;
        // id always holds the last ID tried, so the exception below names the first missing view
        // in lookup order. For example, if iv_close_player is found but iv_help is not, the
        // message ends with the resource name for id/iv_help.
        missingId: {
            // The cast runs before any child lookup. A root of another type therefore throws
            // ClassCastException before any missing child can be reported.
            ConstraintLayout clGiftPopRoot = (ConstraintLayout) rootView;

            id = R.id.iv_close_player;
            ImageView ivClosePlayer = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePlayer == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.tl_tab;
            SegmentTabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
            if (tlTab == null) {
                break missingId;
            }

            id = R.id.view_top_bar;
            View viewTopBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBar == null) {
                break missingId;
            }

            id = R.id.vp_detail;
            ViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
            if (vpDetail == null) {
                break missingId;
            }

            return new DialogGuildHostInviteBinding((ConstraintLayout) rootView, clGiftPopRoot,
                    ivClosePlayer, ivHelp, tlTab, viewTopBar, vpDetail);
        }
        // getResourceName turns the numeric ID into its qualified name (package, type and entry)
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
