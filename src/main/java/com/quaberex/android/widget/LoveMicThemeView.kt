/*
 * Renders one voice-room seat from a VoiceRoomSeatEntity, inflating item_seat_layout into itself
 * and caching its child views once in the constructor. updateSeatInfo stores the model and redraws
 * the seat in one of three states: closed, empty or occupied. The occupied state sets the avatar
 * frame and voice wave from the user's wearings, the mute icon, the charm score, the room role
 * badge and the local mute mark. updateTalkState later starts or stops only the voice wave, using
 * the flags of the stored model. For that reason updateSeatInfo must run first, and mRoomId must
 * be set before it for the role badge to match this room.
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
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.weight.NicknameView
import timber.log.Timber
import java.util.Locale

/**
 * 语音房主题view
 */
class LoveMicThemeView : ConstraintLayout {

    /**
     * Last model given to updateSeatInfo; updateTalkState reads its used, closed and mute flags
     * instead of taking a new model.
     */
    var mSeatEntity: VoiceRoomSeatEntity = VoiceRoomSeatEntity()
    /**
     * Compared with each role's roomId, so only roles belonging to this room produce a badge.
     */
    var mRoomId: String = ""

    /* 左侧麦位 */
    private var vLeftAvatar: VoiceSeatAvatarView
    private var mLeftImgHead: ImageView
    private var mLeftTvName: NicknameView? = null
    private var mLeftIvMute: ImageView
    private var mLeftIvRole: ImageView
    /**
     * Bound to the same R.id.iv_emoji as mSvgaEmoji, so both fields refer to one view.
     */
    private var mLeftSvgaEmoji: SVGAImageView
    private var mLeftLayoutCharm: LinearLayout? = null
    private var mLeftTvCharm: TextView? = null
    var mSvgaEmoji: SVGAImageView
    var mLuckyNumberView: LuckyNumberView? =null

    var mDiceEmojiView:AppCompatImageView?=null

    /**
     * Shown only on occupied seats when RoomManager reports that the seat's user is muted locally.
     */
    private var mImgLocalMute: ImageView? = null


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context, attrs, defStyleAttr
    ) {
        // Attaching to this view is what lets the findViewById calls below locate the layout's
        // children.
        LayoutInflater.from(context)
            .inflate(R.layout.item_seat_layout, this, true)
        vLeftAvatar = findViewById(R.id.vAvatar)
        mLeftImgHead = findViewById(R.id.img_head)
        mLeftTvName = findViewById(R.id.tv_name)
        mLeftIvMute = findViewById(R.id.iv_mute)
        mLeftIvRole = findViewById(R.id.iv_role)
        mLeftSvgaEmoji = findViewById(R.id.iv_emoji)
        mLeftLayoutCharm = findViewById(R.id.ll_charm)
        mLeftTvCharm = findViewById(R.id.tv_charm_value)
        mSvgaEmoji = findViewById(R.id.iv_emoji)
        mLuckyNumberView=findViewById(R.id.view_seat_lucky_digit_game_animator)
        mDiceEmojiView=findViewById(R.id.view_seat_dice_game_animator)

        mImgLocalMute = findViewById(R.id.img_head_local_mute)
    }

    fun findSeat(): VoiceRoomSeatEntity {
        return mSeatEntity
    }

    fun updateSeatInfo(index: Int, model: VoiceRoomSeatEntity) {
        Timber.i("TXRoomService updateSeatInfo model:$model")
        // Stored before rendering, so a later updateTalkState works on this model's flags.
        mSeatEntity = model
        // The name is set before the state branches, so every state gets a label.
        setSeatName(index, model)
        // Closed is tested first, so a closed seat shows the lock even if isUsed is true.
        if (model.isClose) {
            /*上锁*/
            mLeftImgHead.setImageResource(R.drawable.ic_locked_seat_love)
            vLeftAvatar.visibility = View.GONE
            mLeftIvMute.visibility = View.GONE
            mLeftIvRole.visibility = View.GONE
            mImgLocalMute?.visibility = View.GONE
            mLeftLayoutCharm?.visibility = View.INVISIBLE
        } else if (!model.isUsed) {
            /*未使用*/
            mLeftImgHead.setImageResource(R.drawable.ic_seat_unlocked_love)
            vLeftAvatar.visibility = View.GONE
            mLeftLayoutCharm?.visibility = View.INVISIBLE
            mLeftIvRole.visibility = View.GONE
            mImgLocalMute?.visibility = View.GONE
            // On an empty seat only the seat-level mute shows the icon, since there is no user
            // mute to reflect.
            val showMute = (model.isSeatMute)
            mLeftIvMute.visibility = if (showMute) View.VISIBLE else View.GONE
            mLeftIvMute.setImageResource(R.drawable.ic_is_manager_mute)
        } else {
            mLeftLayoutCharm?.visibility = View.VISIBLE
            /*有人*/
            vLeftAvatar.visibility = View.VISIBLE
            // Both stay empty when there are no wearings, and the avatar is then drawn with no
            // frame or wave.
            var frameUrl = ""
            var waveUrl = ""
            model.userInfo?.wearings
                ?.takeUnless { it.isEmpty() }
                ?.let {
                    // Later matching entries overwrite earlier ones, and "frame" is tested first.
                    // For example, a category containing both "frame" and "mic_wave" only sets
                    // frameUrl.
                    for (bean in model.userInfo.wearings) {
                        if (bean.categoryName.contains("frame")
                            && !TextUtils.isEmpty(
                                bean.contentUrl
                            )
                        ) {
                            frameUrl = bean.contentUrl
                        } else if (bean.categoryName.contains("mic_wave")
                            && !TextUtils.isEmpty(
                                bean.contentUrl
                            )
                        ) {
                            waveUrl = bean.contentUrl
                        }
                    }
                }
            vLeftAvatar.setAvatarAndFrame(model.userAvatar, frameUrl, "", 6)
            vLeftAvatar.voiceWaveView?.setSvgUrl(waveUrl)
            // Either mute flag shows the icon, and the seat mute picks the manager icon over the
            // user one. While muted, the wave stops even if isTalk is true.
            val showMute = (model.isUserMute || model.isSeatMute)
            mLeftIvMute.visibility = if (showMute) View.VISIBLE else View.GONE
            if (showMute) {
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

            // A missing user, a zero score or a negative score all display "0".
            if (model.userInfo != null
                && model.userInfo.scoresOnMic > 0
            ) {
                mLeftTvCharm?.text = "" + model.userInfo.scoresOnMic
            } else {
                mLeftTvCharm?.text = "0"
            }

            if (model.userInfo == null ||
                model.userInfo.base == null ||
                model.userInfo.base.roles == null ||
                model.userInfo.base.roles.isEmpty()
            ) {
                mLeftIvRole.visibility = View.GONE
            } else {
                val roleLength = model.userInfo.base.roles.size
                // Flags are gathered over all roles of this room, so the badge does not depend on
                // list order. For example, [member, owner] still gives the owner badge.
                var isThisRoom = false
                var isHouseOwner = false
                var isRoomAdmin = false
                var isRoomPerson = false
                // Only the role entries of this room count for the badge.
                for (i in 0 until roleLength) {
                    if (!TextUtils.equals(mRoomId, model.userInfo.base.roles[i].roomId)) continue
                    isThisRoom = true
                    if (model.userInfo.base.roles[i].role == ConstantsUtil.RoomRole.OWNER.value) {
                        isHouseOwner = true
                    } else if (model.userInfo.base.roles[i].role == ConstantsUtil.RoomRole.ADMIN.value) {
                        isRoomAdmin = true
                    } else if (model.userInfo.base.roles[i].role == ConstantsUtil.RoomRole.MEMBER.value) {
                        isRoomPerson = true
                    }
                }

                // The badge follows the order owner, then admin, then member. A role in this room
                // that matches none of them hides the badge.
                if (!isThisRoom) {
                    mLeftIvRole.visibility = View.GONE
                } else if (isHouseOwner) {
                    mLeftIvRole.visibility = View.VISIBLE
                    mLeftIvRole.setImageResource(R.mipmap.ic_vr_owner)
                } else if (isRoomAdmin) {
                    mLeftIvRole.visibility = View.VISIBLE
                    mLeftIvRole.setImageResource(R.mipmap.ic_vr_manager)
                } else if (isRoomPerson) {
                    mLeftIvRole.visibility = View.VISIBLE
                    mLeftIvRole.setImageResource(R.mipmap.ic_vr_member)
                } else {
                    mLeftIvRole.visibility = View.GONE
                }
            }

            // Checked by userId on every occupied-seat update, so a change in RoomManager shows
            // only after the next updateSeatInfo.
            mImgLocalMute?.visibility =
                if (RoomManager.getInstance().getUserMute(model.userId)) View.VISIBLE else View.GONE
        }
    }

    // 设置麦位昵称，空位显示序号
    private fun setSeatName(index: Int, entity: VoiceRoomSeatEntity) {
        // Closed, empty or unnamed seats show a 1-based number: index 0 gives "no.1".
        // Locale.ENGLISH keeps the digits ASCII.
        if (entity.isClose || !entity.isUsed || TextUtils.isEmpty(entity.userName)) {
            mLeftTvName?.text = String.format(Locale.ENGLISH, "no.%d", index + 1)
            mLeftTvName?.setSuperVipLevel(SuperVipLevel.None)
            mLeftTvName?.resetTextColor()
        } else {
            // An occupied seat whose userInfo or base is null falls back to the numbered label.
            if (entity.userInfo != null && entity.userInfo.base != null) {
                mLeftTvName?.text = entity.userName
                mLeftTvName?.setVipLevel(entity.userInfo.base.vipLevel2)
                mLeftTvName?.setSuperVipLevel(SuperVipLevel.valueOf(entity.userInfo.base.superVipLevel))
            } else {
                mLeftTvName?.text = String.format(Locale.ENGLISH, "no.%d", index + 1)
                mLeftTvName?.setSuperVipLevel(SuperVipLevel.None)
            }
        }
    }

    fun updateTalkState(isTalk: Boolean) {
        // The flag is recorded before the checks, even for closed or empty seats.
        mSeatEntity.isTalk = isTalk
        val showMute = (mSeatEntity.isUserMute || mSeatEntity.isSeatMute)
        // Closed or empty seats always stop the wave, whatever the talk flag says.
        if (!mSeatEntity.isUsed || mSeatEntity.isClose) {
            vLeftAvatar.voiceWaveView?.stop()
            return
        }
        // The wave runs only when the user is talking and neither mute flag is set.
        if (mSeatEntity.isTalk && !showMute) {
            vLeftAvatar.voiceWaveView?.start()
        } else {
            vLeftAvatar.voiceWaveView?.stop()
        }
    }

    fun reset() {}
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
