/*
 * Holds typed references to the views of the activity_user_detail layout, so callers can reach
 * each one without searching the tree again. An instance is obtained through one of the inflate
 * overloads, which inflate that layout and hand its root to bind, or by calling bind directly on
 * an already inflated root. bind resolves each child by id in a fixed order, casts the root to
 * CoordinatorLayout, and passes every reference to the private constructor, which only stores them
 * in final fields. If any required view is absent, the search stops at the first gap and a
 * NullPointerException names that id, so a binding with missing views is never returned.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.widget.AvatarView;
import com.quaberex.android.widget.NickNameTextview;
import com.quaberex.support.sources.weight.LevelView;

/**
 * 用户详情
 */
public final class ActivityUserDetailBinding implements ViewBinding {
    /**
     * Every public field is final and assigned only in the private constructor, so each one points
     * at the same view for the binding's whole life; the constructor stores the references it
     * receives and does not create or copy views.
     */
    public final SVGAImageView animProfileDecoration;

    public final TextView btFollow;

    public final ConstraintLayout clBottomView;

    public final ConstraintLayout clFollowMe;

    /**
     * The guideline fields are resolved like any other view, so bind fails if the layout drops one
     * of them, even when no caller reads it.
     */
    public final Guideline guideLine1;

    public final Guideline guideLine2;

    public final Guideline guideLineData1;

    public final Guideline guideLineData2;

    public final Guideline guideLineData3;

    /**
     * Same object as rootView: bind casts the root itself rather than searching for it by id, so
     * this field and getRoot() return the identical instance.
     */
    public final CoordinatorLayout idActivityUserDetail;

    public final AppBarLayout idAppbarLayout;

    public final CollapsingToolbarLayout idCollapsingToolbarLayout;

    public final LinearLayout idNestedLayout;

    public final Toolbar idToolBar;

    public final ImageView imgBlurBg;

    /**
     * Declared as plain View, unlike ivHeaderBg, so bind accepts any widget class under this id
     * and callers need a cast for type-specific calls.
     */
    public final View imgHeaderBg;

    public final AppCompatImageView ivAgencyTag;

    public final AvatarView ivAvatar;

    public final LevelView ivCharmLevel;

    public final ImageView ivCpDetailDays;

    public final AppCompatImageView ivHeaderBg;

    public final ImageView ivMyroomCover;

    public final ImageView ivMyroomEntrance;

    public final ImageView ivPrettyId;

    public final AppCompatImageView ivRegionFlag;

    public final AvatarView ivUserDetailCpAvatar;

    public final ImageView ivUserGender;

    public final ImageView ivUserMineRoom;

    public final ImageView ivVipMedal;

    public final LevelView ivWealthLevel;

    public final FrameLayout layoutAddFriend;

    public final FrameLayout layoutChat;

    public final FrameLayout layoutFollow;

    public final ConstraintLayout layoutUserCenterFollows;

    public final HorizontalScrollView layoutUserCenterHonor;

    public final RecyclerView rvMedals;

    public final TabLayout tabLayout;

    public final TextView tvCpDetailDays;

    public final AppCompatTextView tvFans;

    public final AppCompatTextView tvFansAction;

    public final AppCompatTextView tvFollows;

    public final AppCompatTextView tvFollowsAction;

    public final NickNameTextview tvNickName;

    public final AppCompatTextView tvReceived;

    public final AppCompatTextView tvReceivedAction;

    public final AppCompatTextView tvSent;

    public final AppCompatTextView tvSentAction;

    public final AppCompatTextView tvSignature;

    public final TextView tvUserId;

    public final ViewPager2 vpPager;

    /**
     * Kept private and exposed through getRoot(); it is the view that was passed to bind, narrowed
     * to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * Private, so the only way to build a binding is through bind, which checks every argument for
     * null before calling it. Parameters are positional and many share a type, so swapping two of
     * the same type here or at the call in bind would compile and quietly point fields at the
     * wrong views.
     */
    private ActivityUserDetailBinding(CoordinatorLayout rootView, SVGAImageView animProfileDecoration,
            TextView btFollow, ConstraintLayout clBottomView, ConstraintLayout clFollowMe,
            Guideline guideLine1, Guideline guideLine2, Guideline guideLineData1,
            Guideline guideLineData2, Guideline guideLineData3, CoordinatorLayout idActivityUserDetail,
            AppBarLayout idAppbarLayout, CollapsingToolbarLayout idCollapsingToolbarLayout,
            LinearLayout idNestedLayout, Toolbar idToolBar, ImageView imgBlurBg, View imgHeaderBg,
            AppCompatImageView ivAgencyTag, AvatarView ivAvatar, LevelView ivCharmLevel,
            ImageView ivCpDetailDays, AppCompatImageView ivHeaderBg, ImageView ivMyroomCover,
            ImageView ivMyroomEntrance, ImageView ivPrettyId, AppCompatImageView ivRegionFlag,
            AvatarView ivUserDetailCpAvatar, ImageView ivUserGender, ImageView ivUserMineRoom,
            ImageView ivVipMedal, LevelView ivWealthLevel, FrameLayout layoutAddFriend,
            FrameLayout layoutChat, FrameLayout layoutFollow, ConstraintLayout layoutUserCenterFollows,
            HorizontalScrollView layoutUserCenterHonor, RecyclerView rvMedals, TabLayout tabLayout,
            TextView tvCpDetailDays, AppCompatTextView tvFans, AppCompatTextView tvFansAction,
            AppCompatTextView tvFollows, AppCompatTextView tvFollowsAction, NickNameTextview tvNickName,
            AppCompatTextView tvReceived, AppCompatTextView tvReceivedAction, AppCompatTextView tvSent,
            AppCompatTextView tvSentAction, AppCompatTextView tvSignature, TextView tvUserId,
            ViewPager2 vpPager) {
        // Only stores references; no view is measured, styled or given listeners here, so
        // construction changes nothing in the view tree.
        this.rootView = rootView;
        this.animProfileDecoration = animProfileDecoration;
        this.btFollow = btFollow;
        this.clBottomView = clBottomView;
        this.clFollowMe = clFollowMe;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.guideLineData1 = guideLineData1;
        this.guideLineData2 = guideLineData2;
        this.guideLineData3 = guideLineData3;
        this.idActivityUserDetail = idActivityUserDetail;
        this.idAppbarLayout = idAppbarLayout;
        this.idCollapsingToolbarLayout = idCollapsingToolbarLayout;
        this.idNestedLayout = idNestedLayout;
        this.idToolBar = idToolBar;
        this.imgBlurBg = imgBlurBg;
        this.imgHeaderBg = imgHeaderBg;
        this.ivAgencyTag = ivAgencyTag;
        this.ivAvatar = ivAvatar;
        this.ivCharmLevel = ivCharmLevel;
        this.ivCpDetailDays = ivCpDetailDays;
        this.ivHeaderBg = ivHeaderBg;
        this.ivMyroomCover = ivMyroomCover;
        this.ivMyroomEntrance = ivMyroomEntrance;
        this.ivPrettyId = ivPrettyId;
        this.ivRegionFlag = ivRegionFlag;
        this.ivUserDetailCpAvatar = ivUserDetailCpAvatar;
        this.ivUserGender = ivUserGender;
        this.ivUserMineRoom = ivUserMineRoom;
        this.ivVipMedal = ivVipMedal;
        this.ivWealthLevel = ivWealthLevel;
        this.layoutAddFriend = layoutAddFriend;
        this.layoutChat = layoutChat;
        this.layoutFollow = layoutFollow;
        this.layoutUserCenterFollows = layoutUserCenterFollows;
        this.layoutUserCenterHonor = layoutUserCenterHonor;
        this.rvMedals = rvMedals;
        this.tabLayout = tabLayout;
        this.tvCpDetailDays = tvCpDetailDays;
        this.tvFans = tvFans;
        this.tvFansAction = tvFansAction;
        this.tvFollows = tvFollows;
        this.tvFollowsAction = tvFollowsAction;
        this.tvNickName = tvNickName;
        this.tvReceived = tvReceived;
        this.tvReceivedAction = tvReceivedAction;
        this.tvSent = tvSent;
        this.tvSentAction = tvSentAction;
        this.tvSignature = tvSignature;
        this.tvUserId = tvUserId;
        this.vpPager = vpPager;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot() to CoordinatorLayout, so callers can
     * use coordinator-specific methods without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The returned root has no parent and gets no LayoutParams from a container; the caller
     * decides where it goes.
     */
    @NonNull
    public static ActivityUserDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false; passing true with a null parent would
        // throw at parent.addView in the overload below.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityUserDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks for attachment. With true,
        // LayoutInflater would return the parent rather than the layout's own root, and bind needs
        // that root. Passing parent still lets the inflater build LayoutParams of the parent's
        // type for the root.
        View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
        // Adding the root by hand after inflation gives the same tree as inflating with
        // attachment, while keeping the reference to the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required view is missing, the root has already
        // been added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * rootView must be a CoordinatorLayout that contains every id searched for below. The method
     * either returns a binding whose fields are all non-null or throws.
     */
    @NonNull
    public static ActivityUserDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block turns every failed lookup into a jump past its end. Its only normal
        // exit is the return at the bottom, so reaching the code after the block always means id
        // holds the id of the lookup that failed.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are missing, only the earliest in this sequence is reported.
            id = R.id.anim_profile_decoration;
            // The result type of findChildViewById is inferred from the variable it is assigned
            // to. A view of a different class under this id therefore fails here with
            // ClassCastException rather than with the missing-view message, and the same holds for
            // each lookup below.
            SVGAImageView animProfileDecoration = ViewBindings.findChildViewById(rootView, id);
            if (animProfileDecoration == null) {
                break missingId;
            }

            id = R.id.bt_follow;
            TextView btFollow = ViewBindings.findChildViewById(rootView, id);
            if (btFollow == null) {
                break missingId;
            }

            id = R.id.cl_bottom_view;
            ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
            if (clBottomView == null) {
                break missingId;
            }

            id = R.id.cl_follow_me;
            ConstraintLayout clFollowMe = ViewBindings.findChildViewById(rootView, id);
            if (clFollowMe == null) {
                break missingId;
            }

            id = R.id.guide_line_1;
            Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine1 == null) {
                break missingId;
            }

            id = R.id.guide_line_2;
            Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine2 == null) {
                break missingId;
            }

            id = R.id.guide_line_data_1;
            Guideline guideLineData1 = ViewBindings.findChildViewById(rootView, id);
            if (guideLineData1 == null) {
                break missingId;
            }

            id = R.id.guide_line_data_2;
            Guideline guideLineData2 = ViewBindings.findChildViewById(rootView, id);
            if (guideLineData2 == null) {
                break missingId;
            }

            id = R.id.guide_line_data_3;
            Guideline guideLineData3 = ViewBindings.findChildViewById(rootView, id);
            if (guideLineData3 == null) {
                break missingId;
            }

            // The root is cast instead of being searched for, and id is not updated here. A root
            // that is not a CoordinatorLayout fails at this point with ClassCastException, but
            // only after the nine lookups above have succeeded, so a missing earlier child is
            // reported first.
            CoordinatorLayout idActivityUserDetail = (CoordinatorLayout) rootView;

            id = R.id.id_appbar_layout;
            AppBarLayout idAppbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idAppbarLayout == null) {
                break missingId;
            }

            id = R.id.id_collapsing_toolbar_layout;
            CollapsingToolbarLayout idCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idCollapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.id_nested_layout;
            LinearLayout idNestedLayout = ViewBindings.findChildViewById(rootView, id);
            if (idNestedLayout == null) {
                break missingId;
            }

            id = R.id.id_tool_bar;
            Toolbar idToolBar = ViewBindings.findChildViewById(rootView, id);
            if (idToolBar == null) {
                break missingId;
            }

            id = R.id.img_blur_bg;
            ImageView imgBlurBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBlurBg == null) {
                break missingId;
            }

            id = R.id.img_header_bg;
            View imgHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (imgHeaderBg == null) {
                break missingId;
            }

            id = R.id.iv_agency_tag;
            AppCompatImageView ivAgencyTag = ViewBindings.findChildViewById(rootView, id);
            if (ivAgencyTag == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_charm_level;
            LevelView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivCharmLevel == null) {
                break missingId;
            }

            id = R.id.iv_cp_detail_days;
            ImageView ivCpDetailDays = ViewBindings.findChildViewById(rootView, id);
            if (ivCpDetailDays == null) {
                break missingId;
            }

            id = R.id.iv_header_bg;
            AppCompatImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderBg == null) {
                break missingId;
            }

            id = R.id.iv_myroom_cover;
            ImageView ivMyroomCover = ViewBindings.findChildViewById(rootView, id);
            if (ivMyroomCover == null) {
                break missingId;
            }

            id = R.id.iv_myroom_entrance;
            ImageView ivMyroomEntrance = ViewBindings.findChildViewById(rootView, id);
            if (ivMyroomEntrance == null) {
                break missingId;
            }

            id = R.id.iv_pretty_id;
            ImageView ivPrettyId = ViewBindings.findChildViewById(rootView, id);
            if (ivPrettyId == null) {
                break missingId;
            }

            id = R.id.iv_region_flag;
            AppCompatImageView ivRegionFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivRegionFlag == null) {
                break missingId;
            }

            id = R.id.iv_user_detail_cp_avatar;
            AvatarView ivUserDetailCpAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserDetailCpAvatar == null) {
                break missingId;
            }

            id = R.id.iv_user_gender;
            ImageView ivUserGender = ViewBindings.findChildViewById(rootView, id);
            if (ivUserGender == null) {
                break missingId;
            }

            id = R.id.iv_user_mine_room;
            ImageView ivUserMineRoom = ViewBindings.findChildViewById(rootView, id);
            if (ivUserMineRoom == null) {
                break missingId;
            }

            id = R.id.iv_vip_medal;
            ImageView ivVipMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivVipMedal == null) {
                break missingId;
            }

            id = R.id.iv_wealth_level;
            LevelView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthLevel == null) {
                break missingId;
            }

            // The three FrameLayout lookups follow the same pattern; bind attaches no click
            // handling to them, so wiring their behavior is left to the caller.
            id = R.id.layout_add_friend;
            FrameLayout layoutAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddFriend == null) {
                break missingId;
            }

            id = R.id.layout_chat;
            FrameLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
            if (layoutChat == null) {
                break missingId;
            }

            id = R.id.layout_follow;
            FrameLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
            if (layoutFollow == null) {
                break missingId;
            }

            id = R.id.layout_user_center_follows;
            ConstraintLayout layoutUserCenterFollows = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserCenterFollows == null) {
                break missingId;
            }

            id = R.id.layout_user_center_honor;
            HorizontalScrollView layoutUserCenterHonor = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserCenterHonor == null) {
                break missingId;
            }

            // The RecyclerView is bound as found, with no adapter or layout manager set here, so
            // it shows nothing until a caller configures it.
            id = R.id.rv_medals;
            RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
            if (rvMedals == null) {
                break missingId;
            }

            // tabLayout and vpPager are found independently, and nothing in this class links tabs
            // to pages, so any pairing between them has to be done by the caller.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_cp_detail_days;
            TextView tvCpDetailDays = ViewBindings.findChildViewById(rootView, id);
            if (tvCpDetailDays == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_fans_action;
            AppCompatTextView tvFansAction = ViewBindings.findChildViewById(rootView, id);
            if (tvFansAction == null) {
                break missingId;
            }

            id = R.id.tv_follows;
            AppCompatTextView tvFollows = ViewBindings.findChildViewById(rootView, id);
            if (tvFollows == null) {
                break missingId;
            }

            id = R.id.tv_follows_action;
            AppCompatTextView tvFollowsAction = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowsAction == null) {
                break missingId;
            }

            // NickNameTextview is a project widget; as with every lookup, the declared type must
            // match the class the layout inflates under tv_nick_name, or the assignment fails with
            // ClassCastException.
            id = R.id.tv_nick_name;
            NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_received;
            AppCompatTextView tvReceived = ViewBindings.findChildViewById(rootView, id);
            if (tvReceived == null) {
                break missingId;
            }

            id = R.id.tv_received_action;
            AppCompatTextView tvReceivedAction = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedAction == null) {
                break missingId;
            }

            id = R.id.tv_sent;
            AppCompatTextView tvSent = ViewBindings.findChildViewById(rootView, id);
            if (tvSent == null) {
                break missingId;
            }

            id = R.id.tv_sent_action;
            AppCompatTextView tvSentAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSentAction == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            // This is the last lookup; once it succeeds, every reference is non-null and the
            // constructor below can be called.
            id = R.id.vp_pager;
            ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
            if (vpPager == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. The root appears
            // twice, first cast again for the rootView parameter and then as idActivityUserDetail.
            return new ActivityUserDetailBinding((CoordinatorLayout) rootView, animProfileDecoration,
                    btFollow, clBottomView, clFollowMe, guideLine1, guideLine2, guideLineData1,
                    guideLineData2, guideLineData3, idActivityUserDetail, idAppbarLayout,
                    idCollapsingToolbarLayout, idNestedLayout, idToolBar, imgBlurBg, imgHeaderBg,
                    ivAgencyTag, ivAvatar, ivCharmLevel, ivCpDetailDays, ivHeaderBg, ivMyroomCover,
                    ivMyroomEntrance, ivPrettyId, ivRegionFlag, ivUserDetailCpAvatar, ivUserGender,
                    ivUserMineRoom, ivVipMedal, ivWealthLevel, layoutAddFriend, layoutChat,
                    layoutFollow, layoutUserCenterFollows, layoutUserCenterHonor, rvMedals,
                    tabLayout, tvCpDetailDays, tvFans, tvFansAction, tvFollows, tvFollowsAction,
                    tvNickName, tvReceived, tvReceivedAction, tvSent, tvSentAction, tvSignature,
                    tvUserId, vpPager);
        }
        // Reached only through a break, so id is the id of the first missing view. getResourceName
        // returns the full package:type/entry form, so if tv_fans were the first one missing, the
        // name would end in id/tv_fans. The local variable can share the label's name because Java
        // keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers get no compile-time prompt to handle it.
        // The message carries the resource name so that a layout and a binding that disagree can
        // be traced to the offending id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
