/*
 * Shows a family red-envelope broadcast as a dialog pinned to the top of the screen. It plays a
 * bundled SVGA animation into which the avatar and the amount are injected. Once the asset is
 * parsed, the view slides in from the right over 500 ms, waits three seconds, slides out to the
 * left and dismisses. A separate timer dismisses the dialog 4500 ms after its view is created,
 * whichever happens first. Tapping the animation opens the family group chat, carrying the red
 * envelope id, and dismisses. setData must be called before the view is created, because
 * onViewCreated reads those fields.
 */
package com.quaberex.module.family.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quaberex.module.family.R
import com.quaberex.support.base.dialog.BaseDialogFragment
import com.quaberex.support.sources.actions.FamilyActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.utils.exts.getScreenWidth
import com.quaberex.support.sources.utils.exts.setOnclickEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 家族红包广播弹窗
 */
class FamilyRedPacketBroadcastDialog : BaseDialogFragment() {

    /**
     * Copied onto the group chat action in jumpToChat. It stays empty unless setData ran.
     */
    private var mRedEnvelopeId: String = ""

    private var mAnimView: SVGAImageView? = null

    private var mAvatar: String = ""

    /**
     * The number of characters in its decimal form picks the text size in showSVGA.
     */
    private var mAmount: Int = 0

    private var mFamilyChatId: String = ""

    override fun getContentLayoutResId() = R.layout.dialog_broadcast_family_red_envelope

    override fun getGravity() = Gravity.TOP

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogTheme() = com.quaberex.support.sources.R.style.BroadcastDialogStyle

    /**
     * This only stores the values. They are read later, when showSVGA and jumpToChat run.
     */
    fun setData(redEnvelopeId: String, avatar: String, amount: Int, familyChatId: String) {
        this.mRedEnvelopeId = redEnvelopeId
        this.mAvatar = avatar
        this.mAmount = amount
        this.mFamilyChatId = familyChatId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = dialog?.window
        val params = window?.attributes
        // Assigning the flag, rather than or-ing it in, replaces any flags already set on these
        // attributes.
        params?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        dialog?.setCanceledOnTouchOutside(false)

        mAnimView = view.findViewById<SVGAImageView>(R.id.family_red_envelope_broadcast_view)
        // Clickable is switched off before jumping so that a second tap cannot start the chat
        // again. The 1000 is passed to setOnclickEvent as given.
        mAnimView?.setOnclickEvent({
            it.isClickable = false
            jumpToChat()
        }, 1000)
        showSVGA()

        // Dismisses 4500 ms after view creation, whatever stage the animation has reached.
        // runCatching swallows any exception thrown by the dismissal.
        mAnimView?.postDelayed({
            runCatching {
                dismissAllowingStateLoss()
            }
        }, 4500L)
    }

    private fun showSVGA() {
        val textPaint = TextPaint()
        //根据数字的长度动态调整字体大小
        textPaint.textSize = when (mAmount.toString().length) {
            3 -> {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    17f,
                    Resources.getSystem().displayMetrics
                )
            }
            4 -> {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    15f,
                    Resources.getSystem().displayMetrics
                )
            }
            5 -> {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    13f,
                    Resources.getSystem().displayMetrics
                )
            }
            6 -> {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    11f,
                    Resources.getSystem().displayMetrics
                )
            }
            7 -> {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    9f,
                    Resources.getSystem().displayMetrics
                )
            }
            else -> {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    18f,
                    Resources.getSystem().displayMetrics
                )
            }
        }
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = Color.WHITE
        val svgaParseCompletion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val dynamicEntity = SVGADynamicEntity()
                // The avatar image and the amount text are bound to animation elements by these
                // keys.
                dynamicEntity.setDynamicImage(mAvatar, "key_avatar")
                dynamicEntity.setDynamicText(mAmount.toString(), textPaint, "key_number")
                mAnimView?.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                mAnimView?.startAnimation()
                mAnimView?.isVisible = true

                inAnimation()
            }

            // Dismisses only while resumed. Otherwise the 4500 ms timer from onViewCreated still
            // closes the dialog.
            override fun onError() {
                if (isResumed) {
                    dismissAllowingStateLoss()
                }
            }
        }
        mAnimView?.apply {
            clearsAfterDetached = true
            // A loops value of 0 makes the SVGA animation repeat for as long as it plays.
            loops = 0
        }
        // Decoding runs through the callback, so the slide-in starts only after onComplete.
        SVGAParser.shareParser()
            .decodeFromAssets("familyredenvelopebroadcast.svga", svgaParseCompletion, null)
    }

    private fun jumpToChat() {
        // Inside apply, mRedEnvelopeId names the action's property. The qualified this reads the
        // dialog's own field.
        FamilyActions.FamilyGroupChat(mFamilyChatId, "", true).apply {
            mRedEnvelopeId = this@FamilyRedPacketBroadcastDialog.mRedEnvelopeId
        }.jump(activity)
        dismissAllowingStateLoss()
    }

    private fun inAnimation() {
        // Each guard skips the slide when the fragment is detached or its activity is gone. In
        // that case the dialog is left to the 4500 ms timer.
        if (context == null) {
            return
        }
        if (activity != null && activity?.isDestroyed == true) {
            return
        }
        if (activity?.isFinishing == true) {
            return
        }
        // For example, with a screen width of 1080 and x at 0, the view starts translated by 1080,
        // fully off the right edge, and slides to 0.
        val distance = getScreenWidth() - (mAnimView?.x ?: 0f)
        val animator = ObjectAnimator.ofFloat(mAnimView, View.TRANSLATION_X, distance, 0f)
        animator.duration = 500
        animator.start()

        // The listener is added after start(), which is fine because a 500 ms animation cannot end
        // within that call.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mAnimView?.postDelayed(
                    {
                        outAnimation()
                    },
                    3.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                )
            }
        })
    }

    private fun outAnimation() {
        if (context == null) {
            return
        }
        if (activity != null && activity?.isDestroyed == true) {
            return
        }
        if (activity?.isFinishing == true) {
            return
        }
        val distance = getScreenWidth() - (mAnimView?.x ?: 0f)
        // Moves from the resting position to minus the same distance, off the left edge.
        val animator = ObjectAnimator.ofFloat(mAnimView, View.TRANSLATION_X, 0f, -distance)
        animator.duration = 500
        animator.start()

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Skips dismissal once the fragment's lifecycle is destroyed.
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    dismissAllowingStateLoss()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    override fun onDestroyView() {
        // Stops the SVGA playback before the view hierarchy is torn down.
        mAnimView?.stopAnimation()
        super.onDestroyView()
    }
}
