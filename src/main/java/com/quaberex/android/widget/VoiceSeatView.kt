/*
 * Shows one voice-room seat: an empty-seat image or an occupied seat with avatar, mute icon, role
 * tags and name, plus a voice-wave animation inside the avatar. Construction inflates the layout
 * and caches its child views. setData then switches their visibility from a RCVoiceSeatInfo, and a
 * null info hides the whole seat block. setSeatBgAndVoiceWaveStyle passes the wave animation URL
 * to the VoiceWaveView that belongs to the avatar view.
 */
package com.quaberex.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.R
import com.quaberex.android.ui.bean.RCVoiceSeatInfo
import com.quaberex.android.ui.event.PlayVREmojiEvent
import com.quaberex.android.utils.StringUtil

open class VoiceSeatView : FrameLayout {
    private var mView: View? = null

    private var imgMuteSate: ImageView? = null
    private var imgSeat: SVGAImageView? = null
    private var tvName: TextView? = null
    private var imgRoleTag: ImageView? = null
    private var imgRoleTag2: ImageView? = null
    private var vAvatarBorder: ImageView? = null
    private var vAvatar: VoiceSeatAvatarView? = null
    private var vEmoji: SVGAImageView? = null
    private var clSeat: ConstraintLayout? = null

    /**
     * Public property; setData does not assign it.
     */
    var curRCVoiceSeatInfo : RCVoiceSeatInfo? = null

    private var voiceView: VoiceWaveView? = null

    private var lockedSeatUrl : String? = null
    private var unLockedSeatUrl : String? = null
    private var voiceWaveUrl : String? = null

    private var lastSpeakTime =  0L

    private var nameMaxEmsDefault = 7
    /**
     * Maximum name width in ems; stays 7 when the view is built without attributes or the
     * attribute is unset.
     */
    private var nameMaxEms = 7

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.VoiceSeatView)
            // Reads index 0 of the VoiceSeatView styleable, falling back to nameMaxEmsDefault; the
            // TypedArray is recycled right after.
            nameMaxEms = typedArray.getInteger(0, nameMaxEmsDefault)
            typedArray.recycle()
        }
        // Inflated with no parent and then added below at MATCH_PARENT in both directions, so the
        // layout fills this FrameLayout.
        mView = View.inflate(context, R.layout.view_voice_seat, null)

        imgMuteSate = mView!!.findViewById(R.id.imgMuteSate)
        imgSeat = mView!!.findViewById(R.id.imgSeat)
        vAvatarBorder = mView!!.findViewById(R.id.vAvatarBorder)
        vAvatar = mView!!.findViewById(R.id.vAvatar)
        tvName = mView!!.findViewById(R.id.tvName)
        imgRoleTag = mView!!.findViewById(R.id.imgRoleTag)
        imgRoleTag2 = mView!!.findViewById(R.id.imgRoleTag2)
        vEmoji = mView!!.findViewById(R.id.vEmoji)
        clSeat = mView!!.findViewById(R.id.clSeat)

        // The wave view is owned by the avatar view, so wave calls here act on the animation drawn
        // around the avatar.
        voiceView = vAvatar?.voiceWaveView

        tvName?.maxEms = nameMaxEms
        addView(mView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Pure check with no view changes: true for a null info or a null/empty avatarUrl.
     */
    fun isAvatarNeedGone(rcVoiceSeatInfo: RCVoiceSeatInfo?) : Boolean {
        return rcVoiceSeatInfo == null || StringUtil.isNullOrEmpty(rcVoiceSeatInfo.avatarUrl)
    }

    /**
     * Checks the inner seat container, not this FrameLayout, and gives false if it was not found.
     */
    fun isVisible() = clSeat?.visibility == View.VISIBLE

    private fun setVoiceWaveUrl(url : String?) {
        voiceView?.setSvgUrl(url)
        // Restarts the wave with the new URL only if the voice wave is already playing; otherwise
        // the URL is picked up on the next start().
        voiceView?.changeWavePlayStyle()
    }

    fun setSeatBgAndVoiceWaveStyle(lockedSeatUrl : String?, unLockedSeatUrl : String?, voiceWaveUrl : String?) {
        this.lockedSeatUrl = lockedSeatUrl
        this.unLockedSeatUrl = unLockedSeatUrl
        this.voiceWaveUrl = voiceWaveUrl
        // The seat URLs are stored, but this method acts only on the wave URL.
        setVoiceWaveUrl(voiceWaveUrl)
    }

    /**
     * Null hides the seat container and leaves every child view as it was.
     */
    fun setData(rcVoiceSeatInfo: RCVoiceSeatInfo?) {
        if (null == rcVoiceSeatInfo) {
            clSeat?.visibility = View.GONE
        } else {
            clSeat?.visibility = View.VISIBLE
            // Runs for empty seats too, before the occupied check hides the avatar.
            vAvatar?.setAvatarAndFrame(rcVoiceSeatInfo.avatarUrl, rcVoiceSeatInfo.svgaUrl, rcVoiceSeatInfo.imgUrl, 6)

            if (rcVoiceSeatInfo.mute) {
                imgMuteSate?.visibility = View.VISIBLE
            } else {
                imgMuteSate?.visibility = View.GONE
            }

            // A non-empty userId marks the seat as occupied; emptiness decides this, not the
            // avatar or the name.
            if (StringUtil.NeitherNullOrEmpty(rcVoiceSeatInfo.userId)) {
                imgSeat?.visibility = View.GONE
                vAvatarBorder?.visibility = View.VISIBLE
                vAvatar?.visibility = View.VISIBLE
            } else {
                // Overrides the mute result above, so an empty seat never shows the mute icon even
                // when mute is true; this branch must stay after the mute check.
                imgMuteSate?.visibility = View.GONE
                imgSeat?.visibility = View.VISIBLE
                vAvatarBorder?.visibility = View.GONE
                vAvatar?.visibility = View.GONE
            }

            if (rcVoiceSeatInfo.isOwner) {
                imgRoleTag?.visibility = View.VISIBLE
            } else {
                imgRoleTag?.visibility = View.GONE
            }

            if (rcVoiceSeatInfo.isManager) {
                imgRoleTag2?.visibility = View.VISIBLE
            } else {
                imgRoleTag2?.visibility = View.GONE
            }

            if (StringUtil.NeitherNullOrEmpty(rcVoiceSeatInfo.userName)) {
                tvName?.text = rcVoiceSeatInfo.userName
            } else {
                // Cleared explicitly so that a reused view does not keep the previous occupant's
                // name.
                tvName?.text = ""
            }
        }
    }

    fun setEmojiPlayOnceNew(bean: PlayVREmojiEvent?) {

    }
}
