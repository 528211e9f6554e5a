/*
 * Shows two host seats side by side, left as index 0 and right as index 1, inside one inflated
 * layout where each seat is a container holding the same set of child ids. Callers push
 * VoiceRoomSeatEntity objects through updateSeat or updateSeatUserInfo, and both routes end in
 * updateMainSeat or updateSecondSeat. Those store the entity and redraw the name, the closed,
 * empty or occupied look, avatar and frame, mute icons, charm value, role badge and local-mute
 * marker. Avatar and frame loads pass through a per-index cache so unchanged values are not sent
 * to the view again. Talk and local-mute updates touch only the voice wave or the marker, and seat
 * clicks are reported to a listener as 0 or 1.
 */
package com.quaberex.android.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity
import com.quaberex.android.R
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.weight.NicknameView
import java.util.Locale
import timber.log.Timber

/**
 * Every view field is assigned during construction, so all public update methods can be called as
 * soon as the view exists.
 */
class SupremeMicThemeParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Container for the left seat; its children are looked up inside it because both seat
     * containers reuse the same child ids.
     */
    private val hostSeatLeft: View
    private val hostSeatRight: View 

    // Left
    private lateinit var vLeftAvatar: VoiceSeatAvatarView
    private lateinit var mLeftImgHead: ImageView
    private var mLeftTvName: NicknameView? = null
    private lateinit var mLeftIvMute: ImageView
    private lateinit var mLeftIvRole: ImageView
    var mLeftSvgaEmoji: SVGAImageView? = null
    private var mLeftLayoutCharm: LinearLayout? = null
    private var mLeftTvCharm: TextView? = null
    var mLeftLuckyNumberView: LuckyNumberView? = null
    var mLeftDiceEmojiView: AppCompatImageView? = null
    private var mLeftImgLocalMute: ImageView? = null

    // Right
    private lateinit var vRightAvatar: VoiceSeatAvatarView
    private lateinit var mRightImgHead: ImageView
    private var mRightTvName: NicknameView? = null
    private lateinit var mRightIvMute: ImageView
    private lateinit var mRightIvRole: ImageView
    private var mRightLayoutCharm: LinearLayout? = null
    private var mRightTvCharm: TextView? = null
    var mRightSvgaEmoji: SVGAImageView? = null
    var mRightLuckyNumberView: LuckyNumberView? = null
    var mRightDiceEmojiView: AppCompatImageView? = null
    private var mRightImgLocalMute: ImageView? = null


    /**
     * Entity last rendered on the left seat; each updateMainSeat replaces it. It starts as a
     * default instance so talk and local-mute updates have an object to read before the first real
     * update.
     */
    var mLeftSeatEntity: VoiceRoomSeatEntity = VoiceRoomSeatEntity()
    var mRightSeatEntity: VoiceRoomSeatEntity = VoiceRoomSeatEntity()

    /**
     * Stays null until setSeatClickListener is called, and seat clicks before then do nothing.
     */
    private var mSeatClickLister: OnSeatClickListener? = null

    init {
        // Attaches the inflated children to this view; it must run before any findViewById below.
        LayoutInflater.from(context).inflate(R.layout.layout_mic_theme_supreme, this, true)

        hostSeatLeft = findViewById(R.id.hostSeatLeft)
        hostSeatRight = findViewById(R.id.hostSeatRight)

        // Runs after hostSeatLeft and hostSeatRight are assigned, because both init methods search
        // inside those containers.
        initLeft()
        initRight()


        // The positions passed to the listener match findSeat's indexes, 0 for left and 1 for
        // right.
        hostSeatLeft.setOnClickListener { if (null != mSeatClickLister) mSeatClickLister?.onBossSeatClick(0) }
        hostSeatRight.setOnClickListener { if (null != mSeatClickLister) mSeatClickLister?.onBossSeatClick(1) }
    }

    private fun initLeft() {
        // Scoping the search to hostSeatLeft returns the left copy of each shared id rather than
        // the first match in the whole layout.
        vLeftAvatar = hostSeatLeft.findViewById(R.id.vAvatar)
        mLeftImgHead = hostSeatLeft.findViewById(R.id.img_head)
        mLeftTvName = hostSeatLeft.findViewById(R.id.tv_name)
        mLeftIvMute = hostSeatLeft.findViewById(R.id.iv_mute)
        mLeftIvRole = hostSeatLeft.findViewById(R.id.iv_role)
        mLeftSvgaEmoji = hostSeatLeft.findViewById(R.id.iv_emoji)
        mLeftLayoutCharm = hostSeatLeft.findViewById(R.id.ll_charm)
        mLeftTvCharm = hostSeatLeft.findViewById(R.id.tv_charm_value)
        mLeftSvgaEmoji = hostSeatLeft.findViewById(R.id.iv_emoji)
        mLeftLuckyNumberView = hostSeatLeft.findViewById(R.id.view_seat_lucky_digit_game_animator)

        mLeftDiceEmojiView =
            hostSeatLeft.findViewById(R.id.view_seat_dice_game_animator)

        mLeftImgLocalMute =
            hostSeatLeft.findViewById(R.id.img_head_local_mute)
    }

    /**
     * Mirrors initLeft but searches inside hostSeatRight, giving the right seat its own copies of
     * the same ids.
     */
    private fun initRight() {
        vRightAvatar = hostSeatRight.findViewById(R.id.vAvatar)
        mRightImgHead = hostSeatRight.findViewById(R.id.img_head)
        mRightTvName = hostSeatRight.findViewById(R.id.tv_name)
        mRightIvMute = hostSeatRight.findViewById(R.id.iv_mute)
        mRightIvRole = hostSeatRight.findViewById(R.id.iv_role)
        mRightLayoutCharm = hostSeatRight.findViewById(R.id.ll_charm)
        mRightTvCharm = hostSeatRight.findViewById(R.id.tv_charm_value)
        mRightSvgaEmoji = hostSeatRight.findViewById(R.id.iv_emoji)
        mRightLuckyNumberView = hostSeatRight.findViewById(R.id.view_seat_lucky_digit_game_animator)

        mRightDiceEmojiView =
            hostSeatRight.findViewById(R.id.view_seat_dice_game_animator)

        mRightImgLocalMute = hostSeatRight.findViewById(R.id.img_head_local_mute)
    }

    fun setSeatClickListener(listener: OnSeatClickListener) {
        this.mSeatClickLister = listener
    }

    /**
     * Redraws both seats from the stored entities through the same path used by updates, so before
     * any update it shows the default entities.
     */
    fun initView(roomId: String) {
        updateMainSeat(mLeftSeatEntity)
        updateSecondSeat(mRightSeatEntity)
    }

// 0/1 左右
    fun findSeat(seatIndex: Int): VoiceRoomSeatEntity? {
        return when (seatIndex) {
            0 -> mLeftSeatEntity
            1 -> mRightSeatEntity
            else -> null
        }
    }

    /**
     * @param seatType 与 findSeat 一致：0=左，1=右
     */
    fun updateSeat(seatType: Int, seatEntity: VoiceRoomSeatEntity) {
        // Any seatType other than 0 or 1 is ignored.
        when (seatType) {
            0 -> updateMainSeat(seatEntity)
            1 -> updateSecondSeat(seatEntity)
            else -> {
            }
        }
    }


    /**
     * 更新主麦/副麦的用户资料（UserInfo）
     * @param seatType 0=左，1=右
     * @param userInfo 用户资料
     */
    fun updateSeatUserInfo(seatType: Int, userInfo: UserInfoApi.ResultBean) {
        // The profile is applied only when its base id equals the seat's userId. For example, if
        // the seat now holds user "a" and a profile for "b" arrives, it is dropped and the seat is
        // not redrawn. TextUtils.equals also treats two nulls as equal.
        when (seatType) {
            0 -> { // 主麦
                if (mLeftSeatEntity != null) {
                    if (TextUtils.equals(mLeftSeatEntity!!.userId, userInfo.base?.id)) {
                        mLeftSeatEntity!!.userInfo = userInfo
                        updateMainSeat(mLeftSeatEntity!!)
                    }
                }
            }

            1 -> { // 副麦
                if (mRightSeatEntity != null) {
                    if (TextUtils.equals(mRightSeatEntity!!.userId, userInfo.base?.id)) {
                        mRightSeatEntity!!.userInfo = userInfo
                        updateSecondSeat(mRightSeatEntity!!)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Checks the closed state before the used state, so a closed seat always shows the locked look
     * whatever isUsed says. Charm is set INVISIBLE rather than GONE in the non-occupied branches,
     * which keeps its space in the layout.
     */
    private fun updateMainSeat(model: VoiceRoomSeatEntity) {
        mLeftSeatEntity = model

        Timber.i("TXRoomService updateMainSeat model:$model")

        setSeatName(0, model)
        if (model.isClose) {
            mLeftImgHead.setImageResource(R.drawable.ic_locked_seat_supreme)
            vLeftAvatar.visibility = GONE
            mLeftIvMute.visibility = GONE
            mLeftIvRole.visibility = GONE
            mLeftImgLocalMute?.visibility = GONE
            mLeftLayoutCharm?.visibility = INVISIBLE
        } else if (!model.isUsed) {
            mLeftImgHead.setImageResource(R.drawable.ic_seat_unlocked_supreme)
            vLeftAvatar.visibility = GONE
            mLeftLayoutCharm?.visibility = INVISIBLE
            mLeftIvRole.visibility = GONE
            mLeftImgLocalMute?.visibility = GONE
            // On an empty seat only the seat-level mute is shown, always with the manager-mute
            // icon.
            mLeftIvMute.visibility = if (model.isSeatMute) VISIBLE else GONE
            mLeftIvMute.setImageResource(R.drawable.ic_is_manager_mute)
        } else {
            mLeftLayoutCharm?.visibility = VISIBLE
            vLeftAvatar.visibility = VISIBLE
            // Prefers the profile avatar, then the entity's own userAvatar, and finally an empty
            // string.
            val userAvatar = model.userInfo?.base?.avatar ?: model.userAvatar ?: ""
            var frameUrl = ""
            var micWaveUrl = ""
            // Later matching wearings overwrite earlier ones, and entries with empty URLs are
            // skipped. An entry whose category contains "frame" is never checked for "mic_wave".
            // For example, categories ["avatar_frame", "mic_wave"] give frameUrl from the first
            // entry and micWaveUrl from the second.
            if ( model.userInfo != null && model.userInfo.wearings != null && !model.userInfo.wearings.isEmpty() ) {
                for ( bean in model.userInfo.wearings) {
                    if ( bean.categoryName.contains("frame") && !TextUtils.isEmpty(bean.contentUrl) ) {
                        frameUrl = bean.contentUrl
                        continue
                    }
                    if ( bean.categoryName.contains("mic_wave") && !TextUtils.isEmpty(bean.contentUrl) ) {
                        micWaveUrl = bean.contentUrl
                    }
                }
            }
            updateAvatarIfChanged(0,vLeftAvatar, userAvatar, frameUrl)
            // Runs on every occupied redraw, so an empty micWaveUrl is passed through when the
            // user wears no wave.
            vLeftAvatar.voiceWaveView?.setSvgUrl(micWaveUrl)
            // When both flags are set, the seat mute decides the icon. Any mute stops the wave
            // whatever isTalk holds.
            val isMute = model.isUserMute || model.isSeatMute
            mLeftIvMute.visibility = if (isMute) VISIBLE else GONE
            if (isMute) {
                if (model.isSeatMute) {
                    mLeftIvMute.setImageResource(R.drawable.ic_is_manager_mute)
                } else {
                    mLeftIvMute.setImageResource(R.drawable.ic_is_mute)
                }
                vLeftAvatar.voiceWaveView?.stop()
            } else {
                if (model.isTalk) {
                    vLeftAvatar.voiceWaveView?.start()
                } else {
                    vLeftAvatar.voiceWaveView?.stop()
                }
            }

            // A missing profile or a score of zero or less shows "0". For example, 12 shows "12"
            // and -3 shows "0".
            if ( model.userInfo != null && model.userInfo.scoresOnMic > 0 ) {
                mLeftTvCharm?.text = "${model.userInfo.scoresOnMic}"
            } else {
                mLeftTvCharm?.text = "0"
            }

            // Shows the highest role found regardless of list order: owner, then admin, then
            // member. For example, roles [MEMBER, OWNER] show the owner badge. A list with none of
            // the three hides the badge.
            if ( model.userInfo != null && model.userInfo?.base != null && model.userInfo?.base?.roles != null && !model.userInfo.base.roles.isEmpty() ) {
                var isOwnerRole = false
                var isAdminRole = false
                var isMemberRole = false
                val roles = model.userInfo.base.roles
                for (i in roles.indices) {
                    if (roles[i].role == ConstantsUtil.RoomRole.OWNER.value) {
                        isOwnerRole = true
                        continue
                    }
                    if (roles[i].role == ConstantsUtil.RoomRole.ADMIN.value) {
                        isAdminRole = true
                        continue
                    }
                    if (roles[i].role == ConstantsUtil.RoomRole.MEMBER.value) {
                        isMemberRole = true
                        continue
                    }
                }
                if (isOwnerRole) {
                    mLeftIvRole.visibility = VISIBLE
                    mLeftIvRole.setImageResource(R.mipmap.ic_vr_owner)
                } else if (isAdminRole) {
                    mLeftIvRole.visibility = VISIBLE
                    mLeftIvRole.setImageResource(R.mipmap.ic_vr_manager)
                } else if (isMemberRole) {
                    mLeftIvRole.visibility = VISIBLE
                    mLeftIvRole.setImageResource(R.mipmap.ic_vr_member)
                } else {
                    mLeftIvRole.visibility = GONE
                }
            } else {
                mLeftIvRole.visibility = GONE
            }

            // The local-mute marker comes from RoomManager for this userId and is separate from
            // the seat's own mute flags.
            mLeftImgLocalMute?.visibility = if (RoomManager.getInstance().getUserMute(model.userId)) VISIBLE else GONE
        }
    }

    /**
     * Last avatar and frame strings sent to a seat's avatar view; nulls mean nothing has been sent
     * yet.
     */
    data class SeatStateCache(
        var avatar: String? = null,
        var frameUrl: String? = null
    )

    /**
     * Keyed by seat index; an entry is created on the first avatar update for that index. Only the
     * occupied branch writes to it, so while a seat is closed or empty it keeps the last
     * occupant's values.
     */
    private var seatStateMap: MutableMap<Int, SeatStateCache> = mutableMapOf()
    /**
     * Sends avatar and frame to the view only when either differs from the cached pair for this
     * index. For example, the first call with ("u.png", "") against a fresh cache loads the view,
     * and an identical second call does nothing. Null inputs count as empty strings.
     */
    fun updateAvatarIfChanged(
        index: Int,
        vAvatar: VoiceSeatAvatarView,
        newAvatar: String?,
        newFrameUrl: String?
    ) {

        val avatar = newAvatar.orEmpty()
        val frame = newFrameUrl.orEmpty()

        /**
         * Creates and stores an empty cache entry when the index has none, so later calls compare
         * against it.
         */
        val cache = seatStateMap[index] ?: run {
            SeatStateCache().also { seatStateMap[index] = it }
        }

        Timber.i("→ updateAvatarIfChanged [Before] index=$index cacheAvatar=${cache.avatar} cacheFrame=${cache.frameUrl}")

        /**
         * A fresh cache holds nulls, so even a first call with two empty strings counts as a
         * change and resets the view.
         */
        val hasChanged = (cache.avatar != avatar) || (cache.frameUrl != frame)

        if (hasChanged) {
            // When both values are empty, the view is still reset so it does not keep what it
            // showed before. The cache is set to ("", ""), so repeating the same empty call stays a
            // no-op.
            if (avatar.isNotEmpty() || frame.isNotEmpty()) {
                vAvatar.setAvatarAndFrame(avatar, frame, "", 6)
                Timber.i("✔ updateAvatarIfChanged hasChanged → avatar:$avatar, frame:$frame")
            } else {
                vAvatar.setAvatarAndFrame("", "", "", 6)
            }
        }

        // 更新缓存
        cache.avatar = avatar
        /**
         * The cache is written after the view call, whether or not anything changed.
         */
        cache.frameUrl = frame
    }

    /**
     * Same logic as updateMainSeat, applied to the right-side views and cache index 1. The two
     * must be kept in step when either changes.
     */
    private fun updateSecondSeat(model: VoiceRoomSeatEntity) {
        mRightSeatEntity = model

        Timber.i("TXRoomService updateSecondSeat model:$model")

        setSeatName(1, model)
        if (model.isClose) {
            mRightImgHead.setImageResource(R.drawable.ic_locked_seat_supreme)
            vRightAvatar.visibility = GONE
            mRightIvMute.visibility = GONE
            mRightIvRole.visibility = GONE
            mRightImgLocalMute?.visibility = GONE
            mRightLayoutCharm?.visibility = INVISIBLE
        } else if (!model.isUsed) {
            mRightImgHead.setImageResource(R.drawable.ic_seat_unlocked_supreme)
            vRightAvatar.visibility = GONE
            mRightLayoutCharm?.visibility = INVISIBLE
            mRightIvRole.visibility = GONE
            mRightImgLocalMute?.visibility = GONE
            mRightIvMute.visibility = if (model.isSeatMute) VISIBLE else GONE
            mRightIvMute.setImageResource(R.drawable.ic_is_manager_mute)
        } else {
            mRightLayoutCharm?.visibility = VISIBLE
            vRightAvatar.visibility = VISIBLE
            val userAvatar = model.userInfo?.base?.avatar ?: model.userAvatar ?: ""
            var frameUrl = ""
            var micWaveUrl = ""
            if ( model.userInfo != null && model.userInfo.wearings != null && !model.userInfo.wearings.isEmpty() ) {
                for ( bean in model.userInfo.wearings) {
                    if ( bean.categoryName.contains("frame") && !TextUtils.isEmpty(bean.contentUrl) ) {
                        frameUrl = bean.contentUrl
                        continue
                    }
                    if ( bean.categoryName.contains("mic_wave") && !TextUtils.isEmpty(bean.contentUrl) ) {
                        micWaveUrl = bean.contentUrl
                    }
                }
            }
            updateAvatarIfChanged(1,vRightAvatar, userAvatar, frameUrl)
            vRightAvatar.voiceWaveView?.setSvgUrl(micWaveUrl)
            val isMute = model.isUserMute || model.isSeatMute
            mRightIvMute.visibility = if (isMute) VISIBLE else GONE
            if (isMute) {
                if (model.isSeatMute) {
                    mRightIvMute.setImageResource(R.drawable.ic_is_manager_mute)
                } else {
                    mRightIvMute.setImageResource(R.drawable.ic_is_mute)
                }
                vRightAvatar.voiceWaveView?.stop()
            } else {
                if (model.isTalk) {
                    vRightAvatar.voiceWaveView?.start()
                } else {
                    vRightAvatar.voiceWaveView?.stop()
                }
            }

            if ( model.userInfo != null && model.userInfo.scoresOnMic > 0 ) {
                mRightTvCharm?.text = "${model.userInfo.scoresOnMic}"
            } else {
                mRightTvCharm?.text = "0"
            }

            if ( model.userInfo != null && model.userInfo?.base != null && model.userInfo?.base?.roles != null && !model.userInfo.base.roles.isEmpty() ) {
                var isOwnerRole = false
                var isAdminRole = false
                var isMemberRole = false
                val roles = model.userInfo.base.roles
                for (i in roles.indices) {
                    if (roles[i].role == ConstantsUtil.RoomRole.OWNER.value) {
                        isOwnerRole = true
                        continue
                    }
                    if (roles[i].role == ConstantsUtil.RoomRole.ADMIN.value) {
                        isAdminRole = true
                        continue
                    }
                    if (roles[i].role == ConstantsUtil.RoomRole.MEMBER.value) {
                        isMemberRole = true
                        continue
                    }
                }
                if (isOwnerRole) {
                    mRightIvRole.visibility = VISIBLE
                    mRightIvRole.setImageResource(R.mipmap.ic_vr_owner)
                } else if (isAdminRole) {
                    mRightIvRole.visibility = VISIBLE
                    mRightIvRole.setImageResource(R.mipmap.ic_vr_manager)
                } else if (isMemberRole) {
                    mRightIvRole.visibility = VISIBLE
                    mRightIvRole.setImageResource(R.mipmap.ic_vr_member)
                } else {
                    mRightIvRole.visibility = GONE
                }
            } else {
                mRightIvRole.visibility = GONE
            }

            mRightImgLocalMute?.visibility = if (RoomManager.getInstance().getUserMute(model.userId)) VISIBLE else GONE
        }
    }

    /**
     * The placeholders "no.1" and "no.2" are formatted with Locale.ENGLISH so the digit does not
     * change with the device locale. A real name is shown only when the seat is open, used, has a
     * non-empty userName and has a profile base. Only the first placeholder branch resets the text
     * colour.
     */
    private fun setSeatName(seatType: Int, entity: VoiceRoomSeatEntity) {
        when (seatType) {
            0 -> { // MAIN_SEAT
                if (entity.isClose || !entity.isUsed || TextUtils.isEmpty(entity.userName)) {
                    mLeftTvName?.text = String.format(Locale.ENGLISH, "no.%d", 1)
                    mLeftTvName?.setSuperVipLevel(SuperVipLevel.None)
                    mLeftTvName?.resetTextColor()
                } else {
                    if ( entity.userInfo != null && entity.userInfo.base != null) {
                        mLeftTvName?.text = entity.userName
                        mLeftTvName?.setVipLevel(entity.userInfo.base.vipLevel2)
                        mLeftTvName?.setSuperVipLevel(SuperVipLevel.valueOf(entity.userInfo.base.superVipLevel))
                    } else {
                        mLeftTvName?.text = String.format(Locale.ENGLISH, "no.%d", 1)
                        mLeftTvName?.setSuperVipLevel(SuperVipLevel.None)
                    }
                }
            }

            1 -> { // SECOND_SEAT
                if (entity.isClose || !entity.isUsed || TextUtils.isEmpty(entity.userName)) {
                    mRightTvName?.text = String.format(Locale.ENGLISH, "no.%d", 2)
                    mRightTvName?.setSuperVipLevel(SuperVipLevel.None)
                    mRightTvName?.resetTextColor()
                } else {
                    if ( entity.userInfo != null && entity.userInfo.base != null ) {
                        mRightTvName?.text = entity.userName
                        mRightTvName?.setVipLevel(entity.userInfo.base.vipLevel2)
                        mRightTvName?.setSuperVipLevel(SuperVipLevel.valueOf(entity.userInfo.base.superVipLevel))
                    } else {
                        mRightTvName?.text = String.format(Locale.ENGLISH, "no.%d", 2)
                        mRightTvName?.setSuperVipLevel(SuperVipLevel.None)
                    }
                }
            }
        }
    }

    /**
     * Any seatType other than 0 or 1 is ignored.
     */
    fun updateTalkState(seatType: Int, isTalk: Boolean) {
        when (seatType) {
            0 -> updateMainTalkState(isTalk)
            1 -> updateSecondTalkState(isTalk)
            else -> {}
        }
    }

    /**
     * Stores isTalk on the entity even when muted, so the next full redraw starts or stops the
     * wave correctly. The wave runs only on an open, used, unmuted seat that is talking.
     */
    private fun updateMainTalkState(isTalk: Boolean) {
        if (mLeftSeatEntity == null) {
            vLeftAvatar.voiceWaveView?.stop()
            return
        }
        mLeftSeatEntity.isTalk = isTalk
        if (mLeftSeatEntity.isUserMute || mLeftSeatEntity.isSeatMute) {
            vLeftAvatar.voiceWaveView?.stop()
            return
        }
        if (mLeftSeatEntity.isUsed && !mLeftSeatEntity.isClose) {
            if (mLeftSeatEntity.isTalk) {
                vLeftAvatar.voiceWaveView?.start()
            } else {
                vLeftAvatar.voiceWaveView?.stop()
            }
        } else {
            vLeftAvatar.voiceWaveView?.stop()
        }
    }

    /**
     * Same rules as updateMainTalkState, applied to the right seat.
     */
    private fun updateSecondTalkState(isTalk: Boolean) {
        if (mRightSeatEntity == null) {
            vRightAvatar.voiceWaveView?.stop()
            return
        }
        mRightSeatEntity.isTalk = isTalk
        if (mRightSeatEntity.isUserMute || mRightSeatEntity.isSeatMute) {
            vRightAvatar.voiceWaveView?.stop()
            return
        }

        if (mRightSeatEntity.isUsed && !mRightSeatEntity.isClose) {
            if (mRightSeatEntity.isTalk) {
                vRightAvatar.voiceWaveView?.start()
            } else {
                vRightAvatar.voiceWaveView?.stop()
            }
        } else {
            vRightAvatar.voiceWaveView?.stop()
        }
    }

    /**
     * Re-reads RoomManager for both stored userIds and changes only the two markers. It does this
     * whether or not each seat is occupied.
     */
    fun updateSeatLocalMute() {
        mLeftImgLocalMute?.visibility = if (RoomManager.getInstance().getUserMute(mLeftSeatEntity.userId)) VISIBLE else GONE
        mRightImgLocalMute?.visibility = if (RoomManager.getInstance().getUserMute(mRightSeatEntity.userId)) VISIBLE else GONE
    }

    fun reset() {
    }

    /**
     * The position is 0 for the left seat and 1 for the right.
     */
    interface OnSeatClickListener {
        fun onBossSeatClick(position: Int)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Returns the view for index 0 or 1, and null for any other index; getMDiceEmojiView and
     * getVoiceSeatView follow the same rule.
     */
    fun getMLuckyNumberView(index: Int): LuckyNumberView? {
        return when (index) {
            0 -> mLeftLuckyNumberView
            1 -> mRightLuckyNumberView
            else -> null
        }
    }

    fun getMDiceEmojiView(index: Int): AppCompatImageView? {
        return when (index) {
            0 -> mLeftDiceEmojiView
            1 -> mRightDiceEmojiView
            else -> null
        }
    }

    /**
     * Unlike the other getters, any index other than 0 or 1 returns the left seat's view here.
     */
    fun getMSvgaEmoji(index: Int): SVGAImageView? {
        return when (index) {
            0 -> mLeftSvgaEmoji
            1 -> mRightSvgaEmoji
            else -> mLeftSvgaEmoji
        }
    }

    fun getVoiceSeatView(index: Int): VoiceSeatAvatarView? {
        return when (index) {
            0 -> vLeftAvatar
            1 -> vRightAvatar
            else -> null
        }
    }
}
