/*
 * A FrameLayout that draws one voice-room seat: a wave animation and an avatar frame around a
 * round avatar, a small mute icon at the avatar's lower right, a role icon and nickname row below,
 * and a charm label at the bottom. The children are built in init, and each measure pass resizes
 * them from the width the parent gives. The seat's height is 1.3 times that width. Data must
 * arrive after setPosition, because onSeatInfoChanged ignores seats without a position.
 */
package com.quaberex.module.voice.room.weight.seat

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.bean.RoomMicInfoBean
import com.quaberex.module.voice.room.bean.RoomMicUserProfile
import com.quaberex.support.sources.utils.exts.orDefault
import com.quaberex.support.sources.weight.LoadImageView
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

class SeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), BaseSeatView {

    /**
     * 麦位ID
     */
    private var mPosition: Int = -1

    /**
     * 麦位 波效果
     */
    private val mWaveView: SVGAImageView = SVGAImageView(context)

    /**
     * 麦位 头像 视图
     */
    private val mAvatarView: LoadImageView = LoadImageView(context)

    /**
     * 麦位 头像框
     */
    private val mAvatarFrame: SVGAImageView = SVGAImageView(context)

    /**
     * 麦位 禁麦视图
     */
    private val mMicMuteView:ImageView = ImageView(context)

    /**
     * 麦位 昵称视图
     */
    private val mNicknameView: TextView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    /**
     * 麦位 角色标签
     */
    private val mRoleView:ImageView = ImageView(context)

    /**
     * 麦位 魅力值
     */
    private val mCharmView: TextView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Most recent seat info, kept so that a later profile update can be attached to it as micUser.
     */
    private var mLastSeatInfo: RoomMicInfoBean ? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Child sizes are applied before super.onMeasure so the children are measured with the new
        // layout params.
        applySeatSize(measuredWidth)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is 1.3 times the width, rounded down: a seat 216 px wide is 280 px tall (280.8
        // floored).
        setMeasuredDimension(measuredWidth, floor(measuredWidth / 2f * 2.6f).toInt())
    }

    init {
        initViews(context)
    }

    /**
     * Example with size 216: the avatar is 129 px (the floor of 129.6) and moves down 43.5 px. The
     * mute icon is translated 172.5 px on both axes, to the avatar's lower-right corner. The
     * nickname row starts 216 px down, below the square.
     */
    private fun applySeatSize(size: Int) {
        val avatarViewWidth = floor(size * 0.6f).toInt()
        mWaveView.layoutParams.apply { width = size; height = size }
        mAvatarView.layoutParams.apply { width = avatarViewWidth; height = avatarViewWidth }
        mAvatarFrame.layoutParams.apply { width = size; height = size }
        mAvatarView.translationY = (size - avatarViewWidth) / 2f
        mMicMuteView.translationX = mAvatarView.translationY + avatarViewWidth
        mMicMuteView.translationY = mAvatarView.translationY + avatarViewWidth
        (mNicknameView.parent as ViewGroup).translationY = size.toFloat()
    }

    private fun initViews(context: Context) {
        mWaveView.loops = 0
        // measuredWidth is still 0 during construction, so these children start at zero size until
        // applySeatSize runs in onMeasure.
        addView(mWaveView, measuredWidth, measuredWidth)

        mAvatarView.setRoundPercent(1f)
        val avatarViewWidth = floor(measuredWidth * 0.6f).toInt()
        addView(mAvatarView, avatarViewWidth, avatarViewWidth)
        mAvatarView.translationY = (measuredWidth - avatarViewWidth) / 2f

        mAvatarFrame.loops = 0
        addView(mAvatarFrame, measuredWidth, measuredWidth)

        val micMuteIconIntrinsicSize = 8.0F
        val micMuteIconIntrinsicWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            micMuteIconIntrinsicSize,
            Resources.getSystem().displayMetrics
        ).roundToInt()
        addView(
            mMicMuteView,
            micMuteIconIntrinsicWidth,
            micMuteIconIntrinsicWidth
        )
        mMicMuteView.translationX = mAvatarView.translationY + avatarViewWidth
        mMicMuteView.translationY = mAvatarView.translationY + avatarViewWidth

        val nicknameViewWrapperLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        nicknameViewWrapperLayout.addView(mRoleView, micMuteIconIntrinsicWidth, micMuteIconIntrinsicWidth)
        nicknameViewWrapperLayout.addView(mNicknameView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)

        nicknameViewWrapperLayout.translationY = measuredWidth.toFloat()
        addView(nicknameViewWrapperLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // setCompoundDrawablesRelative uses the drawable's existing bounds, so the bounds are set
        // here from its intrinsic size. If the resource is missing, also still runs and passes
        // null.
        ContextCompat.getDrawable(context, R.drawable.ic_charm_seat_label)?.apply {
            bounds = Rect(
                0,
                0,
                this.intrinsicWidth.orDefault(10),
                this.intrinsicHeight.orDefault(10)
            )
        }.also {
            mCharmView.compoundDrawablePadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
            TextViewCompat.setCompoundDrawablesRelative(
                mCharmView,
                it,
                null,
                null,
                null
            )
        }
        addView(mCharmView)
        // addView gave the charm label FrameLayout params, so this cast holds. The gravity pins
        // the label to the bottom edge.
        mCharmView.layoutParams = (mCharmView.layoutParams as LayoutParams).apply {
            gravity = Gravity.BOTTOM
        }
    }

    /**
     * This also resets the nickname text to the seat label, so an index of 4 shows "No.4".
     */
    override fun setPosition(position: Int) {
        mPosition = position
        val nickname = String.format(Locale.FRANCE, "No.%d", mPosition)
        mNicknameView.text = nickname
        val charm = mCharmView.text
    }

    override fun onSeatInfoChanged(seatInfo: RoomMicInfoBean) {
        if(mPosition < 0) return
        mLastSeatInfo = seatInfo
        // An empty seat passes an empty URL to the avatar and restores the No.n nickname through
        // setPosition.
        if (seatInfo.micUserId.isNullOrBlank()) {
            /**
             *  麦位空，不展示头像和昵称等信息
             */
            mAvatarView.setImageUrl("")
            setPosition(mPosition)
        } else {
            // The nickname is not changed here. VoiceRoomSeatLayout builds seat info with micUser
            // null, so the avatar gets an empty URL until onSeatUserInfoChanged supplies the
            // profile.
            val userInfo = seatInfo.micUser
            val userAvatar = userInfo?.userAvatar ?: ""
            mAvatarView.setImageUrl(userAvatar)
        }
    }

    override fun onSeatUserInfoChanged(seatUserProfile: RoomMicUserProfile) {
        // If no seat info has arrived yet, only the views are updated and the profile is not
        // stored.
        mLastSeatInfo?.micUser = seatUserProfile
        mAvatarView.setImageUrl(seatUserProfile.userAvatar)
        mNicknameView.text = seatUserProfile.userNickname
    }
}
