/*
 * Holds typed references to the views of the activity_user_detail_new layout, plus the
 * UserDetailVM bound to it, on top of the data binding base class. Callers get an instance from
 * the static inflate and bind methods rather than a constructor. Each inflate overload ends in
 * inflateInternal with that layout id and a binding component, and each bind overload ends in the
 * base bind with the same id. The view references are set once in the constructor. The view model
 * is read through getViewModel from the protected field, while setting it is left abstract, so any
 * object actually produced is a concrete subclass.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.quaberex.android.R;
import com.quaberex.android.ui.viewmodel.UserDetailVM;
import com.quaberex.android.widget.AvatarView;
import com.quaberex.support.sources.weight.LevelView;
import com.quaberex.support.sources.weight.LoadImageView;

/**
 * Because the class is abstract and its constructor protected, instances come from the static
 * factories below. Every view field is final, so binding a different view tree means creating a
 * new binding object.
 */
public abstract class ActivityUserDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clFollowMe;

  @NonNull
  public final FrameLayout flCarSvgContainer;

  /**
   * A Guideline is an invisible ConstraintLayout anchor, so these four guideline fields give
   * access to positioning helpers rather than visible content.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLineData1;

  @NonNull
  public final Guideline guideLineData2;

  @NonNull
  public final Guideline guideLineData3;

  @NonNull
  public final CoordinatorLayout idActivityUserDetail;

  @NonNull
  public final AppBarLayout idAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout idCollapsingToolbarLayout;

  @NonNull
  public final LinearLayout idNestedLayout;

  @NonNull
  public final Toolbar idToolBar;

  /**
   * The binding only stores this player view and attaches no player to it, so code that shows
   * video must set a player on it.
   */
  @NonNull
  public final PlayerView idVideoView;

  @NonNull
  public final AppCompatImageView imgBlurBg;

  @NonNull
  public final AppCompatImageView ivAgencyTag;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final LevelView ivCharmLevel;

  @NonNull
  public final AppCompatImageView ivCpDetailDays;

  @NonNull
  public final AppCompatImageView ivHeaderBg;

  @NonNull
  public final ShapeableImageView ivMyroomCover;

  @NonNull
  public final AppCompatImageView ivPrettyId;

  @NonNull
  public final LoadImageView ivProfileBackground;

  @NonNull
  public final AppCompatImageView ivRechargeTag;

  @NonNull
  public final AppCompatImageView ivRegionFlag;

  @NonNull
  public final AvatarView ivUserDetailCpAvatar;

  @NonNull
  public final AppCompatImageView ivUserGender;

  @NonNull
  public final LoadImageView ivUserMineRoom;

  @NonNull
  public final AppCompatImageView ivVipMedal;

  @NonNull
  public final LevelView ivWealthLevel;

  @NonNull
  public final LoadImageView layoutAddFriend;

  @NonNull
  public final LoadImageView layoutChat;

  @NonNull
  public final ImageView layoutEdit;

  @NonNull
  public final LinearLayout layoutUserCenterFollows;

  @NonNull
  public final HorizontalScrollView layoutUserCenterHonor;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RecyclerView rvMedals;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final LinearLayout topLayout1;

  @NonNull
  public final AppCompatTextView tvCpDetailDays;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFansAction;

  @NonNull
  public final AppCompatTextView tvFollows;

  @NonNull
  public final AppCompatTextView tvFollowsAction;

  @NonNull
  public final AppCompatTextView tvReceived;

  @NonNull
  public final AppCompatTextView tvReceivedAction;

  @NonNull
  public final AppCompatTextView tvSent;

  @NonNull
  public final AppCompatTextView tvSentAction;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final ViewPager2 vpPager;

  @Bindable
  protected UserDetailVM mViewModel;

  /**
   * Arguments reach the base class first; each view argument is then copied into the field of the
   * same name. Adding a view to the layout therefore means adding a parameter, a field and an
   * assignment in matching places.
   */
  protected ActivityUserDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomView, ConstraintLayout clFollowMe, FrameLayout flCarSvgContainer,
      Guideline guideLine1, Guideline guideLine2, Guideline guideLineData1, Guideline guideLineData2,
      Guideline guideLineData3, CoordinatorLayout idActivityUserDetail, AppBarLayout idAppbarLayout,
      CollapsingToolbarLayout idCollapsingToolbarLayout, LinearLayout idNestedLayout,
      Toolbar idToolBar, PlayerView idVideoView, AppCompatImageView imgBlurBg,
      AppCompatImageView ivAgencyTag, AvatarView ivAvatar, LevelView ivCharmLevel,
      AppCompatImageView ivCpDetailDays, AppCompatImageView ivHeaderBg,
      ShapeableImageView ivMyroomCover, AppCompatImageView ivPrettyId,
      LoadImageView ivProfileBackground, AppCompatImageView ivRechargeTag,
      AppCompatImageView ivRegionFlag, AvatarView ivUserDetailCpAvatar, AppCompatImageView ivUserGender,
      LoadImageView ivUserMineRoom, AppCompatImageView ivVipMedal, LevelView ivWealthLevel,
      LoadImageView layoutAddFriend, LoadImageView layoutChat, ImageView layoutEdit,
      LinearLayout layoutUserCenterFollows, HorizontalScrollView layoutUserCenterHonor,
      LinearLayout llNickname, RecyclerView rvMedals, SegmentTabLayout tabLayout,
      LinearLayout topLayout1, AppCompatTextView tvCpDetailDays, AppCompatTextView tvFans,
      AppCompatTextView tvFansAction, AppCompatTextView tvFollows, AppCompatTextView tvFollowsAction,
      AppCompatTextView tvReceived, AppCompatTextView tvReceivedAction, AppCompatTextView tvSent,
      AppCompatTextView tvSentAction, AppCompatTextView tvSignature, AppCompatTextView tvUserId,
      ViewPager2 vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomView = clBottomView;
    this.clFollowMe = clFollowMe;
    this.flCarSvgContainer = flCarSvgContainer;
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
    this.idVideoView = idVideoView;
    this.imgBlurBg = imgBlurBg;
    this.ivAgencyTag = ivAgencyTag;
    this.ivAvatar = ivAvatar;
    this.ivCharmLevel = ivCharmLevel;
    this.ivCpDetailDays = ivCpDetailDays;
    this.ivHeaderBg = ivHeaderBg;
    this.ivMyroomCover = ivMyroomCover;
    this.ivPrettyId = ivPrettyId;
    this.ivProfileBackground = ivProfileBackground;
    this.ivRechargeTag = ivRechargeTag;
    this.ivRegionFlag = ivRegionFlag;
    this.ivUserDetailCpAvatar = ivUserDetailCpAvatar;
    this.ivUserGender = ivUserGender;
    this.ivUserMineRoom = ivUserMineRoom;
    this.ivVipMedal = ivVipMedal;
    this.ivWealthLevel = ivWealthLevel;
    this.layoutAddFriend = layoutAddFriend;
    this.layoutChat = layoutChat;
    this.layoutEdit = layoutEdit;
    this.layoutUserCenterFollows = layoutUserCenterFollows;
    this.layoutUserCenterHonor = layoutUserCenterHonor;
    this.llNickname = llNickname;
    this.rvMedals = rvMedals;
    this.tabLayout = tabLayout;
    this.topLayout1 = topLayout1;
    this.tvCpDetailDays = tvCpDetailDays;
    this.tvFans = tvFans;
    this.tvFansAction = tvFansAction;
    this.tvFollows = tvFollows;
    this.tvFollowsAction = tvFollowsAction;
    this.tvReceived = tvReceived;
    this.tvReceivedAction = tvReceivedAction;
    this.tvSent = tvSent;
    this.tvSentAction = tvSentAction;
    this.tvSignature = tvSignature;
    this.tvUserId = tvUserId;
    this.vpPager = vpPager;
  }

  /**
   * Left abstract because pushing a new model into the bound views is specific to the layout's
   * expressions; passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable UserDetailVM viewModel);

  @Nullable
  public UserDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this binding class to activity_user_detail_new; inflating any
    // other layout through it would not produce these views.
    return ViewDataBinding.<ActivityUserDetailNewBinding>inflateInternal(inflater, R.layout.activity_user_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflater has no parent to resolve the top view's XML
    // layout parameters against, so they are ignored until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityUserDetailNewBinding>inflateInternal(inflater, R.layout.activity_user_detail_new, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one, using the default
   * component.
   */
  public static ActivityUserDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to the general binding class, so the cast narrows it to this layout's
    // binding.
    return (ActivityUserDetailNewBinding)bind(component, view, R.layout.activity_user_detail_new);
  }
}
