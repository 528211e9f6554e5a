/*
 * Keeps typed references to the views of the dialog_user_info layout, so callers reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * hands the new root to bind, or from bind called directly on a view that is already inflated.
 * bind resolves each required child by its resource id in a fixed order and builds the object only
 * when every lookup succeeds. The first id that finds nothing stops the search and is named in a
 * NullPointerException. All fields are final and set once in the private constructor, so the
 * references never change for the life of an instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.widget.AvatarView;
import com.quaberex.android.widget.FamilyTagView;
import com.quaberex.support.sources.weight.LevelView;
import com.quaberex.support.sources.weight.LoadImageView;
import com.quaberex.support.sources.weight.NicknameView;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * 用户信息弹框
 */
public final class DialogUserInfoBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; bind casts the passed view to ConstraintLayout and
     * stores it here, so it is the same object as clRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bottomMp4 and topMp4 are two distinct EvaAnimViewV3 instances found under different ids;
     * like every public field here, each is non-null once bind returns, because a missing view
     * stops construction before the constructor runs.
     */
    @NonNull
    public final EvaAnimViewV3 bottomMp4;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final LinearLayout clHonors;

    /**
     * Not found by id: bind assigns the root view itself here, so clRoot and getRoot() are the
     * same ConstraintLayout, and a change made through either is seen through both.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Typed only as View, so whatever widget class the layout uses at divier_line is accepted;
     * callers get no narrower API from this field.
     */
    @NonNull
    public final View divierLine;

    @NonNull
    public final ImageView imgAddManager;

    @NonNull
    public final ImageView imgBlockOpera;

    @NonNull
    public final ImageView imgInviteSeat;

    @NonNull
    public final ImageView imgMentionOperate;

    @NonNull
    public final ImageView imgRoleTag;

    @NonNull
    public final ImageView imgRoomReport;

    @NonNull
    public final ImageView imgSeatOperate;

    @NonNull
    public final ImageView imgUserIdCopy;

    @NonNull
    public final AppCompatImageView ivAgencyTag;

    @NonNull
    public final LevelView ivCharmLevel;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final LoadImageView ivRechargeTag;

    @NonNull
    public final AppCompatImageView ivRegionFlag;

    @NonNull
    public final LoadImageView ivSvipTag;

    @NonNull
    public final LevelView ivWealthLevel;

    @NonNull
    public final LinearLayout layoutNickname;

    @NonNull
    public final LinearLayout layoutTvuserId;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final LinearLayout llManagerOperate;

    @NonNull
    public final AvatarView roomUserCardAvatar2nd;

    @NonNull
    public final LoadImageView roomUserCardRelationTag;

    @NonNull
    public final RecyclerView rvLabel;

    @NonNull
    public final RecyclerView rvRoomRoleSetting;

    /**
     * svgAVipBG and svgSAVipBG are separate SVGAImageView instances with their own ids, and both
     * must be present in the layout for bind to succeed.
     */
    @NonNull
    public final SVGAImageView svgAVipBG;

    @NonNull
    public final SVGAImageView svgSAVipBG;

    @NonNull
    public final EvaAnimViewV3 topMp4;

    @NonNull
    public final AppCompatTextView tvAddFriend;

    @NonNull
    public final AppCompatTextView tvFollows;

    @NonNull
    public final AppCompatTextView tvGift;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvMute;

    @NonNull
    public final NicknameView tvNickName;

    @NonNull
    public final TextView tvTitleInfo;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final AvatarView vAvatarView;

    /**
     * viewClick and viewClickAvatar are typed as plain View, so bind accepts any widget class at
     * those ids.
     */
    @NonNull
    public final View viewClick;

    @NonNull
    public final View viewClickAvatar;

    @NonNull
    public final FamilyTagView viewFamily;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; each argument is stored as given, in declaration order, with no further checks.
     */
    private DialogUserInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EvaAnimViewV3 bottomMp4,
            @NonNull ConstraintLayout clBg,
            @NonNull LinearLayout clHonors,
            @NonNull ConstraintLayout clRoot,
            @NonNull View divierLine,
            @NonNull ImageView imgAddManager,
            @NonNull ImageView imgBlockOpera,
            @NonNull ImageView imgInviteSeat,
            @NonNull ImageView imgMentionOperate,
            @NonNull ImageView imgRoleTag,
            @NonNull ImageView imgRoomReport,
            @NonNull ImageView imgSeatOperate,
            @NonNull ImageView imgUserIdCopy,
            @NonNull AppCompatImageView ivAgencyTag,
            @NonNull LevelView ivCharmLevel,
            @NonNull ImageView ivGender,
            @NonNull LoadImageView ivRechargeTag,
            @NonNull AppCompatImageView ivRegionFlag,
            @NonNull LoadImageView ivSvipTag,
            @NonNull LevelView ivWealthLevel,
            @NonNull LinearLayout layoutNickname,
            @NonNull LinearLayout layoutTvuserId,
            @NonNull LinearLayout llBottomBar,
            @NonNull LinearLayout llLabel,
            @NonNull LinearLayout llManagerOperate,
            @NonNull AvatarView roomUserCardAvatar2nd,
            @NonNull LoadImageView roomUserCardRelationTag,
            @NonNull RecyclerView rvLabel,
            @NonNull RecyclerView rvRoomRoleSetting,
            @NonNull SVGAImageView svgAVipBG,
            @NonNull SVGAImageView svgSAVipBG,
            @NonNull EvaAnimViewV3 topMp4,
            @NonNull AppCompatTextView tvAddFriend,
            @NonNull AppCompatTextView tvFollows,
            @NonNull AppCompatTextView tvGift,
            @NonNull AppCompatTextView tvMessage,
            @NonNull AppCompatTextView tvMute,
            @NonNull NicknameView tvNickName,
            @NonNull TextView tvTitleInfo,
            @NonNull TextView tvUserId,
            @NonNull AvatarView vAvatarView,
            @NonNull View viewClick,
            @NonNull View viewClickAvatar,
            @NonNull FamilyTagView viewFamily
    ) {
        this.rootView = rootView;
        this.bottomMp4 = bottomMp4;
        this.clBg = clBg;
        this.clHonors = clHonors;
        this.clRoot = clRoot;
        this.divierLine = divierLine;
        this.imgAddManager = imgAddManager;
        this.imgBlockOpera = imgBlockOpera;
        this.imgInviteSeat = imgInviteSeat;
        this.imgMentionOperate = imgMentionOperate;
        this.imgRoleTag = imgRoleTag;
        this.imgRoomReport = imgRoomReport;
        this.imgSeatOperate = imgSeatOperate;
        this.imgUserIdCopy = imgUserIdCopy;
        this.ivAgencyTag = ivAgencyTag;
        this.ivCharmLevel = ivCharmLevel;
        this.ivGender = ivGender;
        this.ivRechargeTag = ivRechargeTag;
        this.ivRegionFlag = ivRegionFlag;
        this.ivSvipTag = ivSvipTag;
        this.ivWealthLevel = ivWealthLevel;
        this.layoutNickname = layoutNickname;
        this.layoutTvuserId = layoutTvuserId;
        this.llBottomBar = llBottomBar;
        this.llLabel = llLabel;
        this.llManagerOperate = llManagerOperate;
        this.roomUserCardAvatar2nd = roomUserCardAvatar2nd;
        this.roomUserCardRelationTag = roomUserCardRelationTag;
        this.rvLabel = rvLabel;
        this.rvRoomRoleSetting = rvRoomRoleSetting;
        this.svgAVipBG = svgAVipBG;
        this.svgSAVipBG = svgSAVipBG;
        this.topMp4 = topMp4;
        this.tvAddFriend = tvAddFriend;
        this.tvFollows = tvFollows;
        this.tvGift = tvGift;
        this.tvMessage = tvMessage;
        this.tvMute = tvMute;
        this.tvNickName = tvNickName;
        this.tvTitleInfo = tvTitleInfo;
        this.tvUserId = tvUserId;
        this.vAvatarView = vAvatarView;
        this.viewClick = viewClick;
        this.viewClickAvatar = viewClickAvatar;
        this.viewFamily = viewFamily;
    }

    /**
     * Returns the root held since construction; every call gives back the same instance, which is
     * the view a caller adds to a window or container to show the whole layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated detached and has no LayoutParams
     * from any parent until a caller adds it somewhere.
     */
    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater while attachToParent is forced to false, so the parent
     * can supply matching LayoutParams without the view being added yet; adding is then done by
     * hand only when requested. A null parent with attachToParent true throws NullPointerException
     * at addView.
     */
    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a lookup fails the exception is thrown while the root
        // is already a child of parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout holding every listed id; a root of another class
     * fails with ClassCastException at the clRoot cast, which is reached only after the first
     * three lookups succeed.
     */
    @NonNull
    public static DialogUserInfoBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // The labeled block acts as a single exit: each failed lookup breaks to the code after the
        // block, skipping the constructor call, while id still holds the value that failed.
        missingId:
        {
            // Lookups run in this fixed order, so when several views are absent only the first is
            // reported; findChildViewById searches the views under rootView and returns null when
            // none of them has the id.
            id = R.id.bottom_mp4;
            EvaAnimViewV3 bottomMp4 = ViewBindings.findChildViewById(rootView, id);
            if (bottomMp4 == null) {
                break missingId;
            }

            id = R.id.clBg;
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.cl_honors;
            LinearLayout clHonors = ViewBindings.findChildViewById(rootView, id);
            if (clHonors == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so this step cannot break to the error
            // path; it throws ClassCastException instead when rootView is not a ConstraintLayout.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // id is reassigned before each lookup; a lookup placed ahead of its assignment would
            // leave the error message naming the previous view.
            id = R.id.divier_line;
            View divierLine = ViewBindings.findChildViewById(rootView, id);
            if (divierLine == null) {
                break missingId;
            }

            id = R.id.imgAddManager;
            ImageView imgAddManager = ViewBindings.findChildViewById(rootView, id);
            if (imgAddManager == null) {
                break missingId;
            }

            id = R.id.imgBlockOpera;
            ImageView imgBlockOpera = ViewBindings.findChildViewById(rootView, id);
            if (imgBlockOpera == null) {
                break missingId;
            }

            id = R.id.imgInviteSeat;
            ImageView imgInviteSeat = ViewBindings.findChildViewById(rootView, id);
            if (imgInviteSeat == null) {
                break missingId;
            }

            id = R.id.imgMentionOperate;
            ImageView imgMentionOperate = ViewBindings.findChildViewById(rootView, id);
            if (imgMentionOperate == null) {
                break missingId;
            }

            id = R.id.imgRoleTag;
            ImageView imgRoleTag = ViewBindings.findChildViewById(rootView, id);
            if (imgRoleTag == null) {
                break missingId;
            }

            id = R.id.imgRoomReport;
            ImageView imgRoomReport = ViewBindings.findChildViewById(rootView, id);
            if (imgRoomReport == null) {
                break missingId;
            }

            id = R.id.imgSeatOperate;
            ImageView imgSeatOperate = ViewBindings.findChildViewById(rootView, id);
            if (imgSeatOperate == null) {
                break missingId;
            }

            id = R.id.imgUserIdCopy;
            ImageView imgUserIdCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgUserIdCopy == null) {
                break missingId;
            }

            id = R.id.iv_agency_tag;
            AppCompatImageView ivAgencyTag = ViewBindings.findChildViewById(rootView, id);
            if (ivAgencyTag == null) {
                break missingId;
            }

            id = R.id.iv_charm_level;
            LevelView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivCharmLevel == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_recharge_tag;
            LoadImageView ivRechargeTag = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeTag == null) {
                break missingId;
            }

            id = R.id.iv_region_flag;
            AppCompatImageView ivRegionFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivRegionFlag == null) {
                break missingId;
            }

            id = R.id.iv_svip_tag;
            LoadImageView ivSvipTag = ViewBindings.findChildViewById(rootView, id);
            if (ivSvipTag == null) {
                break missingId;
            }

            id = R.id.iv_wealth_level;
            LevelView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthLevel == null) {
                break missingId;
            }

            id = R.id.layout_nickname;
            LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
            if (layoutNickname == null) {
                break missingId;
            }

            id = R.id.layoutTvuserId;
            LinearLayout layoutTvuserId = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvuserId == null) {
                break missingId;
            }

            id = R.id.llBottomBar;
            LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.llLabel;
            LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.ll_manager_operate;
            LinearLayout llManagerOperate = ViewBindings.findChildViewById(rootView, id);
            if (llManagerOperate == null) {
                break missingId;
            }

            id = R.id.room_user_card_avatar_2nd;
            AvatarView roomUserCardAvatar2nd = ViewBindings.findChildViewById(rootView, id);
            if (roomUserCardAvatar2nd == null) {
                break missingId;
            }

            id = R.id.room_user_card_relation_tag;
            LoadImageView roomUserCardRelationTag = ViewBindings.findChildViewById(rootView, id);
            if (roomUserCardRelationTag == null) {
                break missingId;
            }

            id = R.id.rvLabel;
            // This binding sets no adapter or layout manager on rvLabel or rvRoomRoleSetting, so
            // that setup is left to the caller after bind returns.
            RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
            if (rvLabel == null) {
                break missingId;
            }

            id = R.id.rv_room_role_setting;
            RecyclerView rvRoomRoleSetting = ViewBindings.findChildViewById(rootView, id);
            if (rvRoomRoleSetting == null) {
                break missingId;
            }

            id = R.id.svgAVipBG;
            SVGAImageView svgAVipBG = ViewBindings.findChildViewById(rootView, id);
            if (svgAVipBG == null) {
                break missingId;
            }

            id = R.id.svgSAVipBG;
            SVGAImageView svgSAVipBG = ViewBindings.findChildViewById(rootView, id);
            if (svgSAVipBG == null) {
                break missingId;
            }

            id = R.id.top_mp4;
            EvaAnimViewV3 topMp4 = ViewBindings.findChildViewById(rootView, id);
            if (topMp4 == null) {
                break missingId;
            }

            id = R.id.tv_add_friend;
            AppCompatTextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvAddFriend == null) {
                break missingId;
            }

            id = R.id.tv_follows;
            AppCompatTextView tvFollows = ViewBindings.findChildViewById(rootView, id);
            if (tvFollows == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tv_message;
            AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            AppCompatTextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            NicknameView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_title_info;
            TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleInfo == null) {
                break missingId;
            }

            id = R.id.tvUserId;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.vAvatarView;
            AvatarView vAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (vAvatarView == null) {
                break missingId;
            }

            id = R.id.view_click;
            View viewClick = ViewBindings.findChildViewById(rootView, id);
            if (viewClick == null) {
                break missingId;
            }

            id = R.id.view_click_avatar;
            View viewClickAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewClickAvatar == null) {
                break missingId;
            }

            id = R.id.view_family;
            FamilyTagView viewFamily = ViewBindings.findChildViewById(rootView, id);
            if (viewFamily == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast again here and
            // the same object was cast for clRoot, so rootView and clRoot refer to one view.
            return new DialogUserInfoBinding((ConstraintLayout) rootView, bottomMp4, clBg,
                    clHonors, clRoot, divierLine, imgAddManager, imgBlockOpera,
                    imgInviteSeat, imgMentionOperate, imgRoleTag, imgRoomReport,
                    imgSeatOperate, imgUserIdCopy, ivAgencyTag, ivCharmLevel,
                    ivGender, ivRechargeTag, ivRegionFlag, ivSvipTag,
                    ivWealthLevel, layoutNickname, layoutTvuserId, llBottomBar,
                    llLabel, llManagerOperate, roomUserCardAvatar2nd,
                    roomUserCardRelationTag, rvLabel, rvRoomRoleSetting,
                    svgAVipBG, svgSAVipBG, topMp4, tvAddFriend,
                    tvFollows, tvGift, tvMessage, tvMute,
                    tvNickName, tvTitleInfo, tvUserId, vAvatarView,
                    viewClick, viewClickAvatar, viewFamily);
        }
        // Runs only after a break; getResourceName turns the failing id into its full
        // package:type/entry name, so a missing tv_mute, for example, gives a message ending in
        // id/tv_mute.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
