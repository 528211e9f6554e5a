/*
 * A square image view that flies across its parent from a start point to an end point and then
 * detaches itself. Callers set the two points (and optionally the size), give it an image through
 * showImage or showImageWithDrawable, then start one of three moves: a quadratic Bezier arc, a
 * straight constant-speed move, or a straight move with an alpha blink, hold and fade-out. Every
 * move feeds Point values into onAnimationUpdate, which writes them to translationX and
 * translationY, and each move returns without animating while either point is still null. After a
 * move ends and a delay passes, the view calls the caller's callback and removes itself from its
 * parent; startNormalRotate adds a separate endless wobble.
 */
package com.quaberex.android.manager.svga

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quaberex.android.utils.ImageUtil
import com.quaberex.android.utils.ScreenUtil
import com.quaberex.android.utils.CoffeeConfig
import timber.log.Timber
import kotlin.math.PI

/**
 * A simple example of how to use Bezier to implement the trajectory of animation.
 */
class BezierSVGAImageView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(mContext, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {

    /**
     * Stored by reference: setStartPosition keeps the caller's own Point, and the animators use
     * these same objects as their start and end values.
     */
    private var startPositionPoint: Point? = null
    private var endPositionPoint: Point? = null

    //红包的大小,默认是60dp
    private var targetViewSize = VIEW_SIZE

    /**
     * 红包的像素大小
     */
    var pixSize: Int // 红包View的高度
        /**
         * Written only by init (for the 60 dp default) and setTargetViewSize; showImage reads it
         * as the Glide target size.
         */
        protected set

    /**
     * Starts at 0, so the first update always passes the throttle; it is shared by every animator
     * started on this view.
     */
    private var lastUpdateTime: Long = 0L
    /**
     * Throttled so the view moves at most about once every 16 ms, near 60 per second. Calls that
     * come sooner are dropped, not queued, except the final frame. Every animator that registers
     * this listener produces Point values.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastUpdateTime < 16 && animation.animatedFraction < 1f) {
            return
        }
        lastUpdateTime = currentTimeMillis
        // 获取当前点坐标
        val point = animation.animatedValue as Point
        // Translation is an offset from the view's layout position, so the points are offsets from
        // where the parent placed the view, not screen coordinates.
        translationX = point.x.toFloat()
        translationY = point.y.toFloat()
        // 刷新
        invalidate()
    }

    internal class BezierEvaluator // 传入我们的转折点
        (// 转折点
        private val controlPoint: Point) : TypeEvaluator<Point> {
        // Quadratic Bezier (1-t)²·start + 2t(1-t)·control + t²·end, truncated to Int; e.g. start
        // (0,800), control (80,500), end (400,800) at t 0.5 gives x 0.25·0 + 0.5·80 + 0.25·400 =
        // 140 and y 200 + 250 + 200 = 650.
        override fun evaluate(t: Float, startValue: Point, endValue: Point): Point {
            val oneMinusT = 1.0f - t
            val x = (oneMinusT * oneMinusT * startValue.x + 2 * t * oneMinusT * controlPoint.x + t * t * endValue.x).toInt()
            val y = (oneMinusT * oneMinusT * startValue.y + 2 * t * oneMinusT * controlPoint.y + t * t * endValue.y).toInt()
            return Point(x, y)
        }
    }


    /**
     * 使用贝塞尔曲线运行,模仿抛物线动画
     */
    @JvmOverloads
    fun startBeizerAnimation(iOnViewAnimationEndCallback: IOnViewAnimationEndCallback? = null) {
        startBeizerAnimation(ANIMATION_MOVE_TIME, iOnViewAnimationEndCallback)
    }

    /**
     * 使用贝塞尔曲线运行,模仿抛物线动画
     */
    fun startBeizerAnimation(moveDuration: Long, callback: IOnViewAnimationEndCallback?) {
        // Returns silently if either point is unset; otherwise the arc bends toward a control
        // point 120 px left of the horizontal midpoint and 100 dp above the start, e.g. start
        // (0,800) and end (400,800) at 480 dpi give control (80,500).
        if (null == startPositionPoint || null == endPositionPoint) {
            return
        }
        // 转折点,只要这个点就可以,我们自己随便定义一个点,让红包飞起来
        val point = Point((startPositionPoint!!.x + endPositionPoint!!.x) / 2 - 120, (startPositionPoint!!.y - convertDpToPixel(100f, mContext)).toInt())
        // 初始化属性动画和路径计算器
        val valueAnimator = ValueAnimator.ofObject(BezierEvaluator(point), startPositionPoint, endPositionPoint)
        // 添加监听,用于获取估值器中计算的当前点
        valueAnimator.addUpdateListener(this@BezierSVGAImageView)
        // 设置时间
        valueAnimator.duration = moveDuration
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The hardware layer is reset to none only inside the delayed removal, so it stays
                // on through the 500 ms wait as well.
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The callback runs 500 ms after the move ends, before removal. A view whose
                // container was cleared meanwhile has no parent and is left as it is.
                postDelayed({
                    callback?.onAnimationEndCallback()
                    (parent as? ViewGroup)?.removeView(this@BezierSVGAImageView)
                    setLayerType(View.LAYER_TYPE_NONE, null)
                }, 500)

            }
        })
        // 开启动画
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        // The accelerate-decelerate curve reshapes t before the evaluator runs, so the view starts
        // and ends slowly along the arc; the one-argument overload uses ANIMATION_MOVE_TIME, 1000
        // ms.
        valueAnimator.start()
    }


    /**
     * 正常移动
     *
     * @param duration
     * @param disappearTimes
     * @param iOnViewDisappearCallback
     * @param animationReachEndPositionCallback
     */
    fun startNormalAnimation(duration: Long, disappearTimes: Long, iOnViewDisappearCallback: IOnViewDisappearCallback?,
                             animationReachEndPositionCallback: IOnViewAnimationReachEndPositionCallback?) {
        /**
         * 运行动画
         */
        if (null == startPositionPoint || null == endPositionPoint) {
            return
        }
        val point = Point((startPositionPoint!!.x + endPositionPoint!!.x) / 2 - 120, (startPositionPoint!!.y - convertDpToPixel(100f, mContext)).toInt())
        Timber.i("startPosition=$startPositionPoint, endPosition=$endPositionPoint")
        val mEvaluator = BezierEvaluator(point)
        // Moves in a straight line at constant speed, LinearInterpolator with NormalEvaluator, not
        // along the Bezier arc.
        val valueAnimator = ValueAnimator.ofObject(NormalEvaluator(),
            startPositionPoint, endPositionPoint)
        valueAnimator.addUpdateListener(this@BezierSVGAImageView)
        // 设置时间
        valueAnimator.duration = duration
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (animationReachEndPositionCallback != null) {
                    // Fires as soon as the view reaches the end point; the disappear callback and
                    // removal follow disappearTimes ms later on the view's own message queue.
                    animationReachEndPositionCallback.onAnimationReachEndPositionCallback()
                }
                postDelayed({
                    if (iOnViewDisappearCallback != null) {
                        iOnViewDisappearCallback.onAnimationDisappearCallback()
                    }
                    (parent as? ViewGroup)?.removeView(this@BezierSVGAImageView)

                }, disappearTimes)

            }
        })
        // 开启动画
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.start()
    }


    /**
     * 正常移动
     *
     * @param translationDuration
     * @param disappearTimes
     * @param iOnViewDisappearCallback
     * @param animationReachEndPositionCallback
     */
    fun startNormalAlphaAnimation(translationDuration: Long, disappearTimes: Long, iOnViewDisappearCallback: IOnViewAnimationEndCallback?,
                                  animationReachEndPositionCallback: IOnViewAnimationReachEndPositionCallback?) {
        /**
         * 运行动画
         */
        if (null == startPositionPoint || null == endPositionPoint) {
            return
        }
        Timber.i("startPosition=$startPositionPoint, endPosition=$endPositionPoint")

        /**
         * 移动的同时闪烁透明度,到达后保持显示,最后淡出
         */
        val animatorSet = AnimatorSet()
        // Three evenly spaced keyframes over 20 ms: alpha goes 1, down to ALPHA_SEMI_VISIBLE (0)
        // at the middle of its progress, and back to 1, running alongside the move.
        val alphaAnimator = ObjectAnimator.ofObject(this, PROPERTY_ALPHA, NormalAlphaEvaluator(), ALPHA_FULL_VISIBLE, ALPHA_SEMI_VISIBLE, ALPHA_FULL_VISIBLE)
        alphaAnimator.duration = TIME_FOR_SEMI_VISIBLE_DURATION.toLong()

        // Its Point values reach onAnimationUpdate through the listener added below, which sets
        // translationX and translationY.
        val translationAnimator = ObjectAnimator.ofObject(this, PROPERTY_TRANSLATION, NormalEvaluator(), startPositionPoint, endPositionPoint)
        translationAnimator.duration = translationDuration
        translationAnimator.addUpdateListener(this@BezierSVGAImageView)
        translationAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (animationReachEndPositionCallback != null) {
                    animationReachEndPositionCallback.onAnimationReachEndPositionCallback()
                }
                // Removal is timed from the end of the translation alone and posted on
                // CoffeeConfig.mMainHandler; with disappearTimes under 110 ms the view leaves its
                // parent before the 30 ms hold and 80 ms fade have finished.
                CoffeeConfig.mMainHandler.postDelayed({
                    iOnViewDisappearCallback?.onAnimationEndCallback()
                    (parent as? ViewGroup)?.removeView(this@BezierSVGAImageView)

                }, disappearTimes)

            }
        })

        /**
         * 设置显示的动画时间
         */
        val holdDurationAnimator = ObjectAnimator.ofObject(this, PROPERTY_ALPHA, NormalAlphaEvaluator(), ALPHA_FULL_VISIBLE, ALPHA_FULL_VISIBLE, ALPHA_FULL_VISIBLE)
        // Keeps alpha at 1 for 30 ms once the translation has ended.
        holdDurationAnimator.duration = TIME_FOR_HOLD_DURATION.toLong()

        /**
         * 隐藏动画
         */
        val fadeOutAnimator = ObjectAnimator.ofObject(this, PROPERTY_ALPHA, NormalAlphaEvaluator(), ALPHA_FULL_VISIBLE, ALPHA_FULL_VISIBLE, ALPHA_FULL_HIDE)
        // Keyframes 1, 1, 0 over 80 ms: alpha stays opaque for the first half of its progress,
        // then drops to 0.
        fadeOutAnimator.duration = TIME_FOR_ALPHA_DURATION.toLong()

        // The blink starts with the translation, the hold after the translation, the fade after
        // the hold, so the set runs translationDuration + 110 ms when translationDuration is at
        // least 20 ms.
        animatorSet.play(translationAnimator).with(alphaAnimator)
        animatorSet.play(holdDurationAnimator).after(translationAnimator)
        animatorSet.play(fadeOutAnimator).after(holdDurationAnimator)
        animatorSet.start()

    }


    /**
     * 加载svg动画图片
     *
     * @param url
     * @param loadResource
     */
    fun showImage(url: String?, loadResource: IOnLoadResource?) {
        // The Glide target asks for pixSize × pixSize as read at this call, so setTargetViewSize
        // must come first for a new size to apply; the drawable is set on the view before the
        // callback hears of it.
        ImageUtil.loadDrawable(mContext, url, object : CustomTarget<Drawable>(pixSize, pixSize) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                setImageDrawable(resource)

                loadResource?.onResourceReady(resource)
            }

            // Empty, so the drawable already set stays on the view when the request is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * to set drawable res
     *
     * @param resource
     * @param loadResource
     */
    fun showImageWithDrawable(resource: Drawable?, loadResource: IOnLoadResource?) {
        setImageDrawable(resource)

        // Passes the resource through unchanged, null included.
        loadResource?.onResourceReady(resource)
    }

    /**
     * 普通旋转
     */
    fun startNormalRotate() {
        /**
         * 运行动画
         */
        Timber.i("startPosition=$startPositionPoint, endPosition=$endPositionPoint")
        // The interpolator, not the 0..360 range, sets the angle: rotation = 360 × cos(2πt)/130,
        // so the view swings between about +2.8° and −2.8° every 300 ms, repeating forever.
        val animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
        animator.duration = ROTATE_DURATION.toLong()
        animator.repeatCount = ValueAnimator.INFINITE
        // 开启动画
        animator.interpolator = RotateInterpolator()
        animator.start()

    }

    fun setStartPosition(startPosition: Point) {
        // Mutates the caller's Point, moving it 10 px up, and keeps that same instance; passing
        // one Point twice shifts it 20 px.
        startPosition.y = startPosition.y - 10
        startPositionPoint = startPosition
    }

    fun setEndPosition(endPosition: Point?) {
        this.endPositionPoint = endPosition
    }

    /**
     * Changes both the size onMeasure reports and pixSize used by later showImage calls.
     */
    fun setTargetViewSize(targetViewSize: Int) {
        this.targetViewSize = targetViewSize
        /**
         * 红包的视图大小
         */
        pixSize = ScreenUtil.dip2px(getContext(), targetViewSize.toFloat())
    }

    /**
     * Called by startNormalAnimation disappearTimes ms after the move ends, just before removal.
     */
    interface IOnViewDisappearCallback {
        fun onAnimationDisappearCallback()
    }

    /**
     * Called by startBeizerAnimation 500 ms after the arc ends and by startNormalAlphaAnimation
     * disappearTimes ms after its translation ends.
     */
    interface IOnViewAnimationEndCallback {
        fun onAnimationEndCallback()
    }


    /**
     * Called the moment a straight move reaches its end point, before any delay.
     */
    interface IOnViewAnimationReachEndPositionCallback {
        fun onAnimationReachEndPositionCallback()
    }


    /**
     * 匀速移动的估值器
     */
    class NormalEvaluator : TypeEvaluator<Point> {
        /**
         * Linear interpolation truncated toward zero; fraction 0.5 from (0,0) to (101,-51) gives
         * 50.5 → 50 and -25.5 → -25.
         */
        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            // 根据fraction来计算当前的x的移动的坐标点,实际上就是匀速移动,没有贝塞尔曲线的速度计算
            val x = (startValue.x + fraction * (endValue.x - startValue.x)).toInt()
            // 根据fraction来计算当前的y的移动的坐标点,实际上就是匀速移动,没有贝塞尔曲线的速度计算
            val y = (startValue.y + fraction * (endValue.y - startValue.y)).toInt()
            return Point(x, y)
        }
    }

    /**
     * 旋转转动的估值器
     */
    class NormalRotationEvaluator : TypeEvaluator<Float> {
        /**
         * Linear interpolation of floats; t 0.25 from 0 to 360 gives 90.
         */
        override fun evaluate(t: Float, startValue: Float, endValue: Float): Float {
            return startValue + t * (endValue - startValue)
        }
    }


    /**
     * 透明度的估值器,按fraction线性变化
     */
    class NormalAlphaEvaluator : TypeEvaluator<Float> {
        /**
         * With keyframes such as 1, 0, 1 each segment is evaluated separately with its own start
         * and end.
         */
        override fun evaluate(fraction: Float, startValue: Float, endValue: Float): Float {
            return startValue + fraction * (endValue - startValue)

        }
    }

    //旋转转动的插值器
    class RotateInterpolator : LinearInterpolator() {
        override fun getInterpolation(input: Float): Float {
            // Input 0 gives about 0.0077, 0.25 gives 0, 0.5 about −0.0077; the output never leaves
            // ±1/130.
            return (Math.cos(input * 2.0f * PI) / 130.0f).toFloat()
        }
    }

    /**
     * set image url
     *
     * @param url
     * @return
     */
    fun showImage(url: String?): View {
        // Hands loading to ImageUtil.showImage with this view as target and returns the view for
        // chaining.
        ImageUtil.showImage(mContext, url, this)
        return this
    }

    /**
     * Has no initializer; the init block assigns it from the constructor argument.
     */
    protected var mContext: Context

    companion object {
        private const val ANIMATION_MOVE_TIME = 1000L
        private const val ROTATE_DURATION = 300L
        /**
         * Durations in ms for the blink, hold and fade of startNormalAlphaAnimation.
         */
        private const val TIME_FOR_SEMI_VISIBLE_DURATION = 20  //半透明时间
        private const val TIME_FOR_HOLD_DURATION = 30  //保持显示时间
        private const val TIME_FOR_ALPHA_DURATION = 80  //淡出时间
        private const val PROPERTY_ALPHA = "alpha"
        private const val PROPERTY_TRANSLATION = "translation"

        private const val ALPHA_FULL_VISIBLE = 1f
        private const val ALPHA_SEMI_VISIBLE = 0f
        private const val ALPHA_FULL_HIDE = 0f
        const val VIEW_SIZE = 60

        /**
         * 像素和dp的转换公式
         */
        fun convertDpToPixel(dp: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            // densityDpi / 160 scales dp to px: 100 dp at 320 dpi is 200 px. The result stays a
            // Float; callers truncate it with toInt.
            val px = dp * (metrics.densityDpi / 160f)
            return px
        }

    }

    init {
        this.mContext = mContext

        /**
         * 红包的像素
         */
        pixSize = ScreenUtil.dip2px(mContext, VIEW_SIZE.toFloat())
    }

    /**
     * 测量宽高
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores both measure specs and always reports a square targetViewSize dp wide, 60 dp by
        // default.
        val measureSize = ScreenUtil.dip2px(mContext, targetViewSize.toFloat())
        Timber.i(" onMeasure pxSize= $measureSize")
        setMeasuredDimension(measureSize, measureSize)
    }

    /**
     * Receives the drawable from showImage once Glide delivers it, or at once from
     * showImageWithDrawable.
     */
    interface IOnLoadResource {
        fun onResourceReady(resource: Drawable?)
    }
}
