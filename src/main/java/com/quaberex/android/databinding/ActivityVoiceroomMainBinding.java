/*
 * Exposes the views of the activity_voiceroom_main layout as typed final fields, so callers get no
 * casts or findViewById calls of their own. Control enters through one of the two inflate methods,
 * which inflate the layout and hand the root to bind, or straight through bind for a tree built
 * elsewhere. bind looks up every required child by ID in a fixed order and stops at the first one
 * that is absent, throwing an exception that names that ID. Only when every lookup succeeds does
 * the private constructor run and store the root and all the views. One included sub-layout gets
 * its own nested ViewDanmukGiftBinding rather than a plain View field.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.widget.EnterPartySimpleWelcomeView;
import com.quaberex.android.widget.PKRoomHeaderView;
import com.quaberex.android.widget.SimpleWelcomeView;
import com.quaberex.module.voice.room.weight.RoomMessageView;
import com.quaberex.module.voice.room.weight.VoiceRoomAnimationView;
import com.quaberex.support.sources.weight.LoadImageView;
import com.quaberex.support.sources.weight.NicknameView;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance either holds every required view or is never created at all. A caller never has to
 * null-check a field.
 */
public final class ActivityVoiceroomMainBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same object as rootLayout, because bind passes the cast root
   * in both constructor positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type comes from the svgaplayer library, and bind assigns whatever view carries this ID to
   * it. If the layout tag changes to an unrelated type, bind fails with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final SVGAImageView animBgBigwin;

  /**
   * A ConstraintLayout helper, not a drawn widget. bind still requires it like any other child, so
   * removing the barrier from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierPublicMsg;

  @NonNull
  public final ImageView bgRoomYoutube;

  /**
   * Despite the btn prefix, the declared type is LinearLayout. Code that changes this field must
   * match the real layout tag, because the field type and not the name sets what bind casts to.
   */
  @NonNull
  public final LinearLayout btnEmoji;

  @NonNull
  public final AppCompatImageButton btnManage;

  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatImageButton btnMore;

  /**
   * Declared as ImageView, not AppCompatImageButton like most of the other btn fields. The layout
   * tag must be an ImageView or a subclass of one.
   */
  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final AppCompatImageButton btnPrivateMsg;

  @NonNull
  public final AppCompatImageButton btnRemoteVolume;

  @NonNull
  public final AppCompatImageButton btnRoomFollow;

  @NonNull
  public final AppCompatImageButton btnRoomMember;

  /**
   * A text view, not an image button, so it must be handled with the TextView API even though it
   * shares the btn prefix.
   */
  @NonNull
  public final AppCompatTextView btnRoomPkCancel;

  @NonNull
  public final AppCompatImageButton btnSendGift;

  @NonNull
  public final ConstraintLayout clAudienceMove;

  @NonNull
  public final ConstraintLayout clMiniVoiceRoom;

  @NonNull
  public final ConstraintLayout clVoiceRoomActionLayout;

  /**
   * The 00, 01 and 02 fields share one type and are looked up under three separate IDs. They are
   * consecutive constructor arguments of the same type, so swapping two of them in the bind call
   * would still compile but wire the wrong view.
   */
  @NonNull
  public final EnterPartySimpleWelcomeView enterPartyDanmuk00;

  @NonNull
  public final EnterPartySimpleWelcomeView enterPartyDanmuk01;

  @NonNull
  public final EnterPartySimpleWelcomeView enterPartyDanmuk02;

  @NonNull
  public final ConstraintLayout enterPartyLayout;

  /**
   * The view type comes from the yyeva library. Like every other child, bind requires it, so a
   * layout variant without it cannot be bound.
   */
  @NonNull
  public final EvaAnimViewV3 evaView;

  @NonNull
  public final AppCompatImageButton exitRoom;

  @NonNull
  public final FrameLayout flEntryEffectSvgContainer;

  @NonNull
  public final FrameLayout flEntryPartySvgContainer;

  @NonNull
  public final FrameLayout flGiftSvgContainer;

  @NonNull
  public final FrameLayout flGiftTranslationContainer;

  @NonNull
  public final FrameLayout flMicThemeView;

  @NonNull
  public final FrameLayout flYoutubeView;

  /**
   * The three Guideline fields are ConstraintLayout anchor helpers. They are exposed so callers
   * can read or move them at runtime, and each one must still exist in the layout.
   */
  @NonNull
  public final Guideline glPublicMsg;

  @NonNull
  public final Guideline glSeatSupreme;

  @NonNull
  public final Guideline glV;

  @NonNull
  public final ImageView ivAudienceMove2;

  @NonNull
  public final ImageView ivCasualgameClose;

  @NonNull
  public final ImageView ivExitVoiceRoom;

  @NonNull
  public final ImageView ivGameEntrance;

  @NonNull
  public final ImageView ivMiniVoiceRoom;

  @NonNull
  public final ImageView ivMusicEntrance;

  @NonNull
  public final ImageView ivRankArrow;

  @NonNull
  public final ImageView ivRankGamemode;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivRocketCountdown;

  @NonNull
  public final ImageView ivRocketEntrance;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final LinearLayout layoutBtnMsg;

  @NonNull
  public final LinearLayout layoutTopOptions;

  @NonNull
  public final VoiceRoomAnimationView layoutVoiceRoomAnimation;

  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * Typed as ConstraintLayout even though the ll prefix on the other fields goes with
   * LinearLayout. Layout-parameter code for this view must use ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout llPrivateMsg;

  @NonNull
  public final LinearLayout llRankInfo;

  @NonNull
  public final LinearLayout llRoomInfo;

  @NonNull
  public final ProgressBar pbGameLoading;

  @NonNull
  public final ProgressBar pbRocketLevel;

  @NonNull
  public final ImageView pkFooter;

  @NonNull
  public final PKRoomHeaderView pkHeader;

  /**
   * Both this field and pbGameLoading are ProgressBar, and bind passes them in different
   * positions. Keep the constructor order and the call order in step when adding fields near here.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressGroup;

  @NonNull
  public final LoadImageView rootBg;

  /**
   * The root itself, not a child. bind takes it by casting rootView, because
   * ViewBindings.findChildViewById searches only the root's descendants and would not return the
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvAudience;

  /**
   * Declared as RoomMessageView. Any API beyond View that callers use on it comes from that class.
   */
  @NonNull
  public final RoomMessageView rvRoomImMsg;

  @NonNull
  public final RecyclerView rvSeat;

  /**
   * Typed as plain View, so any widget placed under tool_bar_view in the layout satisfies bind.
   * Callers that need a specific subtype must cast it themselves.
   */
  @NonNull
  public final View toolBarView;

  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final TextView tvExitVoiceRoomTitle;

  @NonNull
  public final TextView tvMiniVoiceRoomTitle;

  @NonNull
  public final TextView tvRankInfo;

  @NonNull
  public final TextView tvRoomId;

  /**
   * A NicknameView, not a TextView as the tv prefix might suggest. Text-setting calls must use
   * that class's own API.
   */
  @NonNull
  public final NicknameView tvRoomName;

  @NonNull
  public final SimpleWelcomeView vDanmuk;

  /**
   * The only field that is a binding rather than a View. The included views are reached through
   * its fields, and the include's root through its getRoot().
   */
  @NonNull
  public final ViewDanmukGiftBinding viewComboGiftDanmu;

  @NonNull
  public final WebView webViewGame;

  /**
   * Private, so bind is the only way to build an instance. There is one parameter per field, in
   * field order, and all are positional. Many neighbouring parameters share a type (eleven
   * AppCompatImageButton, many ImageView), so a mismatch with the bind call compiles silently.
   */
  private ActivityVoiceroomMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animBgBigwin, @NonNull Barrier barrierPublicMsg,
      @NonNull ImageView bgRoomYoutube, @NonNull LinearLayout btnEmoji,
      @NonNull AppCompatImageButton btnManage, @NonNull AppCompatImageButton btnMic,
      @NonNull AppCompatImageButton btnMore, @NonNull ImageView btnMsg,
      @NonNull AppCompatImageButton btnPrivateMsg, @NonNull AppCompatImageButton btnRemoteVolume,
      @NonNull AppCompatImageButton btnRoomFollow, @NonNull AppCompatImageButton btnRoomMember,
      @NonNull AppCompatTextView btnRoomPkCancel, @NonNull AppCompatImageButton btnSendGift,
      @NonNull ConstraintLayout clAudienceMove, @NonNull ConstraintLayout clMiniVoiceRoom,
      @NonNull ConstraintLayout clVoiceRoomActionLayout,
      @NonNull EnterPartySimpleWelcomeView enterPartyDanmuk00,
      @NonNull EnterPartySimpleWelcomeView enterPartyDanmuk01,
      @NonNull EnterPartySimpleWelcomeView enterPartyDanmuk02,
      @NonNull ConstraintLayout enterPartyLayout, @NonNull EvaAnimViewV3 evaView,
      @NonNull AppCompatImageButton exitRoom, @NonNull FrameLayout flEntryEffectSvgContainer,
      @NonNull FrameLayout flEntryPartySvgContainer, @NonNull FrameLayout flGiftSvgContainer,
      @NonNull FrameLayout flGiftTranslationContainer, @NonNull FrameLayout flMicThemeView,
      @NonNull FrameLayout flYoutubeView, @NonNull Guideline glPublicMsg,
      @NonNull Guideline glSeatSupreme, @NonNull Guideline glV, @NonNull ImageView ivAudienceMove2,
      @NonNull ImageView ivCasualgameClose, @NonNull ImageView ivExitVoiceRoom,
      @NonNull ImageView ivGameEntrance, @NonNull ImageView ivMiniVoiceRoom,
      @NonNull ImageView ivMusicEntrance, @NonNull ImageView ivRankArrow,
      @NonNull ImageView ivRankGamemode, @NonNull ImageView ivRankIcon,
      @NonNull ImageView ivRedPoint, @NonNull ImageView ivRocketCountdown,
      @NonNull ImageView ivRocketEntrance, @NonNull ImageView ivRoomCover,
      @NonNull LinearLayout layoutBtnMsg, @NonNull LinearLayout layoutTopOptions,
      @NonNull VoiceRoomAnimationView layoutVoiceRoomAnimation, @NonNull LinearLayout llAnchorInfo,
      @NonNull LinearLayout llBottomBar, @NonNull ConstraintLayout llPrivateMsg,
      @NonNull LinearLayout llRankInfo, @NonNull LinearLayout llRoomInfo,
      @NonNull ProgressBar pbGameLoading, @NonNull ProgressBar pbRocketLevel,
      @NonNull ImageView pkFooter, @NonNull PKRoomHeaderView pkHeader,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressGroup,
      @NonNull LoadImageView rootBg, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvAudience, @NonNull RoomMessageView rvRoomImMsg,
      @NonNull RecyclerView rvSeat, @NonNull View toolBarView, @NonNull TextView tvAudienceNum,
      @NonNull TextView tvExitVoiceRoomTitle, @NonNull TextView tvMiniVoiceRoomTitle,
      @NonNull TextView tvRankInfo, @NonNull TextView tvRoomId, @NonNull NicknameView tvRoomName,
      @NonNull SimpleWelcomeView vDanmuk, @NonNull ViewDanmukGiftBinding viewComboGiftDanmu,
      @NonNull WebView webViewGame) {
    // rootView receives the same ConstraintLayout that is later stored in rootLayout, so the two
    // fields are always the same object.
    this.rootView = rootView;
    this.animBgBigwin = animBgBigwin;
    this.barrierPublicMsg = barrierPublicMsg;
    this.bgRoomYoutube = bgRoomYoutube;
    this.btnEmoji = btnEmoji;
    this.btnManage = btnManage;
    this.btnMic = btnMic;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.btnPrivateMsg = btnPrivateMsg;
    this.btnRemoteVolume = btnRemoteVolume;
    this.btnRoomFollow = btnRoomFollow;
    this.btnRoomMember = btnRoomMember;
    this.btnRoomPkCancel = btnRoomPkCancel;
    this.btnSendGift = btnSendGift;
    this.clAudienceMove = clAudienceMove;
    this.clMiniVoiceRoom = clMiniVoiceRoom;
    this.clVoiceRoomActionLayout = clVoiceRoomActionLayout;
    this.enterPartyDanmuk00 = enterPartyDanmuk00;
    this.enterPartyDanmuk01 = enterPartyDanmuk01;
    this.enterPartyDanmuk02 = enterPartyDanmuk02;
    this.enterPartyLayout = enterPartyLayout;
    this.evaView = evaView;
    this.exitRoom = exitRoom;
    this.flEntryEffectSvgContainer = flEntryEffectSvgContainer;
    this.flEntryPartySvgContainer = flEntryPartySvgContainer;
    this.flGiftSvgContainer = flGiftSvgContainer;
    this.flGiftTranslationContainer = flGiftTranslationContainer;
    this.flMicThemeView = flMicThemeView;
    this.flYoutubeView = flYoutubeView;
    this.glPublicMsg = glPublicMsg;
    this.glSeatSupreme = glSeatSupreme;
    this.glV = glV;
    this.ivAudienceMove2 = ivAudienceMove2;
    this.ivCasualgameClose = ivCasualgameClose;
    this.ivExitVoiceRoom = ivExitVoiceRoom;
    this.ivGameEntrance = ivGameEntrance;
    this.ivMiniVoiceRoom = ivMiniVoiceRoom;
    this.ivMusicEntrance = ivMusicEntrance;
    this.ivRankArrow = ivRankArrow;
    this.ivRankGamemode = ivRankGamemode;
    this.ivRankIcon = ivRankIcon;
    this.ivRedPoint = ivRedPoint;
    this.ivRocketCountdown = ivRocketCountdown;
    this.ivRocketEntrance = ivRocketEntrance;
    this.ivRoomCover = ivRoomCover;
    this.layoutBtnMsg = layoutBtnMsg;
    this.layoutTopOptions = layoutTopOptions;
    this.layoutVoiceRoomAnimation = layoutVoiceRoomAnimation;
    this.llAnchorInfo = llAnchorInfo;
    this.llBottomBar = llBottomBar;
    this.llPrivateMsg = llPrivateMsg;
    this.llRankInfo = llRankInfo;
    this.llRoomInfo = llRoomInfo;
    this.pbGameLoading = pbGameLoading;
    this.pbRocketLevel = pbRocketLevel;
    this.pkFooter = pkFooter;
    this.pkHeader = pkHeader;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.rootBg = rootBg;
    this.rootLayout = rootLayout;
    this.rvAudience = rvAudience;
    this.rvRoomImMsg = rvRoomImMsg;
    this.rvSeat = rvSeat;
    this.toolBarView = toolBarView;
    this.tvAudienceNum = tvAudienceNum;
    this.tvExitVoiceRoomTitle = tvExitVoiceRoomTitle;
    this.tvMiniVoiceRoomTitle = tvMiniVoiceRoomTitle;
    this.tvRankInfo = tvRankInfo;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.vDanmuk = vDanmuk;
    this.viewComboGiftDanmu = viewComboGiftDanmu;
    this.webViewGame = webViewGame;
  }

  /**
   * Implements ViewBinding. The returned ConstraintLayout is the tree a caller passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for building a detached tree, for example for an activity's content view.
   */
  @NonNull
  public static ActivityVoiceroomMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the XML root's layout attributes are not resolved
    // against any parent, so the root gets no LayoutParams from them.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because the root is
   * added to it before bind runs.
   */
  @NonNull
  public static ActivityVoiceroomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to LayoutInflater, so the returned view is the
    // layout's own root rather than the parent. The parent is still given, so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.activity_voiceroom_main, parent, false);
    // Attaching by hand here keeps the return value of inflate the layout root whatever the flag.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if bind throws on a missing view, the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Takes an existing tree whose root must be a ConstraintLayout and which must hold every ID
   * checked below. The first failed lookup aborts with an exception, so no partial binding is ever
   * returned.
   */
  @NonNull
  public static ActivityVoiceroomMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the exception message needs.
    int id;
    // Each break leaves this block, skips the return at its end and falls through to the throw
    // below. This gives one shared failure path for every lookup instead of a throw after each
    // one.
    missingId: {
      // Lookups follow the alphabetical order of the field names. Only the first missing ID in
      // that order is reported; for example, if btn_mic and rv_seat are both absent, only btn_mic
      // appears in the message.
      id = R.id.anim_bg_bigwin;
      // findChildViewById is generic, so the cast to SVGAImageView happens on the assignment. A
      // view of the wrong type fails here with a ClassCastException, and a null result comes back
      // as null.
      SVGAImageView animBgBigwin = ViewBindings.findChildViewById(rootView, id);
      if (animBgBigwin == null) {
        break missingId;
      }

      id = R.id.barrier_public_msg;
      Barrier barrierPublicMsg = ViewBindings.findChildViewById(rootView, id);
      if (barrierPublicMsg == null) {
        break missingId;
      }

      id = R.id.bg_room_youtube;
      ImageView bgRoomYoutube = ViewBindings.findChildViewById(rootView, id);
      if (bgRoomYoutube == null) {
        break missingId;
      }

      id = R.id.btn_emoji;
      LinearLayout btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_manage;
      AppCompatImageButton btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      AppCompatImageButton btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_private_msg;
      AppCompatImageButton btnPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateMsg == null) {
        break missingId;
      }

      id = R.id.btn_remote_volume;
      AppCompatImageButton btnRemoteVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteVolume == null) {
        break missingId;
      }

      id = R.id.btn_room_follow;
      AppCompatImageButton btnRoomFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomFollow == null) {
        break missingId;
      }

      id = R.id.btn_room_member;
      AppCompatImageButton btnRoomMember = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomMember == null) {
        break missingId;
      }

      id = R.id.btn_room_pk_cancel;
      AppCompatTextView btnRoomPkCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomPkCancel == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      AppCompatImageButton btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.cl_audience_move;
      ConstraintLayout clAudienceMove = ViewBindings.findChildViewById(rootView, id);
      if (clAudienceMove == null) {
        break missingId;
      }

      id = R.id.cl_mini_voice_room;
      ConstraintLayout clMiniVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (clMiniVoiceRoom == null) {
        break missingId;
      }

      id = R.id.cl_voice_room_action_layout;
      ConstraintLayout clVoiceRoomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceRoomActionLayout == null) {
        break missingId;
      }

      // These three IDs use camel case and not the snake case of most others. The R.id names must
      // match the layout exactly, or the field resolves to a different or unknown ID.
      id = R.id.enterPartyDanmuk00;
      EnterPartySimpleWelcomeView enterPartyDanmuk00 = ViewBindings.findChildViewById(rootView, id);
      if (enterPartyDanmuk00 == null) {
        break missingId;
      }

      id = R.id.enterPartyDanmuk01;
      EnterPartySimpleWelcomeView enterPartyDanmuk01 = ViewBindings.findChildViewById(rootView, id);
      if (enterPartyDanmuk01 == null) {
        break missingId;
      }

      id = R.id.enterPartyDanmuk02;
      EnterPartySimpleWelcomeView enterPartyDanmuk02 = ViewBindings.findChildViewById(rootView, id);
      if (enterPartyDanmuk02 == null) {
        break missingId;
      }

      id = R.id.enter_party_layout;
      ConstraintLayout enterPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPartyLayout == null) {
        break missingId;
      }

      id = R.id.eva_view;
      EvaAnimViewV3 evaView = ViewBindings.findChildViewById(rootView, id);
      if (evaView == null) {
        break missingId;
      }

      id = R.id.exit_room;
      AppCompatImageButton exitRoom = ViewBindings.findChildViewById(rootView, id);
      if (exitRoom == null) {
        break missingId;
      }

      id = R.id.fl_entry_effect_svg_container;
      FrameLayout flEntryEffectSvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEntryEffectSvgContainer == null) {
        break missingId;
      }

      id = R.id.fl_entry_party_svg_container;
      FrameLayout flEntryPartySvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEntryPartySvgContainer == null) {
        break missingId;
      }

      id = R.id.fl_gift_svg_container;
      FrameLayout flGiftSvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftSvgContainer == null) {
        break missingId;
      }

      id = R.id.fl_gift_translation_container;
      FrameLayout flGiftTranslationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftTranslationContainer == null) {
        break missingId;
      }

      id = R.id.fl_mic_theme_view;
      FrameLayout flMicThemeView = ViewBindings.findChildViewById(rootView, id);
      if (flMicThemeView == null) {
        break missingId;
      }

      id = R.id.fl_youtube_view;
      FrameLayout flYoutubeView = ViewBindings.findChildViewById(rootView, id);
      if (flYoutubeView == null) {
        break missingId;
      }

      id = R.id.gl_public_msg;
      Guideline glPublicMsg = ViewBindings.findChildViewById(rootView, id);
      if (glPublicMsg == null) {
        break missingId;
      }

      id = R.id.gl_seat_supreme;
      Guideline glSeatSupreme = ViewBindings.findChildViewById(rootView, id);
      if (glSeatSupreme == null) {
        break missingId;
      }

      id = R.id.gl_v;
      Guideline glV = ViewBindings.findChildViewById(rootView, id);
      if (glV == null) {
        break missingId;
      }

      id = R.id.iv_audience_move2;
      ImageView ivAudienceMove2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceMove2 == null) {
        break missingId;
      }

      id = R.id.iv_casualgame_close;
      ImageView ivCasualgameClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCasualgameClose == null) {
        break missingId;
      }

      id = R.id.iv_exit_voice_room;
      ImageView ivExitVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivExitVoiceRoom == null) {
        break missingId;
      }

      id = R.id.iv_game_entrance;
      ImageView ivGameEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivGameEntrance == null) {
        break missingId;
      }

      id = R.id.iv_mini_voice_room;
      ImageView ivMiniVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniVoiceRoom == null) {
        break missingId;
      }

      id = R.id.iv_music_entrance;
      ImageView ivMusicEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicEntrance == null) {
        break missingId;
      }

      id = R.id.iv_rank_arrow;
      ImageView ivRankArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRankArrow == null) {
        break missingId;
      }

      id = R.id.iv_rank_gamemode;
      ImageView ivRankGamemode = ViewBindings.findChildViewById(rootView, id);
      if (ivRankGamemode == null) {
        break missingId;
      }

      id = R.id.iv_rank_icon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_rocket_countdown;
      ImageView ivRocketCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketCountdown == null) {
        break missingId;
      }

      id = R.id.iv_rocket_entrance;
      ImageView ivRocketEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketEntrance == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.layout_btn_msg;
      LinearLayout layoutBtnMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnMsg == null) {
        break missingId;
      }

      id = R.id.layout_top_options;
      LinearLayout layoutTopOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopOptions == null) {
        break missingId;
      }

      id = R.id.layout_voice_room_animation;
      VoiceRoomAnimationView layoutVoiceRoomAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceRoomAnimation == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_private_msg;
      ConstraintLayout llPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateMsg == null) {
        break missingId;
      }

      id = R.id.ll_rank_info;
      LinearLayout llRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRankInfo == null) {
        break missingId;
      }

      id = R.id.ll_room_info;
      LinearLayout llRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRoomInfo == null) {
        break missingId;
      }

      id = R.id.pb_game_loading;
      ProgressBar pbGameLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbGameLoading == null) {
        break missingId;
      }

      id = R.id.pb_rocket_level;
      ProgressBar pbRocketLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbRocketLevel == null) {
        break missingId;
      }

      // pkFooter and pkHeader keep their camel-case IDs as well. A rename in the layout must be
      // made in both places, or the build fails on the missing R.id constant.
      id = R.id.pkFooter;
      ImageView pkFooter = ViewBindings.findChildViewById(rootView, id);
      if (pkFooter == null) {
        break missingId;
      }

      id = R.id.pkHeader;
      PKRoomHeaderView pkHeader = ViewBindings.findChildViewById(rootView, id);
      if (pkHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_group;
      RelativeLayout progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.root_bg;
      LoadImageView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the layout's root tag is not a
      // ConstraintLayout, bind fails here with ClassCastException instead of the missing-view
      // message. The cast sits at this point only because rootLayout falls between root_bg and
      // rv_audience in field order.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_audience;
      RecyclerView rvAudience = ViewBindings.findChildViewById(rootView, id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.rv_room_im_msg;
      RoomMessageView rvRoomImMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomImMsg == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      RecyclerView rvSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      // Because the local type is View, this lookup can only fail by returning null, never by a
      // cast mismatch.
      id = R.id.tool_bar_view;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_exit_voice_room_title;
      TextView tvExitVoiceRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitVoiceRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_mini_voice_room_title;
      TextView tvMiniVoiceRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniVoiceRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_info;
      TextView tvRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      NicknameView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.vDanmuk;
      SimpleWelcomeView vDanmuk = ViewBindings.findChildViewById(rootView, id);
      if (vDanmuk == null) {
        break missingId;
      }

      // The include is fetched as a plain View first, because its contents are checked by a
      // binding of their own.
      id = R.id.view_combo_gift_danmu;
      View viewComboGiftDanmu = ViewBindings.findChildViewById(rootView, id);
      if (viewComboGiftDanmu == null) {
        break missingId;
      }
      // ViewDanmukGiftBinding.bind runs its own required-view checks on the included tree. Any
      // failure inside it is thrown from that call directly, so it never reaches the missing-ID
      // path below even though id still holds view_combo_gift_danmu.
      ViewDanmukGiftBinding binding_viewComboGiftDanmu = ViewDanmukGiftBinding.bind(viewComboGiftDanmu);

      // The last lookup. When it succeeds, every required child has been found, and control
      // reaches the return and never the throw.
      id = R.id.web_view_game;
      WebView webViewGame = ViewBindings.findChildViewById(rootView, id);
      if (webViewGame == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. rootLayout
      // appears twice: first as the rootView returned by getRoot, then as the rootLayout field.
      return new ActivityVoiceroomMainBinding(rootLayout, animBgBigwin, barrierPublicMsg,
          bgRoomYoutube, btnEmoji, btnManage, btnMic, btnMore, btnMsg, btnPrivateMsg,
          btnRemoteVolume, btnRoomFollow, btnRoomMember, btnRoomPkCancel, btnSendGift,
          clAudienceMove, clMiniVoiceRoom, clVoiceRoomActionLayout, enterPartyDanmuk00,
          enterPartyDanmuk01, enterPartyDanmuk02, enterPartyLayout, evaView, exitRoom,
          flEntryEffectSvgContainer, flEntryPartySvgContainer, flGiftSvgContainer,
          flGiftTranslationContainer, flMicThemeView, flYoutubeView, glPublicMsg, glSeatSupreme,
          glV, ivAudienceMove2, ivCasualgameClose, ivExitVoiceRoom, ivGameEntrance,
          ivMiniVoiceRoom, ivMusicEntrance, ivRankArrow, ivRankGamemode, ivRankIcon, ivRedPoint,
          ivRocketCountdown, ivRocketEntrance, ivRoomCover, layoutBtnMsg, layoutTopOptions,
          layoutVoiceRoomAnimation, llAnchorInfo, llBottomBar, llPrivateMsg, llRankInfo,
          llRoomInfo, pbGameLoading, pbRocketLevel, pkFooter, pkHeader, progressBar,
          progressGroup, rootBg, rootLayout, rvAudience, rvRoomImMsg, rvSeat, toolBarView,
          tvAudienceNum, tvExitVoiceRoomTitle, tvMiniVoiceRoomTitle, tvRankInfo, tvRoomId,
          tvRoomName, vDanmuk, binding_viewComboGiftDanmu, webViewGame);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name; for a missing btn_mic this gives a string ending in id/btn_mic,
    // which tells the reader which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at bind time with this exception, not later with a
    // null field. Callers see a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
