/*
 * Draws the header for a room PK: a left and a right host seat, each showing avatar, frame,
 * nickname, mute, role and score, plus the sending and accepting rooms' covers, names, scores, a
 * progress bar and a countdown. Callers push seat data through updateSeat, updateSeatUserInfo and
 * updateTalkState, which end in updateMainSeat or updateSecondSeat; these store the entity as the
 * current seat and redraw it. initView binds the room banners and sets isRoomPKInitiator, which
 * picks red or blue placeholder art, and it must run before a countdown starts because starting
 * one blocks re-initialisation. isPKStarted lets only one countdown start until reset; the PK
 * countdown posts an event every fifth second so scores can be refetched and applied through
 * updatePKDetailProgress.
 */
package com.quaberex.android.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.base.BaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity
import com.quaberex.android.R
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.ui.dialog.MessageDialog
import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.modules.roompk.entity.RoomPKDetailsEntity
import com.quaberex.support.sources.svga.SVGASinglePlayerManager
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.weight.NicknameView
import timber.log.Timber
import java.util.Locale

/**
 * Inflates its own layout and looks up every subview once in init. Seat index 0 is always the left
 * host seat and index 1 is always the right one, for clicks, updates and the getters.
 */
class PKRoomHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * 获取麦位1视图
     */
    val hostSeatLeft: View

    /**
     * 获取麦位2视图
     */
    val hostSeatRight: View

    /**
     * Holds the left seat's avatar, frame and voice wave. It is hidden while the seat is closed or
     * empty.
     */
    private lateinit var vLeftAvatar: VoiceSeatAvatarView
    private lateinit var mLeftImgHead: ImageView
    /**
     * Nullable because it is only ever written through safe calls. setSeatName is its only writer.
     */
    private var mLeftTvName: NicknameView? = null

    private lateinit var mLeftIvMute: ImageView

    private lateinit var mLeftIvRole: ImageView

    private var mLeftLayoutCharm: LinearLayout? = null

    private var mLeftTvCharm: TextView? = null

    /**
     * Public so callers can play emoji animations on the left seat. getMSvgaEmoji returns the same
     * view.
     */
    var mLeftSvgaEmoji: SVGAImageView? = null

    var mLeftLuckyNumberView: LuckyNumberView? = null

    var mLeftDiceEmojiView: AppCompatImageView? = null

    private var mLeftImgLocalMute: ImageView? = null

    private lateinit var vRightAvatar: VoiceSeatAvatarView
    private lateinit var mRightImgHead: ImageView
    private var mRightTvName: NicknameView? = null
    private lateinit var mRightIvMute: ImageView
    private lateinit var mRightIvRole: ImageView
    var mRightSvgaEmoji: SVGAImageView? = null
    private var mRightLayoutCharm: LinearLayout? = null
    private var mRightTvCharm: TextView? = null

    var mRightLuckyNumberView: LuckyNumberView? = null

    var mRightDiceEmojiView: AppCompatImageView? = null
    private var mRightImgLocalMute: ImageView? = null

    private val pkInfoText: TextView
    private val progressBar: PKProgressBar
    private val ivPKCenter: SVGAImageView
    private val ivPKFrameRed: SVGAImageView
    private val ivPKFrameBlue: SVGAImageView

    private val ivAvatarRed: LoadImageView
    private val ivAvatarBlue: LoadImageView
    private val tvPkRoomRed: TextView
    private val tvPkRoomBlue: TextView
    private val tvPKRoomRedProgress: TextView
    private val tvPKRoomBlueProgress: TextView
    /**
     * Holds the most recent details, from initView or updatePKDetailProgress. The banner click
     * handlers do not read it; they use the details captured when initView ran.
     */
    private var mRoomPKDetailsEntity: RoomPKDetailsEntity? = null

    private var mSeatClickLister: OnSeatClickListener? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * Together with isPKStarted, this decides whether initView may run again.
     */
    private var isInitView = false
    /**
     * Set by the first countdown start of either kind and cleared only by reset. While set, a
     * second countdown cannot start and initView cannot run again.
     */
    private var isPKStarted = false
    /**
     * Compared with the banner room ids so that tapping the banner of the room already entered
     * does nothing.
     */
    private var mCurrentRoomId = ""
    /**
     * True when this room is the sending side of the PK. It selects red or blue art for closed and
     * empty seats, defaults to true, and reset restores that default.
     */
    private var isRoomPKInitiator = true

    init {
        // attachToRoot is true, so the findViewById calls below search the inflated pk_room_header
        // tree.
        LayoutInflater.from(context).inflate(R.layout.pk_room_header, this, true)
        // 上麦按钮（麦位1、麦位2）
        hostSeatLeft = findViewById(R.id.hostSeatLeft)
        hostSeatRight = findViewById(R.id.hostSeatRight)
        // Both seat containers use the same child ids, so each lookup is scoped to its container
        // to keep the left and right views apart.
        vLeftAvatar = hostSeatLeft.findViewById<VoiceSeatAvatarView>(R.id.vAvatar)
        mLeftImgHead = hostSeatLeft.findViewById<ImageView>(R.id.img_head)
        mLeftTvName = hostSeatLeft.findViewById<NicknameView>(R.id.tv_name)
        mLeftIvMute = hostSeatLeft.findViewById<ImageView>(R.id.iv_mute)
        mLeftIvRole = hostSeatLeft.findViewById<ImageView>(R.id.iv_role)
        mLeftLayoutCharm = hostSeatLeft.findViewById<LinearLayout>(R.id.ll_charm)
        mLeftTvCharm = hostSeatLeft.findViewById<TextView>(R.id.tv_charm_value)
        // A hard cast, so inflation fails with ClassCastException if iv_emoji is not an
        // SVGAImageView.
        mLeftSvgaEmoji = hostSeatLeft.findViewById<View>(R.id.iv_emoji) as SVGAImageView
        mLeftLuckyNumberView = hostSeatLeft.findViewById(R.id.view_seat_lucky_digit_game_animator)
        mLeftDiceEmojiView = hostSeatLeft.findViewById(R.id.view_seat_dice_game_animator)
        mLeftImgLocalMute = hostSeatLeft.findViewById<ImageView>(R.id.img_head_local_mute)


        // Right-seat lookups mirror the left ones, but scoped to hostSeatRight.
        vRightAvatar = hostSeatRight.findViewById<VoiceSeatAvatarView>(R.id.vAvatar)
        mRightImgHead = hostSeatRight.findViewById<ImageView>(R.id.img_head)
        mRightTvName = hostSeatRight.findViewById<NicknameView>(R.id.tv_name)
        mRightIvMute = hostSeatRight.findViewById<ImageView>(R.id.iv_mute)
        mRightIvRole = hostSeatRight.findViewById<ImageView>(R.id.iv_role)

        mRightSvgaEmoji = hostSeatRight.findViewById<View>(R.id.iv_emoji) as SVGAImageView
        mRightLayoutCharm = hostSeatRight.findViewById<LinearLayout>(R.id.ll_charm)
        mRightTvCharm = hostSeatRight.findViewById<TextView>(R.id.tv_charm_value)
        mRightSvgaEmoji = hostSeatRight.findViewById<View>(R.id.iv_emoji) as SVGAImageView

        mRightLuckyNumberView = hostSeatRight.findViewById(R.id.view_seat_lucky_digit_game_animator)
        mRightDiceEmojiView = hostSeatRight.findViewById(R.id.view_seat_dice_game_animator)

        mRightImgLocalMute = hostSeatRight.findViewById<ImageView>(R.id.img_head_local_mute)
        // The countdown writes its mm:ss text into this view.
        pkInfoText = findViewById(R.id.pkInfoText)
        progressBar = findViewById(R.id.pkProgressBar)
        ivPKCenter = findViewById(R.id.iv_pk_center)
        ivPKFrameRed = findViewById(R.id.iv_pk_frame_red)
        ivPKFrameBlue = findViewById(R.id.iv_pk_frame_blue)
        ivAvatarRed = findViewById(R.id.iv_avatar_red)
        ivAvatarBlue = findViewById(R.id.iv_avatar_blue)
        tvPkRoomRed = findViewById(R.id.tv_pk_room_red)
        tvPkRoomBlue = findViewById(R.id.tv_pk_room_blue)
        tvPKRoomRedProgress = findViewById(R.id.tv_pk_room_red_progress)
        tvPKRoomBlueProgress = findViewById(R.id.tv_pk_room_blue_progress)

        // 设置麦位1点击监听
        hostSeatLeft.setOnClickListener { v ->
            if (mSeatClickLister != null) {
                // Index 0 here matches the left seat in findSeat, updateSeat and the getters.
                mSeatClickLister?.onSeatClick(0)
            }
        }
        // 设置麦位2点击监听
        hostSeatRight.setOnClickListener { v ->
            if (mSeatClickLister != null) {
                // Index 1 is the right seat.
                mSeatClickLister?.onSeatClick(1)
            }
        }
    }

    /**
     * Both seats start as default entities, so findSeat and the redraws never get null before real
     * data arrives. updateMainSeat and updateSecondSeat replace them with each model they draw.
     */
    private var mLeftSeatEntity = VoiceRoomSeatEntity()
    private var mRightSeatEntity = VoiceRoomSeatEntity()

    /**
     * Only stores the entity and does not redraw. The next initView redraws from it.
     */
    fun setMLeftSeatEntity(mLeftSeatEntity: VoiceRoomSeatEntity) {
        this.mLeftSeatEntity = mLeftSeatEntity;
    }

    fun getMLeftSeatEntity(): VoiceRoomSeatEntity {
        return mLeftSeatEntity
    }

    fun setMRightSeatEntity(mRightSeatEntity: VoiceRoomSeatEntity) {
        this.mRightSeatEntity = mRightSeatEntity;
    }

    fun getMRightSeatEntity(): VoiceRoomSeatEntity {
        return mRightSeatEntity
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setSeatClickListener(listener: OnSeatClickListener) {
        mSeatClickLister = listener
    }

    interface OnSeatClickListener {
        fun onSeatClick(position: Int)
    }

    /**
     * Null details are ignored. The body runs on the first call and on any later call made before
     * a countdown has started; once isPKStarted is set, calls do nothing until reset.
     */
    fun initView(roomId: String, pkDetailsEntity: RoomPKDetailsEntity?) {
        if (pkDetailsEntity != null) {
            if (!isInitView || !isPKStarted) {
                isInitView = true
                mCurrentRoomId = roomId
                mRoomPKDetailsEntity = pkDetailsEntity

                // Uses null-safe equality. For example, roomId "A" with sender roomId "A" gives
                // red placeholders; any other sender id, including null, gives blue.
                isRoomPKInitiator = TextUtils.equals(roomId, pkDetailsEntity.sendDetails?.roomId)

                // Starts the red frame animation on its view; reset destroys it again.
                SVGASinglePlayerManager.getInstance().playAndKeepShow(
                    ivPKFrameRed,
                    "https://assets.example/other/anim_pk_frame_red.svga",
                    -1, null, null, true
                )
                // Starts the blue frame animation on its view; reset destroys it again.
                SVGASinglePlayerManager.getInstance().playAndKeepShow(
                    ivPKFrameBlue,
                    "https://assets.example/other/anim_pk_frame_blue.svga",
                    -1, null, null, true
                )
                // Red is always the sending room and blue the accepting room, whichever side this
                // room is on.
                tvPkRoomRed.text = pkDetailsEntity.sendDetails?.roomName
                tvPkRoomBlue.text = pkDetailsEntity.acceptDetails?.roomName
                // Covers are set only when a URL is present, so a missing URL leaves the previous
                // image in place.
                pkDetailsEntity.sendDetails?.roomCoverUrl?.let { ivAvatarRed.setImageUrl(it) }
                pkDetailsEntity.acceptDetails?.roomCoverUrl?.let {
                    ivAvatarBlue.setImageUrl(
                        it
                    )
                }
                // The handler captures this call's pkDetailsEntity, so the banner targets stay as
                // they were at the last initView.
                ivAvatarRed.setOnClickListener {
                    if (pkDetailsEntity != null) {
                        if (!TextUtils.equals(
                                mCurrentRoomId, pkDetailsEntity.sendDetails?.roomId
                            )
                        ) {
                            // Offers to switch rooms only when the banner room id is non-null and
                            // differs from mCurrentRoomId.
                            pkDetailsEntity.sendDetails?.roomId?.let { otherRoomId ->
                                enterOtherRoom(
                                    otherRoomId
                                )
                            }
                        }
                    }
                }

                ivAvatarBlue.setOnClickListener {
                    if (pkDetailsEntity != null) {
                        if (!TextUtils.equals(
                                mCurrentRoomId, pkDetailsEntity.acceptDetails?.roomId
                            )
                        ) {
                            pkDetailsEntity.acceptDetails?.roomId?.let { otherRoomId ->
                                enterOtherRoom(
                                    otherRoomId
                                )
                            }
                        }
                    }
                }

                // Redraws both seats from the stored entities so the placeholder colour follows
                // the isRoomPKInitiator value just computed.
                updateMainSeat(mLeftSeatEntity)
                updateSecondSeat(mRightSeatEntity)
            }
        }
    }

    private fun enterOtherRoom(roomId: String) {
        // Builds a confirmation dialog that cannot be cancelled by back or an outside tap. Confirm
        // asks RoomManager to enter the room; cancel keeps only the default behaviour.
        MessageDialog.Builder(context)
            .setMessage(R.string.dialog_title_enter_room)
            .setConfirm(R.string.common_confirm)
            .setCancel(R.string.common_cancel)
            .setCancelable(false)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog) {
                    RoomManager.getInstance().enterRoom(context, roomId, null)
                }

                override fun onCancel(dialog: BaseDialog) {
                    super.onCancel(dialog)
                }
            })
            .show()
    }

    /**
     * 根据座位索引获取座位实体
     * @param seatIndex 座位索引 (0: 麦位1, 1: 麦位2)
     * @return VoiceRoomSeatEntity? 返回对应的座位实体，索引无效时返回null
     */
    fun findSeat(seatIndex: Int): VoiceRoomSeatEntity? {
        // Returns the stored entity object itself, so a caller's changes to it appear in the next
        // redraw. Indexes other than 0 and 1 return null.
        return when (seatIndex) {
            0 -> {
                // 麦位1
                mLeftSeatEntity
            }

            1 -> {
                // 麦位2
                mRightSeatEntity
            }

            else -> {
                // 无效的索引值
                null
            }
        }
    }

    /**
     * Any seatType other than 0 or 1 is ignored without an error.
     */
    fun updateSeat(seatType: Int, seatEntity: VoiceRoomSeatEntity) {
        when (seatType) {
            0 -> updateMainSeat(seatEntity)
            1 -> updateSecondSeat(seatEntity)
        }
    }

    /**
     * Applies the profile only when its base id equals the seat's current userId. A profile for a
     * user no longer on that seat is dropped.
     */
    fun updateSeatUserInfo(seatType: Int, userInfo: UserInfoApi.ResultBean) {
        when (seatType) {
            0 -> {
                if (mLeftSeatEntity != null && TextUtils.equals(
                        mLeftSeatEntity.userId, userInfo.base?.id
                    )
                ) {
                    // Attaches the profile to the stored entity, then redraws the whole seat.
                    mLeftSeatEntity.userInfo = userInfo
                    updateMainSeat(mLeftSeatEntity)
                }
            }

            1 -> {
                if (mRightSeatEntity != null && TextUtils.equals(
                        mRightSeatEntity.userId, userInfo.base?.id
                    )
                ) {
                    mRightSeatEntity.userInfo = userInfo
                    updateSecondSeat(mRightSeatEntity)
                }
            }
        }
    }

    /**
     * 主麦（左侧）显示座位信息
     * @param model 座位数据模型
     */
    private fun updateMainSeat(model: VoiceRoomSeatEntity) {
        Timber.i("TXRoomService updateMainSeat model:$model");
        // Stored before drawing, so later talk-state updates and findSeat act on this model.
        mLeftSeatEntity = model
        // The name is set before the early returns, so closed and empty seats also get their
        // placeholder name.
        setSeatName(0, model)

        // Closed is checked first: a closed seat shows the lock even if it is also marked used.
        if (model.isClose) {
            // 麦位关闭状态
            mLeftImgHead.setImageResource(
                if (isRoomPKInitiator) R.drawable.ic_locked_seat_pk_red
                else R.drawable.ic_locked_seat_pk_blue
            )
            vLeftAvatar.visibility = View.GONE
            mLeftIvMute.visibility = View.GONE
            mLeftIvRole.visibility = View.GONE
            mLeftImgLocalMute?.visibility = View.GONE
            mLeftLayoutCharm?.visibility = View.INVISIBLE

            return
        }

        // An open seat with no user shows the unlocked placeholder and hides the avatar, score and
        // role.
        if (!model.isUsed) {
            // 麦位未使用状态
            mLeftImgHead.setImageResource(
                if (isRoomPKInitiator) R.drawable.ic_seat_unlocked_pk_red
                else R.drawable.ic_seat_unlocked_pk_blue
            )
            vLeftAvatar.visibility = View.GONE
            mLeftLayoutCharm?.visibility = View.INVISIBLE
            mLeftIvRole.visibility = View.GONE
            mLeftImgLocalMute?.visibility = View.GONE

            // An empty seat still shows the manager-mute icon while the seat itself is muted.
            mLeftIvMute.visibility = if (model.isSeatMute) View.VISIBLE else View.GONE
            mLeftIvMute.setImageResource(R.drawable.ic_is_manager_mute)
            return
        }


        // 麦位正常使用状态
        mLeftLayoutCharm?.visibility = View.VISIBLE
        vLeftAvatar.visibility = View.VISIBLE


        // Takes the avatar from the profile first, then from the seat's own userAvatar, and uses
        // "" when both are null.
        var userAvatar = model.userInfo?.base?.avatar ?: model.userAvatar ?: ""
        var frameUrl = ""
        var waveUrl = ""

        // Scans the wearings in order, and the last matching item wins. For example, two frame
        // items with URLs f1 then f2 give frameUrl f2; items with empty URLs are skipped.
        if (model.userInfo != null && model.userInfo?.wearings != null && model.userInfo?.wearings?.isNotEmpty() == true) {
            for (item in model.userInfo?.wearings!!) {
                if (item.categoryName.contains("frame") && !TextUtils.isEmpty(item.contentUrl)) {
                    frameUrl = item.contentUrl
                } else if (item.categoryName.contains("mic_wave") && !TextUtils.isEmpty(item.contentUrl)) {
                    waveUrl = item.contentUrl
                }
            }
        }

        // The avatar is redrawn only when the URL pair differs from the cache for seat 0.
        updateAvatarIfChanged(0, vLeftAvatar, userAvatar, frameUrl)
        // The wave URL is applied on every redraw, even when it is empty.
        vLeftAvatar.voiceWaveView?.setSvgUrl(waveUrl)


        // Either kind of mute shows the icon. Seat mute takes the manager icon over the user icon,
        // and while muted the wave stops whatever isTalk says.
        val isMute = model.isUserMute || model.isSeatMute
        mLeftIvMute.visibility = if (isMute) View.VISIBLE else View.GONE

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


        // Only a positive pkScore is shown; zero or a negative value shows "0".
        if (model.userInfo != null && model.userInfo.pkScore > 0) {
            mLeftTvCharm?.text = "" + model.userInfo.pkScore
        } else {
            mLeftTvCharm?.text = "0"
        }

        // Role priority is owner, then admin, then member, whatever the list order. For example,
        // roles [MEMBER, ADMIN] show the manager icon, and roles matching none of the three hide
        // the icon.
        if (model.userInfo != null && model.userInfo.base != null && model.userInfo.base.roles != null && model.userInfo.base.roles.isNotEmpty()) {
            var hasOwner = false
            var hasAdmin = false
            var hasMember = false
            val roleCount = model.userInfo.base.roles.size
            for (i in 0 until roleCount) {
                if (model.userInfo.base.roles[i].role == ConstantsUtil.RoomRole.OWNER.value) {
                    hasOwner = true
                } else if (model.userInfo.base.roles[i].role == ConstantsUtil.RoomRole.ADMIN.value) {
                    hasAdmin = true
                } else if (model.userInfo.base.roles[i].role == ConstantsUtil.RoomRole.MEMBER.value) {
                    hasMember = true
                }
            }
            if (hasOwner) {
                mLeftIvRole.visibility = View.VISIBLE
                mLeftIvRole.setImageResource(R.mipmap.ic_vr_owner)
            } else if (hasAdmin) {
                mLeftIvRole.visibility = View.VISIBLE
                mLeftIvRole.setImageResource(R.mipmap.ic_vr_manager)
            } else if (hasMember) {
                mLeftIvRole.visibility = View.VISIBLE
                mLeftIvRole.setImageResource(R.mipmap.ic_vr_member)
            } else {
                mLeftIvRole.visibility = View.GONE
            }
        } else {
            mLeftIvRole.visibility = View.GONE
        }
        // 更新本地禁音UI
        mLeftImgLocalMute?.visibility =
            if (RoomManager.getInstance().getUserMute(model.userId)) View.VISIBLE else View.GONE
    }

    /**
     * 副麦（右侧）显示座位信息
     * @param model 座位数据模型
     */
    private fun updateSecondSeat(model: VoiceRoomSeatEntity) {
        Timber.i("TXRoomService updateSecondSeat model:$model");
        // Mirrors updateMainSeat step for step, using the right-seat views, index 1 and the avatar
        // cache for seat 1.
        mRightSeatEntity = model
        setSeatName(1, model)

        if (model.isClose) {
            // 麦位关闭状态
            mRightImgHead.setImageResource(
                if (isRoomPKInitiator) R.drawable.ic_locked_seat_pk_red
                else R.drawable.ic_locked_seat_pk_blue
            )
            vRightAvatar.visibility = View.GONE
            mRightIvMute.visibility = View.GONE
            mRightIvRole.visibility = View.GONE
            mRightImgLocalMute?.visibility = View.GONE
            mRightLayoutCharm?.visibility = View.INVISIBLE

            return
        }

        if (!model.isUsed) {
            // 麦位未使用状态
            mRightImgHead.setImageResource(
                if (isRoomPKInitiator) R.drawable.ic_seat_unlocked_pk_red
                else R.drawable.ic_seat_unlocked_pk_blue
            )
            vRightAvatar.visibility = View.GONE
            mRightLayoutCharm?.visibility = View.INVISIBLE
            mRightIvRole.visibility = View.GONE
            mRightImgLocalMute?.visibility = View.GONE

            mRightIvMute.visibility = if (model.isSeatMute) View.VISIBLE else View.GONE
            mRightIvMute.setImageResource(R.drawable.ic_is_manager_mute)

            return
        }

        // 麦位正常使用状态
        mRightLayoutCharm?.visibility = View.VISIBLE
        vRightAvatar.visibility = View.VISIBLE


        var userAvatar = model.userInfo?.base?.avatar ?: model.userAvatar ?: ""
        var frameUrl = ""
        var waveUrl = ""

        if (model.userInfo != null && model.userInfo?.wearings != null && model.userInfo?.wearings?.isNotEmpty() == true) {
            for (item in model.userInfo?.wearings!!) {
                if (item.categoryName.contains("frame") && !TextUtils.isEmpty(item.contentUrl)) {
                    frameUrl = item.contentUrl
                } else if (item.categoryName.contains("mic_wave") && !TextUtils.isEmpty(item.contentUrl)) {
                    waveUrl = item.contentUrl
                }
            }
        }

        // Uses cache slot 1, so the two seats never suppress each other's redraws.
        updateAvatarIfChanged(1, vRightAvatar, userAvatar, frameUrl)
        vRightAvatar.voiceWaveView?.setSvgUrl(waveUrl)


        val isMute = model.isUserMute || model.isSeatMute
        mRightIvMute.visibility = if (isMute) View.VISIBLE else View.GONE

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

        // Positive scores only; otherwise "0".
        if (model.userInfo != null && model.userInfo.pkScore > 0) {
            mRightTvCharm?.text = "" + model.userInfo.pkScore
        } else {
            mRightTvCharm?.text = "0"
        }

        // Uses the same owner, admin, member priority as the left seat.
        if (model.userInfo != null && model.userInfo.base != null && model.userInfo.base.roles != null && model.userInfo.base.roles.isNotEmpty()) {
            var hasOwner = false
            var hasAdmin = false
            var hasMember = false
            val roleCount = model.userInfo.base.roles.size
            for (i in 0 until roleCount) {
                if (model.userInfo.base.roles[i].role == ConstantsUtil.RoomRole.OWNER.value) {
                    hasOwner = true
                } else if (model.userInfo.base.roles[i].role == ConstantsUtil.RoomRole.ADMIN.value) {
                    hasAdmin = true
                } else if (model.userInfo.base.roles[i].role == ConstantsUtil.RoomRole.MEMBER.value) {
                    hasMember = true
                }
            }
            if (hasOwner) {
                mRightIvRole.visibility = View.VISIBLE
                mRightIvRole.setImageResource(R.mipmap.ic_vr_owner)
            } else if (hasAdmin) {
                mRightIvRole.visibility = View.VISIBLE
                mRightIvRole.setImageResource(R.mipmap.ic_vr_manager)
            } else if (hasMember) {
                mRightIvRole.visibility = View.VISIBLE
                mRightIvRole.setImageResource(R.mipmap.ic_vr_member)
            } else {
                mRightIvRole.visibility = View.GONE
            }
        } else {
            mRightIvRole.visibility = View.GONE
        }
        // 更新本地禁音UI
        mRightImgLocalMute?.visibility =
            if (RoomManager.getInstance().getUserMute(model.userId)) View.VISIBLE else View.GONE
    }


    /**
     * A real name is shown only when the seat is open, used, has a non-empty userName and has a
     * profile with base. Otherwise the text is "no.1" or "no.2" in English locale and the super
     * VIP level is cleared.
     */
    private fun setSeatName(seatType: Int, entity: VoiceRoomSeatEntity) {
        when (seatType) {
            0 -> {
                if (!entity.isClose && entity.isUsed && !TextUtils.isEmpty(entity.userName)) {
                    if (entity.userInfo != null && entity.userInfo.base != null) {
                        mLeftTvName?.text = entity.userName
                        // vipLevel2 is passed to setVipLevel as it stands.
                        mLeftTvName?.setVipLevel(entity.userInfo.base.vipLevel2)
                        mLeftTvName?.setSuperVipLevel(
                            SuperVipLevel.valueOf(
                                entity.userInfo.base.superVipLevel
                            )
                        )
                    } else {
                        mLeftTvName?.setText(String.format(Locale.ENGLISH, "no.%d", 1));
                        mLeftTvName?.setSuperVipLevel(SuperVipLevel.None)
                    }
                } else {
                    mLeftTvName?.setText(String.format(Locale.ENGLISH, "no.%d", 1));
                    mLeftTvName?.setSuperVipLevel(SuperVipLevel.None)
                    // Text colour is reset only in the closed, empty or unnamed branch, not in the
                    // branch with no profile.
                    mLeftTvName?.resetTextColor();
                }
            }

            1 -> {
                if (!entity.isClose && entity.isUsed && !TextUtils.isEmpty(entity.userName)) {
                    if (entity.userInfo != null && entity.userInfo.base != null) {
                        mRightTvName?.text = entity.userName
                        mRightTvName?.setVipLevel(entity.userInfo.base.vipLevel2)
                        mRightTvName?.setSuperVipLevel(
                            SuperVipLevel.valueOf(
                                entity.userInfo.base.superVipLevel
                            )
                        )
                    } else {
                        mRightTvName?.setText(String.format(Locale.ENGLISH, "no.%d", 2));
                        mRightTvName?.setSuperVipLevel(SuperVipLevel.None)
                    }
                } else {
                    mRightTvName?.setText(String.format(Locale.ENGLISH, "no.%d", 2));
                    mRightTvName?.setSuperVipLevel(SuperVipLevel.None)
                    mRightTvName?.resetTextColor();
                }
            }
        }
    }

    /**
     * 带缓存机制的Avatar更新方法（带详细日志）
     * @param seatIndex 座位索引
     * @param avatarView VoiceSeatAvatarView实例
     * @param newAvatar 新的头像URL
     * @param newFrame 新的头像框URL
     */
    fun updateAvatarIfChanged(
        seatIndex: Int,
        avatarView: VoiceSeatAvatarView,
        newAvatar: String?,
        newFrame: String?
    ) {
        // Null URLs become "", so a null and an empty string compare equal against the cache.
        val avatar = newAvatar ?: ""
        val frame = newFrame ?: ""

        // Each seat index gets its own cache entry, created on first use.
        val state = seatStateMap.getOrPut(seatIndex) {
            SeatStateCache()
        }

        // 打印当前缓存
        Timber.i("→ updateAvatarIfChanged [Before] index=$seatIndex cacheAvatar=${state.avatar} cacheFrame=${state.frameUrl}")

        // Redraws only when something changed and at least one URL is non-empty. For example, a
        // cache of ("a","") with new ("a","f") redraws, while new ("","") does not.
        val hasChanged = state.avatar != avatar || state.frameUrl != frame
        if (hasChanged && (avatar.isNotEmpty() || frame.isNotEmpty())) {
            avatarView.setAvatarAndFrame(avatar, frame, "", 6)
            Timber.i("✔ updateAvatarIfChanged hasChanged → avatar:$avatar, frame:$frame")
        }
        // 更新缓存
        state.avatar = avatar
        state.frameUrl = frame
    }

    /**
     * 更新说话状态
     * @param seatType 座位类型 (0: 麦位1, 1: 麦位2)
     * @param isTalk 是否正在说话
     */
    fun updateTalkState(seatType: Int, isTalk: Boolean) {
        // Any seatType other than 0 or 1 is ignored.
        when (seatType) {
            0 -> updateMainTalkState(isTalk)
            1 -> updateSecondTalkState(isTalk)
        }
    }

    private fun updateMainTalkState(isTalk: Boolean) {
        if (mLeftSeatEntity == null) {
            vLeftAvatar.voiceWaveView?.stop()
            return
        }

        // Stores the flag on the seat entity so a later full redraw keeps the same talking state.
        mLeftSeatEntity.isTalk = isTalk
        val isMute = mLeftSeatEntity.isUserMute || mLeftSeatEntity.isSeatMute

        // A closed or empty seat never shows a wave, whatever isTalk says.
        if (!mLeftSeatEntity.isUsed || mLeftSeatEntity.isClose) {
            vLeftAvatar.voiceWaveView?.stop()
            return
        }

        // The wave runs only for a seat that is talking and has neither user mute nor seat mute.
        if (mLeftSeatEntity.isTalk && !isMute) {
            vLeftAvatar.voiceWaveView?.start()
        } else {
            vLeftAvatar.voiceWaveView?.stop()
        }
    }

    private fun updateSecondTalkState(isTalk: Boolean) {
        if (mRightSeatEntity == null) {
            vRightAvatar.voiceWaveView?.stop()
            return
        }

        // The right seat follows the same rules as the left, with both mute flags checked inline.
        mRightSeatEntity.isTalk = isTalk

        if (!mRightSeatEntity.isUsed || mRightSeatEntity.isClose) {
            vRightAvatar.voiceWaveView?.stop()
            return
        }

        if (mRightSeatEntity.isTalk && !mRightSeatEntity.isUserMute && !mRightSeatEntity.isSeatMute) {
            vRightAvatar.voiceWaveView?.start()
        } else {
            vRightAvatar.voiceWaveView?.stop()
        }
    }

    /**
     * Counts down waitTime seconds without posting progress events. It does nothing once any
     * countdown has started.
     */
    fun startWaitingCountdown(pkDetailsEntity: RoomPKDetailsEntity?) {
        if (pkDetailsEntity != null && !isPKStarted) {
            isPKStarted = true
            startCountdownTimer(pkDetailsEntity.waitTime, false);
        }
    }

    /**
     * Counts down pkTime seconds and posts progress events. It does nothing after either countdown
     * has started, including the waiting one, until reset.
     */
    fun startPKCountdown(pkDetailsEntity: RoomPKDetailsEntity?) {
        if (pkDetailsEntity != null && !isPKStarted) {
            isPKStarted = true
            startCountdownTimer(pkDetailsEntity.pkTime, true);
        }
    }

    fun updatePKDetailProgress(pkDetailsEntity: RoomPKDetailsEntity?) {
        if (pkDetailsEntity == null) return
        // Stores the details so mRoomPKDetailsEntity tracks the latest scores.
        mRoomPKDetailsEntity = pkDetailsEntity

        // Shows the score strings as received; a null score leaves the text empty.
        tvPKRoomRedProgress.text = pkDetailsEntity.sendDetails?.score
        tvPKRoomBlueProgress.text = pkDetailsEntity.acceptDetails?.score

        // Converts the score strings to Long for the bar, and a null score counts as 0. toLong
        // throws NumberFormatException on text that is not a number.
        progressBar.setAnimProgress(
            pkDetailsEntity.sendDetails?.score?.toLong() ?: 0,
            pkDetailsEntity.acceptDetails?.score?.toLong() ?: 0
        )
    }

    /**
     * 启动倒计时
     * @param time 倒计时时间（秒）
     */
    private fun startCountdownTimer(time: Long, isPKProgress: Boolean) {
        // Seconds become milliseconds; for example, 300 gives 300000, which is a 05:00 countdown.
        val millisInFuture = time * 1000
        val countDownInterval = 1000L
        // Cancels any running timer first, so only one timer writes pkInfoText at a time.
        countdownTimer?.cancel()
        countdownTimer =
            object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // 转换为分:秒格式
                    val seconds = millisUntilFinished / 1000
                    val minutes = seconds / 60
                    val remainingSeconds = seconds % 60

                    pkInfoText.text = String.format("%02d:%02d", minutes, remainingSeconds)
                    // Ticks whose whole-second value is a multiple of 5, such as 125 and 120, post
                    // the refresh event, but only for the PK countdown.
                    if (seconds % 5 == 0L) {
                        if (isPKProgress) {
                            LiveEventBus.get<String>("EVENT_ROOM_UPDATE_PK_PROGRESS")
                                .post("EVENT_ROOM_UPDATE_PK_PROGRESS")
                        }
                    }
                }

                // Does nothing at the end, so pkInfoText keeps its last tick value.
                override fun onFinish() {

                }
            }
        countdownTimer?.start()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    /**
     * Stops the timer, destroys both frame animations, zeroes the scores and clears the flags so
     * initView and a countdown can run again. Seat entities, banners, pkInfoText and the avatar
     * cache are kept.
     */
    fun reset() {
        countdownTimer?.cancel()
        countdownTimer = null

        SVGASinglePlayerManager.getInstance().destroy(ivPKFrameRed)
        SVGASinglePlayerManager.getInstance().destroy(ivPKFrameBlue)
        progressBar.reset()
        tvPKRoomRedProgress.text = "0"
        tvPKRoomBlueProgress.text = "0"
        isInitView = false
        isPKStarted = false
        isRoomPKInitiator = true
    }

    fun getMLuckyNumberView(seatIndex: Int): LuckyNumberView? {
        return when (seatIndex) {
            // Any index other than 0 or 1 returns null.
            0 -> mLeftLuckyNumberView
            1 -> mRightLuckyNumberView
            else -> null
        }
    }

    /**
     * 根据麦位索引获取骰子动画视图
     *
     * @param seatIndex 麦位索引（0: 左侧麦位, 1: 右侧麦位）
     * @return 对应的 AppCompatImageView 骰子动画视图，如果索引无效则返回 null
     */
    fun getMDiceEmojiView(seatIndex: Int): AppCompatImageView? {
        return when (seatIndex) {
            0 -> mLeftDiceEmojiView // 左侧麦位骰子动画
            1 -> mRightDiceEmojiView // 右侧麦位骰子动画
            else -> null
        }
    }

    fun getMSvgaEmoji(seatIndex: Int): SVGAImageView? {
        return when (seatIndex) {
            // Unlike the other getters, any index other than 1 returns the left seat's view.
            0 -> mLeftSvgaEmoji // 麦位1 SVGA表情
            1 -> mRightSvgaEmoji // 麦位2 SVGA表情
            else -> mLeftSvgaEmoji // 麦位1 SVGA表情
        }
    }

    /**
     * Returns the seat avatar view that holds the voice wave, or null for any other index.
     */
    public fun getVoiceSeatView(index: Int): VoiceSeatAvatarView? {
        return when (index) {
            0 -> vLeftAvatar
            1 -> vRightAvatar
            else -> null
        }
    }

    /**
     * 座位头像与头像框的缓存结构
     */
    data class SeatStateCache(
        var avatar: String? = null,
        var frameUrl: String? = null
    )

    /**
     * Keyed by seat index 0 or 1. It is initialised after the init block, so code in init must not
     * call updateAvatarIfChanged.
     */
    private val seatStateMap = mutableMapOf<Int, SeatStateCache>()

    /**
     * 刷新所有座位的本地禁麦图标
     */
    fun updateSeatLocalMute() {
        // 主麦
        mLeftImgLocalMute?.visibility =
            if (RoomManager.getInstance().getUserMute(mLeftSeatEntity?.userId)) View.VISIBLE else View.GONE

        // 副麦
        mRightImgLocalMute?.visibility =
            if (RoomManager.getInstance().getUserMute(mRightSeatEntity?.userId)) View.VISIBLE else View.GONE
    }
}
