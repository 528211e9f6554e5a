/*
 * Shows relationship entry banners in a voice room: when a user with a relationship level enters,
 * or when a room command announcing one arrives on the event bus, an SVGA animation with two
 * avatars slides across the top of the screen. The banner view is removed once the slide ends. A
 * local entry both plays the banner and broadcasts a command so others in the room see it, while
 * an incoming command only plays it. Attaching to a window sets up the seat relationship helper
 * and the bus observer, and detaching removes the observer. The view itself never takes focus or
 * clicks.
 */
package com.quaberex.module.voice.room.weight

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quaberex.im.busimess.services.RoomCommandSendService
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.module.voice.room.VoiceRoomModuleConst
import com.quaberex.module.voice.room.bean.message.RoomCommand
import com.quaberex.module.voice.room.utils.SeatRelationshipAnim
import com.quaberex.module.voice.room.utils.impl.SeatRelationshipAnimImpl
import com.quaberex.support.base.utils.BaseModuleConst
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.type
import com.quaberex.support.sources.utils.exts.getScreenWidth
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds

/**
 * Seat relationship behaviour comes by delegation from SeatRelationshipAnimImpl, which is
 * initialized with this view on attach.
 */
class VoiceRoomAnimationView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), SeatRelationshipAnim by SeatRelationshipAnimImpl() {

    /**
     * Plays banners announced by others; message.relationship must be the name of a Relationship
     * constant, since valueOf throws for any other string, and Friend or None give no banner.
     */
    private val mRelationshipUserEntryObserver = Observer<RoomCommand.RelationshipEntryRoom> { message ->
        val resource = getRelationshipEnterRoomAnimation(Relationship.valueOf(message.relationship))
        if (!resource.isNullOrBlank()) {
            addRelationshipEntryNoticeView(resource, message.avatar1, message.avatar2)
        }
    }

    init {
        this.isFocusable = false
        this.isClickable = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            initSeatRelationshipAnimationUtils(this)
            // observeForever is not bound to a lifecycle, so the removal in onDetachedFromWindow
            // is what stops this view receiving commands after it leaves the window.
            LiveEventBus.get<RoomCommand.RelationshipEntryRoom>("EVENT_ROOM_COMMAND").observeForever(mRelationshipUserEntryObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            LiveEventBus.get<RoomCommand.RelationshipEntryRoom>("EVENT_ROOM_COMMAND").removeObserver(mRelationshipUserEntryObserver)
        }
    }

    /**
     * Whatever callers pass, the view stays non-focusable and non-clickable.
     */
    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(false)
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(false)
    }

    override fun isClickable(): Boolean = false

    override fun isFocused(): Boolean = false

    fun onAudienceEnter(userId: String?, avatar2: String?) {
        if (userId.isNullOrBlank()) return

        val userProfile = DataCache.userProfileCache
        val avatarUrl = userProfile?.convertAvatar
        // Relationships below level 1 get no banner and no broadcast.
        val (relationship, level) = RelationshipCache.checkRelationshipType(userId)
        if (level < 1) return
        val resource = getRelationshipEnterRoomAnimation(relationship)
        if (!resource.isNullOrBlank()) {
            addRelationshipEntryNoticeView(resource, avatarUrl, avatar2)
            // Sends the same entry to the room so other members play it through their observer;
            // null avatars go out as empty strings.
            RoomCommandSendService.sendRelationshipUserEntryAnimationMsg(
                VoiceRoomModuleConst.mRoomId, avatarUrl ?: "", avatar2 ?: "", relationship.type
            )
        }
    }

    private fun addRelationshipEntryNoticeView(sourceUrl: String, avatar1: String?, avatar2: String?) {
        val svgaView = SVGAImageView(context)
        // 65 dp converted with the system display metrics and rounded, e.g. 162.5 px at density
        // 2.5 becomes 163.
        val svgaTotalHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65F, Resources.getSystem().displayMetrics).roundToInt().toFloat()
        addView(svgaView, getScreenWidth(context), floor(svgaTotalHeight).toInt())

        // The banner starts just past the container's edge and ends a full screen width past the
        // other side; with a 1080 px container and screen in LTR it slides from 1080 to -1080, and
        // RTL mirrors that.
        val (startX, endX) = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            Pair(-measuredWidth, getScreenWidth(context))
        } else {
            Pair(measuredWidth, -getScreenWidth(context))
        }.let { (start, end) -> start.toFloat() to end.toFloat() }

        svgaView.translationX = startX
        // Sits below the status bar plus 13% of the container height, e.g. 260 px further down in
        // a 2000 px container.
        svgaView.translationY = BaseModuleConst.statusBarHeight + measuredHeight * 0.13F

        // A 6000 ms linear slide; the listener below removes the view when it ends or is
        // cancelled.
        val animator = ObjectAnimator.ofFloat(svgaView, View.TRANSLATION_X, startX, endX).apply {
            duration = 6.seconds.inWholeMilliseconds
            interpolator = LinearInterpolator()
        }

        // Only end and cancel are handled; the other callbacks go to a no-op proxy
        animator.addListener(object : Animator.AnimatorListener by Proxy.newProxyInstance(
            Animator.AnimatorListener::class.java.classLoader,
            arrayOf(Animator.AnimatorListener::class.java),
            InvocationHandler { _, _, _ -> }
        ) as Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                removeView(svgaView)
            }

            override fun onAnimationCancel(animation: Animator) {
                removeView(svgaView)
            }
        })

        // The slide starts only after the asset decodes, so motion and playback begin together; on
        // a decode error the view is removed and the animator never runs.
        SVGAParser.shareParser().decodeFromAssets(sourceUrl, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val dynamicEntity = SVGADynamicEntity()
                // avatar1 fills the image slot keyed key_left and avatar2 the slot keyed
                // key_right; blank avatars are not set.
                if (!avatar1.isNullOrBlank()) {
                    dynamicEntity.setDynamicImage(avatar1, "key_left")
                }
                if (!avatar2.isNullOrBlank()) {
                    dynamicEntity.setDynamicImage(avatar2, "key_right")
                }

                svgaView.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                svgaView.startAnimation()
                animator.start()
            }

            override fun onError() {
                try {
                    removeView(svgaView)
                } catch (e: Exception) {
                }
            }
        }, null)
    }

    /**
     * Maps a relationship to its entry animation asset; Friend and None return null, which callers
     * treat as no banner.
     */
    private fun getRelationshipEnterRoomAnimation(type: Relationship): String? {
        return when (type) {
            Relationship.CP -> "cpentryanimation.svga"
            Relationship.Brother -> "brotherentryanimation.svga"
            Relationship.Sister -> "sisterentryanimation.svga"
            Relationship.Confidant -> "condiantentryanimation.svga"
            Relationship.Friend, Relationship.None -> null
        }
    }

    /**
     * Forwards the seat map to postSeatList from the delegated helper.
     */
    fun onSeatListChanged(map:Map<Int, String>){
        postSeatList(map)
    }
    fun showUpSeatAnimation( seatPosition: Int, animationUrl: String?) {
        if (animationUrl.isNullOrBlank()) return

    }
}
