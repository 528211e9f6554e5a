// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) view that plays an SVGADrawable. It runs
// the movie's frames on a ValueAnimator (frames * 1000 / fps ms a round, `loops` rounds, 0 or less
// = endless) and reports them to `callback` (onStart, onStep per frame, onRepeat, onFinished;
// onPause on pauseAnimation); its SVGADrawable draws a placeholder while it plays. A press where a
// click area's sprite (SVGADynamicEntity.setClickArea) shows in the current frame, the movie placed
// in the view by its scaleType, goes to the SVGAClickAreaListener with that image key.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    /** What a stopped view shows: the first frame, the last frame, or nothing. */
    enum class FillMode { Backward, Forward, Clear }

    var loops = 0
    var clearsAfterStop = true
    var clearsAfterDetached = true
    var fillMode = FillMode.Forward
    var callback: SVGACallback? = null
    var isAnimating = false
        private set(value) {
            field = value
            invalidate()
        }

    private var mAnimator: ValueAnimator? = null
    private var mStartFrame = 0
    private var mEndFrame = 0
    private var mClickListener: SVGAClickAreaListener? = null

    @JvmOverloads
    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity? = null) {
        setImageDrawable(videoItem?.let { SVGADrawable(it, dynamicItem ?: SVGADynamicEntity()) })
    }

    fun setOnAnimKeyClickListener(clickListener: SVGAClickAreaListener?) {
        mClickListener = clickListener
    }

    /** Plays the whole movie from its first frame. */
    fun startAnimation() {
        val drawable = externalGetSVGADrawable() ?: return
        externalSetupDrawable()
        setStartFrame(0)
        setEndFrame(drawable.videoItem.frames - 1)
        val animator = ValueAnimator.ofInt(mStartFrame, mEndFrame)
        animator.interpolator = LinearInterpolator()
        animator.duration =
            ((mEndFrame - mStartFrame + 1) * (1000 / drawable.videoItem.FPS) / externalGenerateScale()).toLong()
        animator.repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
        externalSetAnimator(animator, false)
    }

    /** Stops where it is and reports onPause. */
    fun pauseAnimation() {
        cancelAnimator()
        callback?.onPause()
    }

    /** Stops, shows what fillMode says (nothing with clear), and reports onFinished if it was playing. */
    @JvmOverloads
    fun stopAnimation(clear: Boolean = clearsAfterStop) {
        val wasAnimating = cancelAnimator()
        val drawable = externalGetSVGADrawable()
        if (drawable != null && (wasAnimating || clear)) {
            when {
                clear || fillMode == FillMode.Clear -> drawable.cleared = true
                fillMode == FillMode.Backward -> drawable.currentFrame = mStartFrame
                else -> drawable.currentFrame = mEndFrame
            }
        }
        if (wasAnimating) callback?.onFinished()
    }

    /** Blanks the movie without stopping it. */
    fun clear() {
        externalGetSVGADrawable()?.cleared = true
    }

    fun setStartFrame(frame: Int) {
        mStartFrame = frame
    }

    fun setEndFrame(frame: Int) {
        mEndFrame = frame
    }

    fun externalGetSVGADrawable(): SVGADrawable? = drawable as? SVGADrawable

    fun externalSetupDrawable() {
        externalGetSVGADrawable()?.cleared = false
    }

    fun externalSetDrawableFrame(drawable: SVGADrawable, frame: Int) {
        drawable.cleared = false
        drawable.currentFrame = frame
    }

    /** The speed factor frame durations are divided by; this stand-in plays at normal speed. */
    fun externalGenerateScale(): Double = 1.0

    /**
     * Plays animator, whose values are frame numbers, as this view's animation (backwards with
     * reverse): the frames go to the drawable and the events to callback.
     */
    fun externalSetAnimator(animator: ValueAnimator, reverse: Boolean): ValueAnimator {
        cancelAnimator()
        mAnimator = animator
        var lastFrame = -1
        animator.addUpdateListener {
            val drawable = externalGetSVGADrawable() ?: return@addUpdateListener
            val frame = it.animatedValue as Int
            if (frame == lastFrame) return@addUpdateListener
            lastFrame = frame
            drawable.currentFrame = frame
            callback?.onStep(frame, (frame + 1).toDouble() / drawable.videoItem.frames)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                callback?.onRepeat()
            }

            override fun onAnimationEnd(animation: Animator) {
                stopAnimation(clearsAfterStop)
            }
        })
        isAnimating = true
        callback?.onStart()
        if (reverse) animator.reverse() else animator.start()
        return animator
    }

    /** Returns whether an animation was running. */
    private fun cancelAnimator(): Boolean {
        val animator = mAnimator ?: return false
        mAnimator = null
        isAnimating = false
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        animator.cancel()
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val drawable = externalGetSVGADrawable()
        val listener = mClickListener
        if (event?.action == MotionEvent.ACTION_DOWN && drawable != null && listener != null && !drawable.cleared) {
            // The movie's scale and offset in the view, as the player draws it for scaleType.
            val video = drawable.videoItem.videoSize
            val w = (width - paddingLeft - paddingRight).toFloat()
            val h = (height - paddingTop - paddingBottom).toFloat()
            val fit = minOf(w / video.width, h / video.height).toFloat()
            val (sx, sy) = when (scaleType) {
                ScaleType.FIT_XY -> (w / video.width).toFloat() to (h / video.height).toFloat()
                ScaleType.CENTER_CROP -> maxOf(w / video.width, h / video.height).toFloat().let { it to it }
                ScaleType.CENTER, ScaleType.MATRIX -> 1f to 1f
                ScaleType.CENTER_INSIDE -> minOf(fit, 1f).let { it to it }
                else -> fit to fit
            }
            val spare = when (scaleType) {
                ScaleType.FIT_START, ScaleType.MATRIX -> 0f
                ScaleType.FIT_END -> 1f
                else -> 0.5f
            }
            val left = paddingLeft + (w - video.width.toFloat() * sx) * spare
            val top = paddingTop + (h - video.height.toFloat() * sy) * spare
            for (key in drawable.dynamicItem.clickKeys) {
                val box = drawable.videoItem.spriteBox(key, drawable.currentFrame) ?: continue
                if (event.x in left + box[0] * sx..left + box[2] * sx && event.y in top + box[1] * sy..top + box[3] * sy) {
                    listener.onClick(key)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterDetached)
    }
}
