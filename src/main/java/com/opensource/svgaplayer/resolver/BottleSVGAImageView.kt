/*
 * Turns an SVGA animation into a spinning bottle driven by touch and by caller commands.
 * onTouchEvent derives a direction and a speed from the gesture and hands them to
 * IOnTriggerSpinBottleCallback. The caller then calls triggerPerformSpinBottle, which plays
 * looping forward or backward rounds, asks IOnFetchSpinStopFrameWatcher for a stop frame on each
 * repeat, then plays a final phase that ends on a target frame and reports it. The view installs
 * itself as the SVGA callback and forwards every event to a per-phase delegate, then to an
 * external one. isBottleRotating, set in onStart and cleared on pause, finish or an early stop
 * frame, blocks new spins, item changes and touch handling.
 */
package com.opensource.svgaplayer.resolver

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange
import com.opensource.svgaplayer.utils.SpinBottleLogUtil

import kotlin.math.max
import kotlin.math.min

/**
 * Implements SVGACallback so it can install itself as the player callback and fan each event out
 * to two delegates; the evaluator interface only receives overflow notices, which are logged.
 */
open class BottleSVGAImageView : BaseAreaSVGAImageView, SVGACallback,
    SpinBottleEvaluator.IOnSpinEvaluatorOverFlowMaxFrameCallback {

    //触发转瓶子的回调，在这里面处理
    private var mIOnTriggerSpinBottleCallback: IOnTriggerSpinBottleCallback? = null
    /**
     * The listener receives touch results on ACTION_UP and ACTION_CANCEL. It is asked
     * isCanTriggerSpinBottle before any touch is handled, and it gets the stop-frame report when a
     * final phase finishes. A null listener turns all three off.
     */
    fun setTriggerSpineBottleCallback(triggerSpinBottleCallback: IOnTriggerSpinBottleCallback?) {
        mIOnTriggerSpinBottleCallback = triggerSpinBottleCallback
    }

    //用来获取外界提供的转动冠军区的结果
    var mOnFetchSpinBottleStopFrameWatcher: IOnFetchSpinStopFrameWatcher? = null
    /**
     * The watcher is consulted on every repeat of a periodic round. When it is null, the round
     * always goes on to its final phase with the target frame that was passed to
     * triggerPerformSpinBottle.
     */
    fun setFetchSpinBottleStopFrameWatcher(fetchSpinBottleStopFrameWatcher: IOnFetchSpinStopFrameWatcher?) {
        mOnFetchSpinBottleStopFrameWatcher = fetchSpinBottleStopFrameWatcher
    }

    /**
     * Only isCanTriggerSpinBottle has a default body. It answers true, so touches are handled
     * unless an implementer says otherwise.
     */
    interface IOnTriggerSpinBottleCallback {
        /**
         * 转动到终点的回调
         * @param targetFrameIndex 目标帧，就是步骤一中传递进来的帧, 此参数为行点所在的帧
         * @param maxFrame 最大帧
         * @param isReserve == true 表示反转， false 表示继续转动
         */
        fun onSpinBottleReachStopFrameCallback(targetFrameIndex: Int, maxFrame: Int, isReserve: Boolean)

        /**
         * @param triggerSuccess 是否为有效触发，true表示有效触发
         * @param isSpineBottleReverse 是否为反向拨转
         * @param startSpinSpeed 自定义的一个转速
         * @param moveSlop 使用起始点和结束点来计算的移动像素
         */
        fun onTriggerSpinBottleCallback(
            triggerSuccess: Boolean,
            isSpineBottleReverse: Boolean,
            startSpinSpeed: Float,
            moveSlop: Double
        )

        /**
         * 当前是否估计可以触发
         * @return Boolean
         */
        fun isCanTriggerSpinBottle(): Boolean {
            return true
        }
    }

    /**
     * Both methods have defaults. onReachMaxRepeatCount answers true, so onFinished goes on to the
     * final phase. onWatchSpinBottleStopFrame answers DEFAULT_DATA_NOT_FOUND, so no early stop
     * frame is given.
     */
    interface IOnFetchSpinStopFrameWatcher {

        /**
         * 到底是否继续
         * @param isSpineBottleReverse 是正转还是反转
         * @param isReachMaxCount 是否达到了最大playCount
         * @param currentStep 现在是第几步
         * @param maxStep 最大步骤数
         * @return Boolean 是否进行下一次尝试
         */
        fun onReachMaxRepeatCount(
            isSpineBottleReverse: Boolean,
            isReachMaxCount: Boolean,
            currentStep: Int,
            maxStep: Int
        ) = true

        /**
         * 当监听时直接返回frame,如果返回的值 不等于 -1,那么就会继续重新计算转换停止到这里
         * @param isSpineBottleReverse Boolean 是正转还是反转
         * @param currentStep Int 现在是第几步
         * @return Int 开奖倬位置，-1表示需要继续循环
         */
        fun onWatchSpinBottleStopFrame(isSpineBottleReverse: Boolean, currentStep: Int): Int {
            return DEFAULT_DATA_NOT_FOUND
        }

        companion object {
            /**
             * This is the only value treated as "no frame yet"; any other returned value,
             * negatives included, is used as a stop frame.
             */
            const val DEFAULT_DATA_NOT_FOUND = -1
        }
    }


    /**
     * Set true in onStart. Set false in onPause, in onFinished, and just before a final phase is
     * started from onRepeat. While it is true, triggerSpinBottle and updateVideoItem refuse, and
     * onTouchEvent skips its own handling.
     */
    private var isBottleRotating = false
    fun isBottleRotating() = isBottleRotating


    companion object {
        fun showLog(enable: Boolean) {
            SpinBottleLogUtil.setDisplay(enable)
        }

        /**
         * Floor for mStartMoveSpeed: ACTION_DOWN resets the speed to this value, and ACTION_MOVE
         * can only raise it above it.
         */
        const val DEFAULT_START_SPIN_BOTTLE_SPEED = 0.055f

        //最大播放步骤总数量
        const val DEFAULT_MAX_PLAY_COUNT = 20

    }

    /**
     * One evaluator instance is reused by every animator this view builds. Its isReverse flag and
     * its overflow listener are written again before each new animator is created.
     */
    private val mSpinBottleEvaluator: SpinBottleEvaluator = SpinBottleEvaluator()

    //最大转动次数
    private var mMaxPlayTotalCount = DEFAULT_MAX_PLAY_COUNT

    //当前转动播放次数
    private var mCurrentPlayTotalCount = 0

    //是否可以触发转瓶子任务,如果在转动中那么不能触发
    private var isCanTriggerSpineRotate = true

    /**
     * Frame count of the latest item given to updateVideoItem; mMaxVideoFramesIndex holds that
     * count minus one. A null item leaves both unchanged.
     */
    private var mMaxVideoFrames = 0

    private var mMaxVideoFramesIndex = 0

    /**
     * Animator returned by externalSetAnimator for the latest play; triggerSpinBottle seeks it
     * right after it is built.
     */
    private var mBottleAnimator: ValueAnimator? = null

    /**
     * Per-phase delegate installed by the spin routines. Each new phase overwrites it, so only the
     * latest phase's onRepeat and onFinished run.
     */
    private var mSpinBottleDelegateSVGACallback: SVGACallback? = null

    /**
     * External listener from addSVGAPlayCallback, called after the per-phase delegate for every
     * event.
     */
    private var mDelegateSVGACallback: SVGACallback? = null

    //当前转瓶子方式是否是反转
    var isSpineBottleReverse = false
        private set

    //最后一次更新的的VideoItem 数据
    private var mCurrentPlayVideoItem: SVGAVideoEntity? = null

    //初始化的启动播放时间
    var mStartPlayTimes = 0L
        private set

    //结束的时间
    var mFinishPlayTimes = 0L
        private set

    //默认刚开始是一缓慢的速度移动
    var mStartMoveSpeed = DEFAULT_START_SPIN_BOTTLE_SPEED
        set(value) {
            field = value
        }

    //加速倍数
    var mSpeedRate = 0.02f

    //上一次触摸结束的时间
    private var mLastUpTimes = 0L

    //上一次触摸开始的点击时间
    private var mStartDownTimes = 0L

    //上一次触摸开始按下的点
    private var mStartDownPoint: PointF = PointF(0f, 0f)

    //上一次触摸结束的点
    private var mLastUpPoint: PointF = PointF(0f, 0f)

    //达到指定的转动轮次后，是否继续执行终极任务的标记
    var isContinuationAfterReachRepeatPeriod = true

    /**
     * Called on ACTION_DOWN so every gesture's speed starts from the default and is then only
     * raised by ACTION_MOVE.
     */
    private fun resetSpineActionConfig() {
        mStartMoveSpeed = DEFAULT_START_SPIN_BOTTLE_SPEED
    }

    /**
     * Being clickable makes View.onTouchEvent consume ACTION_DOWN, so the view keeps receiving the
     * move, up and cancel events it measures.
     */
    private fun initBottleView() {
        this.isFocusableInTouchMode = true
        this.isClickable = true
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBottleView()
    }

    /**
     * Loads the item, then draws targetStopFrame statically through the non-playing overload; a
     * negative frame skips the draw. While rotating, the item change and the draw are both
     * refused.
     */
    fun showBottle(videoItem: SVGAVideoEntity?, targetStopFrame: Int = 0) {
        updateVideoItem(videoItem)
        if (targetStopFrame >= 0) {
            triggerSpinBottle(targetStopFrame, false)
        }
    }

    /**
     * Only pauses playback. Unlike dismissBottle, it neither stops the animation nor clears the
     * drawable.
     */
    fun stopSpinBottle(clear: Boolean = false) {
        pauseAnimation()
    }

    /**
     * 解散转轮游戏
     * @param clear Boolean
     */
    fun dismissBottle(clear: Boolean = true) {
        // clear is passed to stopAnimation as well, and clear() then also runs when it is true.
        stopAnimation(clear)
        if (clear) {
            clear()
        }
    }

    /**
     * 如果当前正在转动，那么不触发下一个转动
     * @param videoItem SVGAVideoEntity
     * @param targetStopFrame Int
     * @param isReserve Boolean
     * @param repeatCount Int
     * @return Boolean 是否触发成功
     */
    fun triggerPerformSpinBottle(
        videoItem: SVGAVideoEntity?,
        targetStopFrame: Int,
        isReserve: Boolean,
        repeatCount: Int = 1
    ): Boolean {
        // While rotating, the item is kept unchanged, and the overload below ends up returning
        // false at triggerSpinBottle's isBottleRotating check.
        updateVideoItem(videoItem)
        SpinBottleLogUtil.info(
            "=============== animation targetStopFrame=$targetStopFrame, " +
                    "isReserve=$isReserve, " +
                    "repeatCount=$repeatCount"
        )
        return triggerPerformSpinBottle(targetStopFrame, isReserve, repeatCount)
    }

    /**
     * 如果当前正在转动，那么不触发下一个转动
     * @param targetStopFrame 转动的最后停止位置
     * @param isReserve Boolean
     * @param repeatCount Int
     * @return Boolean
     */
    fun triggerPerformSpinBottle(
        targetStopFrame: Int,
        isReserve: Boolean,
        repeatCount: Int = 1
    ): Boolean {
        SpinBottleLogUtil.info(
            "=============== animation targetStopFrame=$targetStopFrame, " +
                    "isReserve=$isReserve, " +
                    "repeatCount=$repeatCount"
        )
        // isReserve picks the routine: true plays backward rounds toward frame 0, false plays
        // forward rounds toward the end. In both, repeatCount becomes loops for the periodic
        // phase.
        return if (isReserve) {
            performBackPeriodRotate(targetStopFrame, isReserve, repeatCount)
        } else {
            performForwardPeriodRotate(targetStopFrame, isReserve, repeatCount)
        }
    }

    /**
     * andPlay 为 false 时只更新UI，不播放转动环形动画
     */
    fun triggerSpinBottle(
        frame: Int,
        andPlay: Boolean,
        interpolator: TimeInterpolator = LinearInterpolator()
    ) {
        // Passes no range and a duration of 0. When andPlay is true, the whole item plays at a
        // length derived from its frame count.
        triggerSpinBottle(frame, andPlay, false, 0, interpolator)
    }

    fun triggerSpinBottle(
        frame: Int,
        andPlay: Boolean,
        isReverse: Boolean = false,
        duration: Long,
        interpolator: TimeInterpolator = LinearInterpolator()
    ): Boolean {
        return triggerSpinBottle(frame, andPlay, null, isReverse, duration, interpolator)
    }

    /**
     * andPlay 为 false 时只更新UI，不播放转动环形动画
     */
    fun triggerSpinBottle(
        frame: Int,
        andPlay: Boolean,
        range: SVGARange?,
        isReverse: Boolean = false,
        interpolator: TimeInterpolator = LinearInterpolator()
    ): Boolean {
        // A duration of 0 tells playAccelerateInterpolator to compute the length from the frame
        // count and FPS.
        return triggerSpinBottle(frame, andPlay, range, isReverse, 0, interpolator)
    }

    fun triggerSpinBottle(
        frame: Int,
        andPlay: Boolean,
        range: SVGARange?,
        isReverse: Boolean = false,
        duration: Long,
        interpolator: TimeInterpolator = LinearInterpolator()
    ): Boolean {
        // Refuses while rotating, so a running spin is never replaced; callers see false.
        if (isBottleRotating) {
            SpinBottleLogUtil.warn("================  animation it.isBottleRotating $isBottleRotating = 正在处理转动 不允许新的转动===============")
            return false
        }
        pauseAnimation()
        val drawable =
            this.externalGetSVGADrawable() ?: return false
        this.externalSetDrawableFrame(drawable, frame)
        // With andPlay false the method stops here: the frame stays drawn statically and true is
        // returned.
        if (andPlay) {
            customStartAnimation(range, isReverse, duration, interpolator)
            mBottleAnimator?.let {
                // Seeks the new animator to the fraction of its range at the frame just drawn,
                // clamped to 0..1. For example, frame 30 of 60 with a 2000 ms duration gives
                // currentPlayTime 1000. A reversed animator plays from the range's last frame, so
                // its fraction counts from there; one drawn on its first frame, where it stops,
                // plays the whole range.
                val seekStartFrame = max(0, range?.location ?: 0)
                // These are the same bounds playAccelerateInterpolator computes, so the fraction
                // lines up with the animator's start and end values. A null range spans 0 to
                // frames-1.
                val seekEndFrame = min(
                    drawable.videoItem.frames - 1,
                    (range?.location ?: 0) + (range?.length ?: Int.MAX_VALUE) - 1
                )
                val seekFrameOffset = if (isReverse && frame > seekStartFrame) {
                    seekEndFrame - frame
                } else {
                    frame - seekStartFrame
                }
                // Dividing by the number of frames in the range, not that number minus one, maps
                // the last frame just below 1. For example, frame 59 of 0..59 gives 59/60.
                var animationCurrentTime =
                    seekFrameOffset.toFloat().div(seekEndFrame - seekStartFrame + 1)
                animationCurrentTime = max(0f, min(1f, animationCurrentTime))
                it.currentPlayTime = (it.duration * animationCurrentTime).toLong()
                SpinBottleLogUtil.info("================   animation it.currentPlayTime = ${it.currentPlayTime}================")
            }
        }
        return true
    }

    fun customStartAnimation(
        range: SVGARange?,
        reverse: Boolean = false,
        duration: Long,
        interpolator: TimeInterpolator = LinearInterpolator()
    ) {
        // Stops the previous playback without clearing the drawable before the replacement
        // animator is built.
        stopAnimation(false)
        playAccelerateInterpolator(range, reverse, duration, interpolator)
    }

    private fun playAccelerateInterpolator(
        range: SVGARange?,
        reverse: Boolean,
        duration: Long,
        interpolator: TimeInterpolator = LinearInterpolator()
    ) {
        SpinBottleLogUtil.info("================ start animation ================")
        val drawable =
            this.externalGetSVGADrawable() ?: return
        this.externalSetupDrawable()
        // Start is the range location, floored at 0. End is location+length-1, capped at the last
        // frame. For example, location 10 and length 49 on 60 frames give 10..58; a null range
        // gives 0..59.
        val mStartFrame = max(0, range?.location ?: 0)
        this.setStartFrame(mStartFrame)
        val mEndFrame = min(
            drawable.videoItem.frames - 1,
            (range?.location ?: 0) + (range?.length ?: Int.MAX_VALUE) - 1
        )
        this.setEndFrame(mEndFrame)
        SpinBottleLogUtil.info("================ start animation ===[${drawable.videoItem.frames}, mStartFrame=$mStartFrame, mEndFrame=$mEndFrame], range=$range")
        // The evaluator is shared, so its listener and direction are set again here for every new
        // animator.
        mSpinBottleEvaluator.setOverFlowMaxFrameCallback(this)
        mSpinBottleEvaluator.isReverse = reverse
        val animator = ValueAnimator.ofObject(mSpinBottleEvaluator, mStartFrame, mEndFrame)
        animator.interpolator = interpolator
        // An explicit duration wins. Otherwise the length is frames in range times ms per frame,
        // divided by externalGenerateScale. For example, 60 frames at FPS 20 with scale 1 give
        // 60*50 = 3000 ms.
        if (duration > 0L) {
            //如果存在主动设置的
            animator.duration = duration
        } else {
            animator.duration =
                ((mEndFrame - mStartFrame + 1) * (1000 / drawable.videoItem.FPS) / externalGenerateScale()).toLong()
        }
        // ValueAnimator counts extra runs, so loops 3 becomes repeatCount 2, which plays three
        // times. loops of 0 or less is turned into 99999 repeats.
        animator.repeatCount = if (loops <= 0) 99999 else loops - 1
        SpinBottleLogUtil.info("================ start animation ===[${drawable.videoItem.frames}], animator.duration =[${animator.duration}], animator.repeatCount=${animator.repeatCount}")
        mBottleAnimator = externalSetAnimator(animator, reverse)
    }

    /**
     * 恢复默认
     */
    fun resetSpinBottleConfig() {
        // Restores the play-count cap and clears the evaluator's overflow counter. Touch speed and
        // direction are not reset here.
        mMaxPlayTotalCount = DEFAULT_MAX_PLAY_COUNT
        mSpinBottleEvaluator.resetOverFlowCount()
    }

    fun updateVideoItem(videoItem: SVGAVideoEntity?) {
        // Refused while rotating; the passed item is then dropped, not queued.
        if (isBottleRotating) {
            SpinBottleLogUtil.warn("updateVideoItem 正在转动，不允许改变数据 this.isBottleRotating=$isBottleRotating")
            return
        }
        mCurrentPlayVideoItem = videoItem
        // A null item is still passed to setVideoItem, but the cached frame counts from the
        // previous item are kept.
        videoItem?.let {
            mMaxVideoFrames = it.frames
            mMaxVideoFramesIndex = it.frames - 1
        }
        this.setVideoItem(videoItem)
    }

    private fun addSpinBottleSVGAPlayCallback(svgaCallback: SVGACallback?) {
        // Each call also registers this view as the player callback, so events always pass through
        // the overrides below before reaching the stored delegate.
        mSpinBottleDelegateSVGACallback = svgaCallback
        callback = this@BottleSVGAImageView
    }

    fun addSVGAPlayCallback(svgaCallback: SVGACallback?) {
        // Calling this again replaces the previous external listener rather than adding another
        // one.
        mDelegateSVGACallback = svgaCallback
        callback = this@BottleSVGAImageView
    }

    /**
     * 从当前帧正向循环播放到最后一帧
     * @param targetStopFrame 终点帧
     * @param isReserve 是否是反转
     * @param repeatCount 执行多少轮次后，开始执行终极任务
     */
    private fun performForwardPeriodRotate(
        targetStopFrame: Int,
        isReserve: Boolean,
        repeatCount: Int = 1
    ): Boolean {
        SpinBottleLogUtil.warn("performForwardPeriodRotate ## onStart 开始执行正向转动任务 svgDrawable=${this.externalGetSVGADrawable()}")
        val drawable =
            this.externalGetSVGADrawable() ?: return false
        // Forward fill mode is set for the periodic round, and loops feeds
        // playAccelerateInterpolator's repeatCount, so repeatCount rounds are requested.
        this.fillMode = SVGAImageView.FillMode.Forward
        this.loops = repeatCount
        val currentFrame = drawable.currentFrame
        val maxFrame = drawable.videoItem.frames
        // These locals are captured by the callback below and start fresh on each call. A
        // targetStopFrameIndex of -1 means the watcher has not yet given a frame.
        var currentRepeatCount = 0
        var targetStopFrameIndex = -1
        SpinBottleLogUtil.warn(" performForwardPeriodRotate currentFrame [$currentFrame]帧, maxFrame=${drawable.videoItem.frames}")
        this.addSpinBottleSVGAPlayCallback(object : SVGACallbackImpl() {

            override fun onRepeat() {
                currentRepeatCount += 1
                SpinBottleLogUtil.warn("## performForwardPeriodRotate repeatCount=$repeatCount, currentRepeatCount=$currentRepeatCount")
                // The watcher's answer decides whether onFinished goes on to the final stop task.
                // With no watcher it always goes on. currentStep receives the number of rounds
                // completed so far and maxStep the configured repeat count.
                isContinuationAfterReachRepeatPeriod = if (mOnFetchSpinBottleStopFrameWatcher != null) {
                    mOnFetchSpinBottleStopFrameWatcher!!.onReachMaxRepeatCount(
                        isReserve,
                        currentRepeatCount == repeatCount,
                        currentRepeatCount,
                        repeatCount
                    )
                } else {
                    true
                }
                if (currentRepeatCount == repeatCount) {
                    SpinBottleLogUtil.warn("## performForwardPeriodRotate 本次结束就可以 开始执行下一个终极任务")
                } else {
                    SpinBottleLogUtil.warn("## performForwardPeriodRotate 如果未达到最大的转动要求，需要继续转动 repeatCount=$repeatCount, currentRepeatCount=$currentRepeatCount")
                }
                // Any answer other than -1 ends the rounds early. The flag is cleared first
                // because the final phase goes through triggerSpinBottle, which refuses while
                // isBottleRotating is true. Starting that phase also replaces this callback as the
                // per-phase delegate.
                if (mOnFetchSpinBottleStopFrameWatcher != null) {
                    val data =
                        mOnFetchSpinBottleStopFrameWatcher!!.onWatchSpinBottleStopFrame(
                            isReserve,
                            currentRepeatCount
                        )
                    if (data != IOnFetchSpinStopFrameWatcher.DEFAULT_DATA_NOT_FOUND) {
                        targetStopFrameIndex = data
                        SpinBottleLogUtil.warn("## performBackPeriodRotate 已经拿到帧数 本次结束就可以 开始执行下一个终极任务")
                        isBottleRotating = false
                        performNextForwardFinalTask(
                            data,
                            isReserve
                        )
                    }
                }
            }

            // Runs only while this round's delegate is still installed. If the watcher answered
            // false on the latest repeat, nothing follows and no stop report is made. Otherwise
            // the watcher's frame, when one was given, takes precedence over the caller's target.
            override fun onFinished() {
                SpinBottleLogUtil.warn("## performForwardPeriodRotate onComplete 开始执行下一个终极任务  targetStopFrameIndex=$targetStopFrameIndex, isContinuation=$isContinuationAfterReachRepeatPeriod")
                if (!isContinuationAfterReachRepeatPeriod) {
                    return
                }
                if (targetStopFrameIndex != -1) {
                    performNextForwardFinalTask(
                        targetStopFrameIndex,
                        isReserve
                    )
                } else {
                    performNextForwardFinalTask(
                        targetStopFrame,
                        isReserve
                    )
                }
            }
        })
        // Location currentFrame and length frames-currentFrame-1 end at frames-2 once the bound
        // subtracts 1. For example, frame 10 of 60 plays 10..58.
        val range = SVGARange(currentFrame, maxFrame - currentFrame - 1)
        // Starts from currentFrame with linear pacing and a duration derived from the range.
        return this.triggerSpinBottle(
            currentFrame,
            true,
            range,
            isReserve,
            LinearInterpolator()
        )
    }

    /**
     * Runs the same watcher check as the forward round's onRepeat, but takes the counts as
     * arguments and reads isSpineBottleReverse for the max-count query. A frame other than -1
     * clears isBottleRotating and starts the forward final phase.
     */
    private fun dispatchNexSpinBottleTask(
        currentRepeatCount: Int,
        targetRepeatCount: Int,
        isReserve: Boolean,
        targetStopFrameIndex: Int
    ) {
        SpinBottleLogUtil.warn("## performForwardPeriodRotate repeatCount=$targetRepeatCount, currentRepeatCount=$currentRepeatCount")
        isContinuationAfterReachRepeatPeriod = if (mOnFetchSpinBottleStopFrameWatcher != null) {
            mOnFetchSpinBottleStopFrameWatcher!!.onReachMaxRepeatCount(
                isSpineBottleReverse,
                currentRepeatCount == targetRepeatCount,
                currentRepeatCount,
                currentRepeatCount
            )
        } else {
            true
        }
        if (currentRepeatCount == targetRepeatCount) {
            SpinBottleLogUtil.warn("## performForwardPeriodRotate 本次结束就可以 开始执行下一个终极任务")
        } else {
            SpinBottleLogUtil.warn("## performForwardPeriodRotate 如果未达到最大的转动要求，需要继续转动 targetRepeatCount=$targetRepeatCount, currentRepeatCount=$currentRepeatCount")
        }
        if (mOnFetchSpinBottleStopFrameWatcher != null) {
            val data =
                mOnFetchSpinBottleStopFrameWatcher!!.onWatchSpinBottleStopFrame(
                    isReserve,
                    currentRepeatCount
                )
            if (data != IOnFetchSpinStopFrameWatcher.DEFAULT_DATA_NOT_FOUND) {
                SpinBottleLogUtil.warn("## performBackPeriodRotate 已经拿到帧数 本次结束就可以 开始执行下一个终极任务")
                isBottleRotating = false
                performNextForwardFinalTask(data, isReserve)
            }
        }
    }

    /**
     * Final forward phase. It plays once from frame 0 up to targetStopFrame, with a fixed duration
     * and SpinBottleInterpolatorImpl, then reports the stop frame and frame count to the trigger
     * callback.
     */
    fun performNextForwardFinalTask(targetStopFrame: Int, isReserve: Boolean) {
        SpinBottleLogUtil.warn("performNextForwardFinalTask ## onStart 开始执行下一个终极正向转动任务 svgDrawable=${this.externalGetSVGADrawable()}")
        val drawable = this.externalGetSVGADrawable() ?: return
        // The frame count is captured now and passed to the report; it is not read again at
        // finish.
        val maxFrames = drawable.videoItem.frames
        this.addSpinBottleSVGAPlayCallback(object : SVGACallbackImpl() {
            override fun onFinished() {
                SpinBottleLogUtil.warn("## performNextForwardFinalTask onComplete 执行完成 ")
                if (mIOnTriggerSpinBottleCallback == null) return
                mIOnTriggerSpinBottleCallback!!.onSpinBottleReachStopFrameCallback(
                    targetStopFrame,
                    maxFrames,
                    isReserve
                )
            }
        })
        this.fillMode = SVGAImageView.FillMode.Forward
        this.loops = 1
        // The range covers 0..targetStopFrame; for example, target 12 covers the 13 frames 0..12.
        // Drawing starts at frame 0, so the seek puts the animator at its start.
        val playRange = SVGARange(0, targetStopFrame + 1)
        val duration = SpinBottleInterpolatorImpl.TYPE_FORWARD_SPIN_BOTTLE_DURATION
        this.triggerSpinBottle(
            0,
            true,
            playRange,
            isReserve,
            duration,
            SpinBottleInterpolatorImpl(SpinBottleInterpolatorImpl.TYPE_FORWARD_SPIN_BOTTLE_FACTOR, isReserve)
        )
    }

    /**
     * 从当前帧反向循环播放到第0帧
     * @param targetStopFrame 终点帧
     * @param isReserve 是否是反转
     * @param repeatCount 执行多少轮次后，开始执行终极任务
     */
    private fun performBackPeriodRotate(
        targetStopFrame: Int,
        isReserve: Boolean,
        repeatCount: Int = 1
    ): Boolean {
        SpinBottleLogUtil.warn("performBackPeriodRotate ## Start 开始执行反转任务 svgDrawable=${this.externalGetSVGADrawable()}")
        val drawable =
            this.externalGetSVGADrawable() ?: return false
        // Backward fill mode is set for this round, and loops again requests repeatCount rounds.
        this.fillMode = SVGAImageView.FillMode.Backward
        val maxFrame = drawable.videoItem.frames
        this.loops = repeatCount
        var currentRepeatCount = 0
        val currentFrame = drawable.currentFrame
        var targetStopFrameIndex = -1
        SpinBottleLogUtil.warn("performBackPeriodRotate  currentFrame [$currentFrame]帧, maxFrame=$maxFrame")
        this.addSpinBottleSVGAPlayCallback(object : SVGACallbackImpl() {
            // Works like the forward round's onRepeat, except that an early frame starts
            // performNextBackFinalTask.
            override fun onRepeat() {
                currentRepeatCount += 1
                SpinBottleLogUtil.warn("## performBackPeriodRotate repeatCount=$repeatCount, currentRepeatCount=$currentRepeatCount")
                isContinuationAfterReachRepeatPeriod = if (mOnFetchSpinBottleStopFrameWatcher != null) {
                    mOnFetchSpinBottleStopFrameWatcher!!.onReachMaxRepeatCount(
                        isReserve,
                        currentRepeatCount == repeatCount,
                        currentRepeatCount,
                        repeatCount
                    )
                } else {
                    true
                }
                if (currentRepeatCount == repeatCount) {
                    SpinBottleLogUtil.warn("## performBackPeriodRotate 本次结束就可以 开始执行下一个终极任务")
                } else {
                    SpinBottleLogUtil.warn("## performBackPeriodRotate 仍然未达到最大的转动要求，需要继续转动 repeatCount=$repeatCount, currentRepeatCount=$currentRepeatCount")
                }
                if (mOnFetchSpinBottleStopFrameWatcher != null) {
                    val data =
                        mOnFetchSpinBottleStopFrameWatcher!!.onWatchSpinBottleStopFrame(
                            isReserve,
                            currentRepeatCount
                        )
                    if (data != IOnFetchSpinStopFrameWatcher.DEFAULT_DATA_NOT_FOUND) {
                        targetStopFrameIndex = data
                        SpinBottleLogUtil.warn("## performBackPeriodRotate 已经拿到帧数 本次结束就可以 开始执行下一个终极任务")
                        isBottleRotating = false
                        performNextBackFinalTask(data, isReserve)
                    }
                }
            }

            // Same choice as the forward round: stop when the watcher said false, else use the
            // watcher's frame before the caller's target.
            override fun onFinished() {
                SpinBottleLogUtil.warn("## performBackPeriodRotate onComplete 开始执行下一个终极任务 targetStopFrameIndex=$targetStopFrameIndex, isContinuation=$isContinuationAfterReachRepeatPeriod")
                if (!isContinuationAfterReachRepeatPeriod) {
                    return
                }
                if (targetStopFrameIndex != -1) {
                    performNextBackFinalTask(
                        targetStopFrameIndex,
                        isReserve
                    )
                } else {
                    performNextBackFinalTask(
                        targetStopFrame,
                        isReserve
                    )
                }
            }
        })
        // The range is 0..currentFrame; for example, frame 25 gives 0..25. Drawing 25 with reverse
        // gives a seek offset of 25-25 = 0, so the reversed animator starts at its beginning and
        // runs down to 0.
        val range = SVGARange(0, currentFrame + 1)
        return this.triggerSpinBottle(
            currentFrame,
            true,
            range,
            isReserve,
            LinearInterpolator()
        )
    }

    /**
     * 执行到指定帧数停止
     */
    fun performNextBackFinalTask(targetStopFrame: Int, isReserve: Boolean) {
        SpinBottleLogUtil.warn("performNextBackFinalTask ## onStart 开始执行下一个反转终极任务 svgDrawable=${this.externalGetSVGADrawable()}")
        // Final backward phase. It plays once and, on finish, sends the same stop report as the
        // forward final phase, using the frame count captured here.
        val drawable = this.externalGetSVGADrawable() ?: return
        this.fillMode = SVGAImageView.FillMode.Backward
        val maxFrames = drawable.videoItem.frames
        this.loops = 1
        this.addSpinBottleSVGAPlayCallback(object : SVGACallbackImpl() {
            override fun onFinished() {
                SpinBottleLogUtil.warn("## performNextBackFinalTask onComplete 执行完成 ")
                if (mIOnTriggerSpinBottleCallback == null) return
                mIOnTriggerSpinBottleCallback!!.onSpinBottleReachStopFrameCallback(
                    targetStopFrame,
                    maxFrames,
                    isReserve
                )
            }
        })
        // Location targetStopFrame and length frames-targetStopFrame-1 end at frames-2; for
        // example, target 12 of 60 gives 12..58. Drawn at 12, the frame equals the start, so the
        // seek begins the reversed animator at 58. No duration is passed, so the length comes from
        // the frame count.
        this.triggerSpinBottle(
            targetStopFrame,
            true,
            SVGARange(targetStopFrame, maxFrames - (targetStopFrame + 1)),
            isReserve,
            SpinBottleInterpolatorImpl(SpinBottleInterpolatorImpl.TYPE_BACK_SPIN_BOTTLE_FACTOR, isReserve)
        )
    }

    /**
     * Only logs; an evaluator overflow changes no playback state here.
     */
    override fun onOverFlowMaxFrameCallback(overCount: Int, isReserve: Boolean) {
        SpinBottleLogUtil.warn("##################### onOverFlowMaxFrameCallback overCount $overCount####################")
    }

    /**
     * Marks the bottle rotating before forwarding, so a delegate that tries to start another spin
     * from onStart is refused.
     */
    override fun onStart() {
        SpinBottleLogUtil.warn("##################### onStart Start####################")
        mStartPlayTimes = System.currentTimeMillis()
        isBottleRotating = true
        isCanTriggerSpineRotate = false
        SpinBottleLogUtil.warn("#####################onStart mMaxVideoFrames=$mMaxVideoFrames####################")
        SpinBottleLogUtil.warn("##################### onStart End####################")
        mSpinBottleDelegateSVGACallback?.onStart()
        mDelegateSVGACallback?.onStart()
    }

    /**
     * A pause counts as stopped: the rotating flag clears and touches are handled again.
     */
    override fun onPause() {
        isBottleRotating = false
        isCanTriggerSpineRotate = true
        SpinBottleLogUtil.warn("onPause mMaxVideoFrames=$mMaxVideoFrames, current= ${externalGetSVGADrawable()?.currentFrame}")
        mSpinBottleDelegateSVGACallback?.onPause()
        mDelegateSVGACallback?.onPause()
    }

    /**
     * Clears the flags before forwarding, so a per-phase delegate can start the next phase through
     * triggerSpinBottle from inside this call.
     */
    override fun onFinished() {
        SpinBottleLogUtil.warn("##################### onFinished Start####################")
        mFinishPlayTimes = System.currentTimeMillis()
        val totalPlayTimes = mFinishPlayTimes - mStartPlayTimes
        isBottleRotating = false
        isCanTriggerSpineRotate = true
        SpinBottleLogUtil.warn("onFinished mMaxVideoFrames=$mMaxVideoFrames, totalPlayTimes=${totalPlayTimes}， current stop frame = ${externalGetSVGADrawable()?.currentFrame}")
        SpinBottleLogUtil.warn("##################### onFinished End####################")
        mSpinBottleDelegateSVGACallback?.onFinished()
        mDelegateSVGACallback?.onFinished()
    }

    /**
     * Leaves the flags as they are; only the delegates react to a repeat.
     */
    override fun onRepeat() {
        SpinBottleLogUtil.warn("onRepeat mMaxVideoFrames=$mMaxVideoFrames, current= ${externalGetSVGADrawable()?.currentFrame}")
        mSpinBottleDelegateSVGACallback?.onRepeat()
        mDelegateSVGACallback?.onRepeat()
    }

    /**
     * Forwards each step unchanged, the per-phase delegate first.
     */
    override fun onStep(frame: Int, percentage: Double) {
        SpinBottleLogUtil.warn("onStep frame=$frame, percentage=$percentage, mMaxVideoFrames=$mMaxVideoFrames,  mSpeedRate=$mSpeedRate, current= ${externalGetSVGADrawable()?.currentFrame} ")
        mSpinBottleDelegateSVGACallback?.onStep(frame, percentage)
        mDelegateSVGACallback?.onStep(frame, percentage)
    }

    /**
     * Routes the base class's log output through SpinBottleLogUtil, together with printErrorLog
     * below.
     */
    override fun printInfoLog(msg: String) {
        SpinBottleLogUtil.info(msg)
    }

    override fun printErrorLog(msg: String) {
        SpinBottleLogUtil.error(msg)
    }

    /**
     * While rotating, or when the trigger callback says no, events go straight to View handling
     * and nothing is recorded.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isBottleRotating) {
            SpinBottleLogUtil.warn("onTouchEvent isBottleRotating=$isBottleRotating, 正在转动, 不允许下一个触摸事件")
            return super.onTouchEvent(event)
        }
        mIOnTriggerSpinBottleCallback?.let {
            if (!it.isCanTriggerSpinBottle()) {
                SpinBottleLogUtil.warn("onTouchEvent isCanTriggerSpinBottle 当前可能处于冷却期间，不允许下一个触摸事件")
                return super.onTouchEvent(event)
            }
        }
        // A null event gives a null action, which falls to the else branch.
        val action = event?.action
        when (action) {
            //手指按下轮盘触发，记录按下的点和时间
            MotionEvent.ACTION_DOWN -> {
                resetSpineActionConfig()
                mStartDownTimes = System.currentTimeMillis()
                mStartDownPoint.set(event!!.x, event.y)
                SpinBottleLogUtil.error("onTouchEvent ACTION_DOWN=====this.mStartDownPoint=$mStartDownPoint ")
            }
            //手指拖动之后 计算滑动之间的间隔
            MotionEvent.ACTION_MOVE -> {
                // The current finger position is compared with the point and time recorded at
                // ACTION_DOWN.
                val oldPoint = PointF(event!!.x, event.y)
                val targetInterval = System.currentTimeMillis() - mStartDownTimes
                // Within the first 100 ms after ACTION_DOWN, the direction is taken from the start
                // point and current point relative to mCenterPointF. Each such move overwrites it,
                // so the last one before 100 ms wins. Null transform results leave the direction
                // unchanged.
                if (targetInterval < 100) {
                    val newStartPoint =
                        transformConvertPointMinus(mStartDownPoint, mCenterPointF)
                    val newEndPoint =
                        transformConvertPointMinus(oldPoint, mCenterPointF)
                    if (newStartPoint != null && newEndPoint != null) {
                        isSpineBottleReverse = isSpinBottleReverse(newStartPoint, newEndPoint)
                    }
                }
                // Between 100 and 1000 ms, speed is the distance from the down point divided by
                // elapsed ms, rounded to 2 decimals and scaled by 0.1. For example, 300 px in 200
                // ms gives 1.5, then 0.15. coerceAtLeast keeps the highest speed seen. Moves after
                // 1000 ms are ignored.
                if (targetInterval >= 100 && targetInterval <= 1000) {
                    val distance = mStartDownPoint.fetchDistance(mStartDownPoint, oldPoint)
                    val currentSpeed = (distance / targetInterval).roundTo2DecimalPlaces() * 0.1f
                    mStartMoveSpeed = currentSpeed.toFloat().coerceAtLeast(mStartMoveSpeed)
                    SpinBottleLogUtil.warn("onTouchEvent ACTION_MOVE fetchDistance targetInterval=$targetInterval, distance=$distance, currentSpeed=$currentSpeed, speed=$mStartMoveSpeed")
                }
                SpinBottleLogUtil.info("onTouchEvent ACTION_MOVE, mCenterPointF=$mCenterPointF, oldPoint= $oldPoint, isSpineBottleReverse=$isSpineBottleReverse")

            }
            //手指抬起 结束轮胎拨动，计算滑动的距离
            MotionEvent.ACTION_UP -> {
                // The callback fires with triggerSuccess true even when the move stays under
                // scaledTouchSlop. That case is only logged, and moveSlop is passed so the
                // listener can judge it.
                mLastUpTimes = System.currentTimeMillis()
                mLastUpPoint.set(event!!.x, event.y)
                val moveSlop = mStartDownPoint.fetchDistance(mStartDownPoint, mLastUpPoint)
                SpinBottleLogUtil.error("onTouchEvent ACTION_UP mLastUpPoint=$mLastUpPoint, mStartMoveSpeed=$mStartMoveSpeed, moveSlop=${moveSlop}")
                if (moveSlop < ViewConfiguration.get(context).scaledTouchSlop) {
                    SpinBottleLogUtil.error("onTouchEvent ACTION_UP isSpineBottleReverse=$isSpineBottleReverse 移动距离未达到scaledTouchSlop=${ViewConfiguration.get(context).scaledTouchSlop}")
                }
                mIOnTriggerSpinBottleCallback?.onTriggerSpinBottleCallback(
                    true,
                    isSpineBottleReverse,
                    mStartMoveSpeed,
                    moveSlop
                )
            }
            // Cancel reports the same data, but with triggerSuccess false.
            MotionEvent.ACTION_CANCEL -> {
                SpinBottleLogUtil.error("onTouchEvent ACTION_CANCEL ${PointF(event!!.x, event.y)}")
                mLastUpTimes = System.currentTimeMillis()
                mLastUpPoint.set(event.x, event.y)
                val moveSlop = mStartDownPoint.fetchDistance(mStartDownPoint, mLastUpPoint)
                SpinBottleLogUtil.warn("onTouchEvent ACTION_CANCEL mLastUpPoint=$mLastUpPoint, mStartMoveSpeed=$mStartMoveSpeed, moveSlop=${moveSlop}")
                mIOnTriggerSpinBottleCallback?.onTriggerSpinBottleCallback(
                    false,
                    isSpineBottleReverse,
                    mStartMoveSpeed,
                    moveSlop
                )


            }
            else -> {
                SpinBottleLogUtil.error("onTouchEvent OTHER ACTION ${event?.action}================")
            }
        }
        // super.onTouchEvent runs for every event; because the view is clickable, it consumes the
        // gesture.
        return super.onTouchEvent(event)
    }
}
