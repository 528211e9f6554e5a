/*
 * Draws the header of a two-room PK (a battle between two rooms): a left and a right host seat, a
 * red and a blue room banner with covers and scores, a progress bar and a countdown. Seat changes
 * come in through updateSeat, updateSeatUserInfo and updateTalkState, which choose a side by
 * index, 0 for left and 1 for right, and end in updateMainSeat or updateSecondSeat. Those two
 * store the entity and redraw its lock, avatar, mute, score and role badges. initView records the
 * current room and decides whether this room is the sending (red) side, which picks the seat
 * drawables, so it should run before seats are drawn for a PK. One CountDownTimer, guarded by
 * isPKStarted, drives the countdown, and reset clears the timer, animations, scores and flags so
 * the next PK can be set up again.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.base.BaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity
import com.quaberex.android.R
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.ui.bean.RoomRoleInfoBean
import com.quaberex.android.ui.dialog.MessageDialog
import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.modules.roompk.entity.RoomPKDetailsEntity
import com.quaberex.support.sources.svga.SVGASinglePlayerManager
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.weight.NicknameView
import timber.log.Timber
import java.util.Locale

class BaseMicParentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setSeatClickListener is called, and until then seat taps do nothing.
     */
    private var mSeatClickLister: OnSeatClickListener? = null

    /**
     * Starts as an empty entity, so findSeat and the talk-state methods never see null before the
     * first update. updateMainSeat replaces it with the caller's object rather than copying fields
     * into it.
     */
    var mLeftSeatEntity: VoiceRoomSeatEntity = VoiceRoomSeatEntity() // PK模式只存两个坑位
    var mRightSeatEntity: VoiceRoomSeatEntity = VoiceRoomSeatEntity() // PK模式只存两个坑位

    // 普通模式麦位
    private val hostSeatLeft: View
    private val hostSeatRight: View

    // 麦位-左-View
    private val vLeftAvatar: VoiceSeatAvatarView
    private val mLeftImgHead: ImageView
    /**
     * Nullable because the lookup in init may return nothing for this id in the seat layout; every
     * use goes through a safe call.
     */
    private val mLeftTvName: NicknameView?
    private val mLeftIvMute: ImageView
    private val mLeftIvRole: ImageView
    private val mLeftSvgaEmoji: SVGAImageView
    /**
     * Nullable for the same reason as the name view. Its visibility follows the seat state:
     * VISIBLE when used, INVISIBLE when closed or empty.
     */
    private val mLeftLayoutCharm: LinearLayout?
    private val mLeftTvCharm: TextView?

    // 麦位-右-View
    private val vRightAvatar: VoiceSeatAvatarView
    private val mRightImgHead: ImageView
    private val mRightTvName: NicknameView?
    private val mRightIvMute: ImageView
    private val mRightIvRole: ImageView
    private val mRightSvgaEmoji: SVGAImageView
    private val mRightLayoutCharm: LinearLayout?
    private val mRightTvCharm: TextView?

    // 斗歌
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
     * Latest PK details, written by initView and by updatePKDetailProgress.
     */
    private var mRoomPKDetailsEntity: RoomPKDetailsEntity? = null
    private var countdownTimer: CountDownTimer? = null // 倒计时计时器
    /**
     * Room the viewer is in. Avatar taps compare against it so that tapping this room's own cover
     * does not offer to enter it.
     */
    private var mCurrentRoomId: String = ""
    /**
     * True when roomId equals sendDetails.roomId; true selects the red seat drawables, false the
     * blue ones. reset puts it back to true.
     */
    private var isRoomPKInitiator: Boolean = true      // 主播队伍是否发起方-斗歌初始左（红色阵营）
    /**
     * Together with isPKStarted this makes initView a no-op once the view is set up and a
     * countdown has started; reset clears both.
     */
    private var isInitView: Boolean = false // 是否初始化过界面
    private var isPKStarted: Boolean = false // 是否开始过计时器

    /**
     * Gets 0 for the left seat and 1 for the right seat.
     */
    interface OnSeatClickListener {
        fun onSeatClick(position: Int)
    }

    fun setSeatClickListener(listener: OnSeatClickListener) {
        mSeatClickLister = listener
    }

    init {
        // Attaching to this (the true argument) makes the layout's views children of this view, so
        // the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.pk_room_header, this, true)

        hostSeatLeft = this.findViewById(R.id.hostSeatLeft)
        hostSeatRight = this.findViewById(R.id.hostSeatRight)

        // Both seats share the same sub-layout ids, so each lookup is scoped to its seat
        // container; a lookup on this would return only the first match for both seats.
        vLeftAvatar = hostSeatLeft.findViewById(R.id.vAvatar)
        mLeftImgHead = hostSeatLeft.findViewById(R.id.img_head)
        mLeftTvName = hostSeatLeft.findViewById(R.id.tv_name)
        mLeftIvMute = hostSeatLeft.findViewById(R.id.iv_mute)
        mLeftIvRole = hostSeatLeft.findViewById(R.id.iv_role)
        mLeftSvgaEmoji = hostSeatLeft.findViewById(R.id.iv_emoji)
        mLeftLayoutCharm = hostSeatLeft.findViewById(R.id.ll_charm)
        mLeftTvCharm = hostSeatLeft.findViewById(R.id.tv_charm_value)

        vRightAvatar = hostSeatRight.findViewById(R.id.vAvatar)
        mRightImgHead = hostSeatRight.findViewById(R.id.img_head)
        mRightTvName = hostSeatRight.findViewById(R.id.tv_name)
        mRightIvMute = hostSeatRight.findViewById(R.id.iv_mute)
        mRightIvRole = hostSeatRight.findViewById(R.id.iv_role)
        mRightSvgaEmoji = hostSeatRight.findViewById(R.id.iv_emoji)
        mRightLayoutCharm = hostSeatRight.findViewById(R.id.ll_charm)
        mRightTvCharm = hostSeatRight.findViewById(R.id.tv_charm_value)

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

        // The left seat reports position 0 and the right seat position 1, the same indexes
        // findSeat and updateSeat take.
        hostSeatLeft.setOnClickListener {
            mSeatClickLister?.takeIf { _ -> null != mSeatClickLister }?.onSeatClick(0)
        }

        hostSeatRight.setOnClickListener {
            mSeatClickLister?.takeIf { _ -> null != mSeatClickLister }?.onSeatClick(1)
        }
    }

    /**
     * Sets up the PK banner for roomId: side colour, frame animations, room names, covers and
     * cover taps. It then redraws both stored seats so their placeholders take the new side
     * colour.
     */
    fun initView(
        roomId: String,
        pkDetailsEntity: RoomPKDetailsEntity?
    ) {
        // Null details change nothing, not even the stored room id.
        if (pkDetailsEntity == null) {
            return
        }
        // After a countdown has started, repeat calls keep the current state. Before that, every
        // call redoes the whole setup, for example with fresher details.
        if (isInitView && isPKStarted) {
            return
        }
        isInitView = true
        mCurrentRoomId = roomId
        mRoomPKDetailsEntity = pkDetailsEntity
        val sendDetailsEntity = pkDetailsEntity.sendDetails
        // Example: roomId "A" and sendDetails.roomId "A" give true, so red. If sendDetails is
        // null, TextUtils.equals("A", null) is false, so blue.
        isRoomPKInitiator = TextUtils.equals(roomId, sendDetailsEntity?.roomId)

        // 展示 PK 信息内容
        SVGASinglePlayerManager.getInstance().playAndKeepShow(
            ivPKFrameRed,
            "https://cdn.example/other/anim_pk_frame_red.svga",
            -1,
            null,
            null,
            true
        )
        // Both frame animations run through the shared player manager, and reset destroys them
        // through the same manager.
        SVGASinglePlayerManager.getInstance().playAndKeepShow(
            ivPKFrameBlue,
            "https://cdn.example/other/anim_pk_frame_blue.svga",
            -1,
            null,
            null,
            true
        )

        // The red label always shows the sending room and the blue label the accepting room,
        // whichever side this room is on; only the seat drawables follow isRoomPKInitiator.
        tvPkRoomRed.text = sendDetailsEntity?.roomName
        val acceptDetailsEntity = pkDetailsEntity.acceptDetails
        tvPkRoomBlue.text = acceptDetailsEntity?.roomName

        // A cover is only set when its URL is non-null; otherwise the image view keeps whatever it
        // showed before.
        pkDetailsEntity.sendDetails?.roomCoverUrl?.let {
            ivAvatarRed.setImageUrl(it)
        }
        pkDetailsEntity.acceptDetails?.roomCoverUrl?.let {
            ivAvatarBlue.setImageUrl(it)
        }

        // The listener captures this call's pkDetailsEntity, not mRoomPKDetailsEntity. Later
        // progress updates do not change which room a tap opens, and only a new initView installs
        // new listeners.
        ivAvatarRed.setOnClickListener {
            // 点击头像，如果不是当前所在房间则弹出对话框询问是否进行房间切换
            val isOwner = TextUtils.equals(mCurrentRoomId, pkDetailsEntity.sendDetails?.roomId)
            if (!isOwner) {
                pkDetailsEntity.sendDetails?.roomId?.let { it -> enterOtherRoom(it) }
            }
        }
        ivAvatarBlue.setOnClickListener {
            // 点击头像，如果不是当前所在房间则弹出对话框询问是否进行房间切换
            val isOwner = TextUtils.equals(mCurrentRoomId, pkDetailsEntity.acceptDetails?.roomId)
            if (!isOwner) {
                pkDetailsEntity.acceptDetails?.roomId?.let { it -> enterOtherRoom(it) }
            }
        }

        // Redraws the stored seats so closed and empty placeholders switch to the colour just
        // chosen.
        updateMainSeat(mLeftSeatEntity)
        updateSecondSeat(mRightSeatEntity)
    }

    /**
     * Asks before switching rooms with a dialog the user cannot cancel by touching outside it.
     * Only Confirm calls RoomManager.enterRoom with the target id; Cancel just closes the dialog.
     */
    private fun enterOtherRoom(toRoomId: String) {
        MessageDialog.Builder(context)
            .setMessage(R.string.dialog_title_enter_room)
            .setConfirm(R.string.common_confirm)
            .setCancel(R.string.common_cancel)
            .setCancelable(false)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog) {
                    RoomManager.getInstance().enterRoom(context, toRoomId, null)
                }

                override fun onCancel(dialog: BaseDialog) {
                    super.onCancel(dialog)
                }
            })
            .show()
    }

    /**
     * Returns the stored entity for index 0 or 1 and null for any other index. The caller gets the
     * same object this view holds and later mutates in the talk-state methods.
     */
    fun findSeat(seatIndex: Int): VoiceRoomSeatEntity? {
        with(seatIndex) {
            when (this) {
                0 -> return mLeftSeatEntity
                1 -> return mRightSeatEntity
            }
        }
        return null
    }

    /**
     * 统一、缩短更新坑位的方法
     */
    fun updateSeat(seatType: Int, seatEntity: VoiceRoomSeatEntity) {
        // Indexes other than 0 and 1 fall through the when and are ignored.
        with(seatType) {
            when (this) {
                0 -> updateMainSeat(seatEntity)
                1 -> updateSecondSeat(seatEntity)
            }
        }
    }

    // 通信：IM
    fun updateSeatUserInfo(seatType: Int, userInfo: UserInfoApi.ResultBean) {
        // The profile is applied only if the stored seat's userId equals userInfo.base.id, so a
        // late profile for a user who has since left that seat is dropped. TextUtils.equals treats
        // two nulls as equal, so a seat with no userId matches a profile with no base id.
        with(seatType) {
            when (this) {
                0 -> if (null != mLeftSeatEntity && TextUtils.equals(
                        mLeftSeatEntity.userId,
                        userInfo.base?.id
                    )
                ) {
                    mLeftSeatEntity.userInfo = userInfo
                    updateMainSeat(mLeftSeatEntity)
                }

                1 -> if (null != mRightSeatEntity && TextUtils.equals(
                        mRightSeatEntity.userId,
                        userInfo.base?.id
                    )
                ) {
                    mRightSeatEntity.userInfo = userInfo
                    updateSecondSeat(mRightSeatEntity)
                }
            }
        }
    }

    /**
     * Redraws the left seat in one of three states checked in order: closed, used, empty. A closed
     * seat returns early, so the used branch never runs for it.
     */
    private fun updateMainSeat(model: VoiceRoomSeatEntity) {
        Timber.i("TXRoomService updateMainSeat model:$model")

        // Stored before drawing so later talk-state and profile updates act on this entity.
        mLeftSeatEntity = model
        // The name is set before the closed check, so a closed seat still gets its placeholder
        // name.
        setSeatName(0, model)
        // Closed wins over occupied: the seat shows only the locked placeholder in the side
        // colour, and avatar, mute and role are hidden.
        if (model.isClose) {
            if (isRoomPKInitiator) {
                mLeftImgHead.setImageResource(R.drawable.ic_locked_seat_pk_red)
            } else {
                mLeftImgHead.setImageResource(R.drawable.ic_locked_seat_pk_blue)
            }
            vLeftAvatar.setVisibility(View.GONE)
            mLeftIvMute.setVisibility(View.GONE)
            mLeftIvRole.setVisibility(View.GONE)
            // INVISIBLE rather than GONE keeps the charm row's space, so the layout does not shift
            // when the seat opens again.
            mLeftLayoutCharm?.let {
                mLeftLayoutCharm?.setVisibility(View.INVISIBLE)
            }
            return
        }

        if (model.isUsed) {
            mLeftLayoutCharm?.let {
                mLeftLayoutCharm?.setVisibility(View.VISIBLE)
            }
            vLeftAvatar.setVisibility(View.VISIBLE)
            // 用户进入坑位后，获取坑位动画
            var userHeadwearUrl: String = ""
            var voiceWaveUrl: String = ""
            // Every wearing is scanned and later matches overwrite earlier ones, so the last
            // "frame" and the last "mic_wave" item with a non-empty URL win. An item whose
            // category contains both substrings counts only as a frame. Both URLs stay "" when
            // nothing matches.
            if (model.userInfo != null && model.userInfo.wearings != null && model.userInfo.wearings.isNotEmpty()) {
                for (wearing in model.userInfo.wearings) {
                    if (wearing.categoryName.contains("frame") && !TextUtils.isEmpty(wearing.contentUrl)) {
                        userHeadwearUrl = wearing.contentUrl
                    } else if (wearing.categoryName.contains("mic_wave") && !TextUtils.isEmpty(wearing.contentUrl)) {
                        voiceWaveUrl = wearing.contentUrl
                    }
                }
            }

            // The avatar, with the chosen frame URL, goes to the avatar view, and the wave URL
            // goes to its wave view just below.
            vLeftAvatar.setAvatarAndFrame(
                model.userAvatar,
                userHeadwearUrl,
                "",
                6
            )
            vLeftAvatar.voiceWaveView?.setSvgUrl(voiceWaveUrl)
            // Muted if either the user or the seat is muted. The seat-mute icon takes priority, so
            // a user who is both shows the manager icon, and the wave is stopped whatever isTalk
            // says.
            val isMute = model.isUserMute || model.isSeatMute
            mLeftIvMute.setVisibility(if (isMute) View.VISIBLE else View.GONE)
            if (isMute) {
                if (model.isSeatMute) { // 被房主封麦
                    mLeftIvMute.setImageResource(R.drawable.ic_is_manager_mute)
                } else {  // 自己静音
                    mLeftIvMute.setImageResource(R.drawable.ic_is_mute)
                }
                // 取消说话动画，防止循环播放
                vLeftAvatar.voiceWaveView?.stop()
            } else {
                if (model.isTalk) { // 开始说话
                    vLeftAvatar.voiceWaveView?.start()
                } else { // 结束说话
                    vLeftAvatar.voiceWaveView?.stop()
                }
            }

            // The score is shown only when positive; a missing profile or a pkScore of 0 or below
            // shows "0".
            if (model.userInfo != null && model.userInfo.pkScore > 0) {
                mLeftTvCharm?.let {
                    mLeftTvCharm?.setText("${model.userInfo.pkScore}")
                }

            } else {
                mLeftTvCharm?.let {
                    mLeftTvCharm?.setText("0")
                }
            }

            // With no profile, no base or an empty role list, no role badge is shown.
            if (model.userInfo == null || model.userInfo.base == null || model.userInfo.base.roles == null || model.userInfo.base.roles.isEmpty()) {
                mLeftIvRole.setVisibility(View.GONE)
            } else {
                val roles: List<RoomRoleInfoBean> = model.userInfo.base.roles

                val size: Int = roles.size
                var isOwner: Boolean = false
                var isAdmin: Boolean = false
                var isMember: Boolean = false
                // Flags are gathered over all roles, then one badge is chosen by priority owner,
                // admin, member. A user holding member and admin shows the admin badge; roles
                // matching none of the three show nothing.
                for (i in 0 until size) {
                    if (roles[i].role == ConstantsUtil.RoomRole.OWNER.value) {
                        isOwner = true
                    } else if (roles[i].role == ConstantsUtil.RoomRole.ADMIN.value) {
                        isAdmin = true
                    } else if (roles[i].role == ConstantsUtil.RoomRole.MEMBER.value) {
                        isMember = true
                    }
                }
                if (isOwner) {
                    mLeftIvRole.setVisibility(View.VISIBLE)
                    mLeftIvRole.setImageResource(R.mipmap.ic_vr_owner)
                } else if (isAdmin) {
                    mLeftIvRole.setVisibility(View.VISIBLE)
                    mLeftIvRole.setImageResource(R.mipmap.ic_vr_manager)
                } else if (isMember) {
                    mLeftIvRole.setVisibility(View.VISIBLE)
                    mLeftIvRole.setImageResource(R.mipmap.ic_vr_member)
                } else {
                    mLeftIvRole.setVisibility(View.GONE)
                }
            }
        } else {
            // 坑位信息设置为初始化时的样子
            if (isRoomPKInitiator) {
                // An empty seat shows the unlocked placeholder in the side colour and hides
                // avatar, score and role.
                mLeftImgHead.setImageResource(R.drawable.ic_seat_unlocked_pk_red)
            } else {
                mLeftImgHead.setImageResource(R.drawable.ic_seat_unlocked_pk_blue)
            }
            vLeftAvatar.setVisibility(View.GONE)
            mLeftLayoutCharm?.let {
                mLeftLayoutCharm?.setVisibility(View.INVISIBLE)
            }
            mLeftIvRole.setVisibility(View.GONE)

            // 用户坑位封麦状态
            val isSeatMute = model.isSeatMute
            // An empty seat can still be seat-muted. The manager icon is always set, but it only
            // shows when isSeatMute is true.
            mLeftIvMute.setVisibility(if (isSeatMute) View.VISIBLE else View.GONE)
            mLeftIvMute.setImageResource(R.drawable.ic_is_manager_mute)
        }
    }

    /**
     * Mirror of updateMainSeat for the right seat, with the same closed, used and empty rules. It
     * stores the entity in mRightSeatEntity and names it with index 1.
     */
    private fun updateSecondSeat(model: VoiceRoomSeatEntity) {
        Timber.i("TXRoomService updateSecondSeat model:$model")

        mRightSeatEntity = model
        setSeatName(1, model)
        if (model.isClose) {
            if (isRoomPKInitiator) {
                mRightImgHead.setImageResource(R.drawable.ic_locked_seat_pk_red)
            } else {
                mRightImgHead.setImageResource(R.drawable.ic_locked_seat_pk_blue)
            }
            vRightAvatar.setVisibility(View.GONE)
            mRightIvMute.setVisibility(View.GONE)
            mRightIvRole.setVisibility(View.GONE)
            mRightLayoutCharm?.let {
                mRightLayoutCharm?.setVisibility(View.INVISIBLE)
            }
            return
        }

        if (model.isUsed) {
            mRightLayoutCharm?.let {
                mRightLayoutCharm?.setVisibility(View.VISIBLE)
            }
            vRightAvatar.setVisibility(View.VISIBLE)
            // 用户进入坑位后，获取坑位动画
            var userHeadwearUrl: String = ""
            var voiceWaveUrl: String = ""
            if (model.userInfo != null && model.userInfo.wearings != null && model.userInfo.wearings.isNotEmpty()) {
                for (wearing in model.userInfo.wearings) {
                    if (wearing.categoryName.contains("frame") && !TextUtils.isEmpty(wearing.contentUrl)) {
                        userHeadwearUrl = wearing.contentUrl
                    } else if (wearing.categoryName.contains("mic_wave") && !TextUtils.isEmpty(wearing.contentUrl)) {
                        voiceWaveUrl = wearing.contentUrl
                    }
                }
            }

            vRightAvatar.setAvatarAndFrame(
                model.userAvatar,
                userHeadwearUrl,
                "",
                6
            )
            vRightAvatar.voiceWaveView?.setSvgUrl(voiceWaveUrl)
            val isMute = model.isUserMute || model.isSeatMute
            mRightIvMute.setVisibility(if (isMute) View.VISIBLE else View.GONE)
            if (isMute) {
                if (model.isSeatMute) { // 被房主封麦
                    mRightIvMute.setImageResource(R.drawable.ic_is_manager_mute)
                } else {  // 自己静音
                    mRightIvMute.setImageResource(R.drawable.ic_is_mute)
                }
                // 取消说话动画，防止循环播放
                vRightAvatar.voiceWaveView?.stop()
            } else {
                if (model.isTalk) { // 开始说话
                    vRightAvatar.voiceWaveView?.start()
                } else { // 结束说话
                    vRightAvatar.voiceWaveView?.stop()
                }
            }

            if (model.userInfo != null && model.userInfo.pkScore > 0) {
                mRightTvCharm?.let {
                    mRightTvCharm?.setText("${model.userInfo.pkScore}")
                }
            } else {
                mRightTvCharm?.let {
                    mRightTvCharm?.setText("0")
                }
            }

            if (model.userInfo == null || model.userInfo.base == null || model.userInfo.base.roles == null || model.userInfo.base.roles.isEmpty()) {
                mRightIvRole.setVisibility(View.GONE)
            } else {
                val roles: List<RoomRoleInfoBean> = model.userInfo.base.roles

                val size: Int = roles.size
                var isOwner: Boolean = false
                var isAdmin: Boolean = false
                var isMember: Boolean = false
                for (i in 0 until size) {
                    if (roles[i].role == ConstantsUtil.RoomRole.OWNER.value) {
                        isOwner = true
                    } else if (roles[i].role == ConstantsUtil.RoomRole.ADMIN.value) {
                        isAdmin = true
                    } else if (roles[i].role == ConstantsUtil.RoomRole.MEMBER.value) {
                        isMember = true
                    }
                }
                if (isOwner) {
                    mRightIvRole.setVisibility(View.VISIBLE)
                    mRightIvRole.setImageResource(R.mipmap.ic_vr_owner)
                } else if (isAdmin) {
                    mRightIvRole.setVisibility(View.VISIBLE)
                    mRightIvRole.setImageResource(R.mipmap.ic_vr_manager)
                } else if (isMember) {
                    mRightIvRole.setVisibility(View.VISIBLE)
                    mRightIvRole.setImageResource(R.mipmap.ic_vr_member)
                } else {
                    mRightIvRole.setVisibility(View.GONE)
                }
            }
        } else {
            // 坑位信息设置为初始化时的样子
            if (isRoomPKInitiator) {
                mRightImgHead.setImageResource(R.drawable.ic_seat_unlocked_pk_red)
            } else {
                mRightImgHead.setImageResource(R.drawable.ic_seat_unlocked_pk_blue)
            }
            vRightAvatar.setVisibility(View.GONE)
            mRightLayoutCharm?.let {
                mRightLayoutCharm?.setVisibility(View.INVISIBLE)
            }
            mRightIvRole.setVisibility(View.GONE)

            // 用户坑位封麦状态
            val isSeatMute = model.isSeatMute
            mRightIvMute.setVisibility(if (isSeatMute) View.VISIBLE else View.GONE)
            mRightIvMute.setImageResource(R.drawable.ic_is_manager_mute)
        }
    }

    // 通信：IM
    private fun setSeatName(seatType: Int, entity: VoiceRoomSeatEntity) {
        with(seatType) {
            when (this) {
                0 -> {
                    // The real name shows only when the seat is open, used and has a non-empty
                    // userName; otherwise the left seat shows the placeholder "no.1".
                    if (!entity.isClose && entity.isUsed && !TextUtils.isEmpty(entity.userName)) {
                        // Until the profile's base arrives, the placeholder shows even when
                        // userName is known and the super VIP level is cleared. The text colour is
                        // reset only in the outer else branch.
                        if (entity.userInfo == null || entity.userInfo.base == null) {
                            mLeftTvName?.let {
                                mLeftTvName?.setText(String.format(Locale.ENGLISH, "no.%d", 1))
                            }
                            mLeftTvName?.let {
                                mLeftTvName?.setSuperVipLevel(SuperVipLevel.None)
                            }
                        } else {
                            // With a base profile, the name and both VIP levels come from the
                            // entity, and the profile's levels drive how NicknameView styles the
                            // name.
                            mLeftTvName?.let {
                                entity.userName?.let {
                                    mLeftTvName?.setText(entity.userName)
                                }
                            }
                            mLeftTvName?.let {
                                mLeftTvName?.setVipLevel(entity.userInfo.base.vipLevel2)
                            }
                            mLeftTvName?.let {
                                mLeftTvName?.setSuperVipLevel(
                                    SuperVipLevel.valueOf(
                                        entity.userInfo.base.superVipLevel
                                    )
                                )
                            }
                        }
                    } else {
                        mLeftTvName?.let {
                            mLeftTvName?.setText(String.format(Locale.ENGLISH, "no.%d", 1))
                        }
                        mLeftTvName?.let {
                            mLeftTvName?.setSuperVipLevel(SuperVipLevel.None)
                        }
                        mLeftTvName?.let {
                            mLeftTvName?.resetTextColor()
                        }
                    }
                }

                // Same rules for the right seat, with the placeholder "no.2".
                1 -> {
                    if (!entity.isClose && entity.isUsed && !TextUtils.isEmpty(entity.userName)) {
                        if (entity.userInfo == null || entity.userInfo.base == null) {
                            mRightTvName?.let {
                                mRightTvName?.setText(String.format(Locale.ENGLISH, "no.%d", 2))
                            }
                            mRightTvName?.let {
                                mRightTvName?.setSuperVipLevel(SuperVipLevel.None)
                            }
                        } else {
                            mRightTvName?.let {
                                entity.userName?.let {
                                    mRightTvName?.setText(entity.userName)
                                }
                            }
                            mRightTvName?.let {
                                mRightTvName?.setVipLevel(entity.userInfo.base.vipLevel2)
                            }
                            mRightTvName?.let {
                                mRightTvName?.setSuperVipLevel(
                                    SuperVipLevel.valueOf(
                                        entity.userInfo.base.superVipLevel
                                    )
                                )
                            }
                        }
                    } else {
                        mRightTvName?.let {
                            mRightTvName?.setText(String.format(Locale.ENGLISH, "no.%d", 2))
                        }
                        mRightTvName?.let {
                            mRightTvName?.setSuperVipLevel(SuperVipLevel.None)
                        }
                        mRightTvName?.let {
                            mRightTvName?.resetTextColor()
                        }
                    }
                }
            }
        }
    }

    // 通信：IM
    /**
     * 统一、缩短更新语音说话状态的方法
     */
    fun updateTalkState(seatType: Int, isTalk: Boolean) {
        // Routes by index like updateSeat; other indexes are ignored.
        with(seatType) {
            when (this) {
                0 -> updateMainTalkState(isTalk)
                1 -> updateSecondTalkState(isTalk)
            }
        }
    }

    /**
     * Records isTalk on the stored entity even when no animation starts, so a later updateMainSeat
     * with the same entity starts the wave if the user is still talking.
     */
    private fun updateMainTalkState(isTalk: Boolean) {
        if (mLeftSeatEntity == null) {
            vLeftAvatar.voiceWaveView?.stop()
            return
        }
        mLeftSeatEntity.isTalk = isTalk
        val isMute = mLeftSeatEntity.isUserMute || mLeftSeatEntity.isSeatMute
        // The wave runs only when the seat is used, open, talking and not muted. Example: talking
        // on a seat-muted seat stops the wave.
        if (mLeftSeatEntity.isUsed && !mLeftSeatEntity.isClose) {
            if (mLeftSeatEntity.isTalk && !isMute) {
                vLeftAvatar.voiceWaveView?.start()
            } else {
                vLeftAvatar.voiceWaveView?.stop()
            }
        } else {
            vLeftAvatar.voiceWaveView?.stop()
        }
    }

    /**
     * Same conditions as updateMainTalkState, with the mute test written inline.
     */
    private fun updateSecondTalkState(isTalk: Boolean) {
        if (mRightSeatEntity == null) {
            vRightAvatar.voiceWaveView?.stop()
            return
        }
        mRightSeatEntity.isTalk = isTalk
        if (mRightSeatEntity.isUsed && !mRightSeatEntity.isClose) {
            if (mRightSeatEntity.isTalk && !mRightSeatEntity.isUserMute && !mRightSeatEntity.isSeatMute) {
                vRightAvatar.voiceWaveView?.start()
            } else {
                vRightAvatar.voiceWaveView?.stop()
            }
        } else {
            vRightAvatar.voiceWaveView?.stop()
        }
    }

    /**
     * 开启斗歌等待倒计时
     */
    fun startWaitingCountdown(pkDetailsEntity: RoomPKDetailsEntity?) {
        if (pkDetailsEntity == null) {
            return
        }
        // isPKStarted is shared with startPKCountdown, so whichever start method is called first
        // is the only one that runs until reset.
        if (isPKStarted) {
            return
        }
        isPKStarted = true
        // false: the waiting countdown shows time only and posts no progress-refresh events.
        startCountdownTimer(pkDetailsEntity.waitTime, false)
    }

    /**
     * 开启斗歌中倒计时
     */
    fun startPKCountdown(pkDetailsEntity: RoomPKDetailsEntity?) {
        if (pkDetailsEntity == null) {
            return
        }
        if (isPKStarted) {
            return
        }
        isPKStarted = true
        // true: while the PK runs, every fifth second posts a progress-refresh event.
        startCountdownTimer(pkDetailsEntity.pkTime, true)
    }

    /**
     * Stores the details and shows both scores as text, then feeds the numeric values to the
     * progress bar; null details are ignored.
     */
    fun updatePKDetailProgress(pkDetailsEntity: RoomPKDetailsEntity?) {
        if (pkDetailsEntity == null) {
            return
        }
        mRoomPKDetailsEntity = pkDetailsEntity
        tvPKRoomRedProgress.text = pkDetailsEntity.sendDetails?.score
        tvPKRoomBlueProgress.text = pkDetailsEntity.acceptDetails?.score

        // A null score counts as 0, and a non-numeric one makes toLong throw
        // NumberFormatException. Example: "1200" against null gives setAnimProgress(1200, 0).
        val redScore =
            pkDetailsEntity.sendDetails?.score?.toLong() ?: 0L
        val blueScore =
            pkDetailsEntity.acceptDetails?.score?.toLong() ?: 0L
        progressBar.setAnimProgress(redScore, blueScore)
    }

    /**
     * 开始倒计时
     */
    private fun startCountdownTimer(
        seconds: Long,
        isPKProgress: Boolean
    ) {
        // 总时间，以毫秒为单位
        val totalTimeInMillis = seconds * 1000
        // Cancelling first keeps only one timer ticking, so two timers never write pkInfoText at
        // once.
        countdownTimer?.cancel()
        // Ticks every 1000 ms over seconds * 1000 ms; for example 90 seconds gives a 90000 ms
        // timer.
        countdownTimer = object :
            CountDownTimer(totalTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 更新剩余时间（以分钟和秒钟表示）
                val minutes = millisUntilFinished / 1000 / 60
                // Integer division drops the milliseconds. Example: 125400 ms left gives 2 minutes
                // and 5 seconds, shown as "02:05".
                val seconds = millisUntilFinished / 1000 % 60

                // 格式化时间字符串
                val timeFormatted =
                    String.format("%02d:%02d", minutes, seconds)

                // 更新 TextView
                pkInfoText.text = timeFormatted
                // Fires when the whole seconds left are a multiple of 5. Example: 119999 ms counts
                // as 119 and does not fire, while 115000 ms counts as 115 and does.
                if (0L == ((millisUntilFinished / 1000) % 5)) { // 每 5 秒刷新一次 PK 信息
                    if (isPKProgress) { // 只有在进入 PK 中，才刷新 PK 积分数据
                        // This view only posts under this key and does not subscribe to it; the
                        // new scores reach it through updatePKDetailProgress.
                        LiveEventBus.get<String>("EVENT_ROOM_UPDATE_PK_PROGRESS")
                            .post("EVENT_ROOM_UPDATE_PK_PROGRESS")
                    }
                }
            }

            override fun onFinish() {
            }
        }
        countdownTimer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Ends the current PK display: it stops the countdown, destroys both frame animations, empties
     * the bar and zeroes the score labels. It also clears the flags so initView and a countdown
     * start run again. Seat entities, room names, covers and mRoomPKDetailsEntity are left as they
     * are.
     */
    fun reset() {
        countdownTimer?.cancel()
        countdownTimer = null
        ivPKFrameRed?.let {
            SVGASinglePlayerManager.getInstance().destroy(ivPKFrameRed)
        }
        ivPKFrameBlue?.let {
            SVGASinglePlayerManager.getInstance().destroy(ivPKFrameBlue)
        }
        progressBar?.let {
            progressBar.reset()
        }
        tvPKRoomRedProgress.text = "0"
        tvPKRoomBlueProgress.text = "0"

        isInitView = false
        isPKStarted = false
        // Back to the default red side until the next initView decides again.
        isRoomPKInitiator = true
    }
}
