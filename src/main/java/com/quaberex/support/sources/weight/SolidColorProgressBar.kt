/*
 * Draws a capsule-shaped progress bar: a rounded background across the full width and a fill whose
 * right edge sits at mMoveX, with an optional percentage label. XML attributes set the colors and
 * flags. setProgress turns a fraction into a pixel position and either jumps there or animates
 * there over 500 ms, and each change of mMoveX goes through setMMoveX, which clamps it and
 * redraws. onMeasure fixes mCenterX, the cap radius that every drawing step uses as half the bar
 * height.
 */
package com.quaberex.support.sources.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.quaberex.support.sources.R
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class SolidColorProgressBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : View(context, attributeSet, 0) {

    // 背景颜色
    private var mBackgroundColor = Color.parseColor("#1A000000")

    // 进度颜色
    private var mProgressColor = Color.parseColor("#40FFFFFF")

    // 次进度颜色
    private var mSecondaryProgressColor = Color.parseColor("#FFFFFFFF")

    // 圆角半径
    private var mRadius = 12F

    // 背景画笔
    private val mBackgroundPaint = Paint()

    // 进度画笔
    private val mProgressPaint = Paint()

    // 次进度画笔
    private var mSecondaryProgressPaint: Paint? = null


    // 圆心 X 值
    private var mCenterX = 0F

    // 移动时X轴坐标
    private var mMoveX = 0F

    // 当前进度
    private var mCurrentProgress = 0F

    // 是否启用进度动画
    private var isEnableProgressAnimation = false

    // 是否绘制进度文本
    private var mDrawProgressText = false

    // 绘制文本画笔
    private val textPaint = TextPaint().apply {
        color = Color.RED
        style = Paint.Style.FILL_AND_STROKE
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 14F, resources.displayMetrics
        )
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    // 文本长度
    private var mTextWidth = 0F


    init {
        // Missing attributes default to a white background and white progress, a zero secondary
        // color (so no secondary paint is made) and both flags off.
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.SolidColorProgressBar
        )
        mRadius = typedArray.getDimension(
            R.styleable.SolidColorProgressBar_progressRadius, 6F
        )
        mBackgroundColor = typedArray.getColor(
            R.styleable.SolidColorProgressBar_progressBackgroundColor, Color.WHITE
        )
        mProgressColor = typedArray.getColor(
            R.styleable.SolidColorProgressBar_progressColor, Color.WHITE
        )

        mSecondaryProgressColor = typedArray.getColor(
            R.styleable.SolidColorProgressBar_secondaryProgressColor, 0
        )
        isEnableProgressAnimation = typedArray.getBoolean(
            R.styleable.SolidColorProgressBar_enableProgressAnimation, false
        )
        mDrawProgressText = typedArray.getBoolean(
            R.styleable.SolidColorProgressBar_showProgressText, false
        )

        typedArray.recycle()
        initPaints()
        postInvalidate()
    }

    /**
     * A background set through setBackground or setBackgroundColor while the View constructor
     * runs, such as an XML background, is stored in the tag. This class's field initializers run
     * afterwards and overwrite mBackgroundColor, so reading the tag back here restores that color.
     */
    private fun initPaints() {
        (getTag(R.id.progress_bar_tag) as? Int)?.let { tag ->
            mBackgroundColor = tag
        }
        initParams(mBackgroundPaint, mBackgroundColor)
        initParams(mProgressPaint, mProgressColor)
        if (mSecondaryProgressColor != 0) {
            mSecondaryProgressPaint = initParams(Paint(), mSecondaryProgressColor)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        postInvalidate()
    }

    /**
     * @description 初始化画笔属性
     */
    private fun initParams(paint: Paint, color: Int): Paint {
        paint.color = color
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        return paint
    }

    /**
     * Clamps to 0..measuredWidth and then redraws. For example, on a 200 px view, 250 becomes 200
     * and -5 becomes 0.
     */
    private fun setMMoveX(value: Float) {
        if (mMoveX == value) return
        mMoveX = min(measuredWidth.toFloat(), max(0F, value))
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the spec sizes, not the measured ones. A 300 × 24 view gives 12, which is the cap
        // radius and half the drawn height.
        mCenterX =
            min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)) / 2F
    }

    override fun onDraw(canvas: Canvas) {
        // Colors are copied from the fields on every draw, so setters only need to update the
        // fields and invalidate.
        mBackgroundPaint.color = mBackgroundColor
        mProgressPaint.color = mProgressColor
        mSecondaryProgressPaint?.color = mSecondaryProgressColor
        drawBackground(canvas)
        drawProgressBar(canvas)
        if (mDrawProgressText) {
            drawProgressText(canvas)
        }
    }

    private val mPath = Path()

    // 绘制进度
    private fun drawProgressBar(canvas: Canvas) {
        mPath.reset()
        // EVEN_ODD fill lets two overlapping half-ovals cancel each other, which the
        // short-progress case below relies on.
        mPath.fillType = Path.FillType.EVEN_ODD
        // Left cap: the half of the first square's circle that runs from the bottom (90°) round
        // the left side to the top.
        mPath.arcTo(0F, 0F, mCenterX * 2, mCenterX * 2, 90F, 180F, false)
        // Beyond two radii, the fill is the left cap, a rectangular body and a full right cap
        // whose square ends at mMoveX.
        if (mMoveX > mCenterX * 2) {
            canvas.drawRect(
                mCenterX,
                0F,
                mMoveX - mCenterX,
                mCenterX * 2,
                mProgressPaint
            )
            mPath.arcTo(
                mMoveX - 2 * mCenterX,
                0F,
                mMoveX,
                mCenterX * 2,
                270F,
                180F,
                true
            )
        } else if (mCenterX < mMoveX) {
            // Between one and two radii, the right half of an oval centred on mCenterX and
            // reaching mMoveX widens the cap. For example, a radius of 12 and mMoveX of 18 gives
            // an oval from 6 to 18.
            mPath.arcTo(
                mCenterX - max(0F, mMoveX - mCenterX),
                0F,
                mMoveX,
                mCenterX * 2,
                270F,
                180F,
                true
            )
        } else {
            // Up to one radius, the left half of an oval centred on mCenterX, spanning mMoveX to
            // 2·mCenterX − mMoveX, overlaps the left cap, and even-odd fill leaves only the
            // crescent between them. At mMoveX 0 both arcs coincide and nothing shows; at mMoveX
            // equal to the radius the whole cap shows.
            mPath.arcTo(
                max(0F, mMoveX),
                0F,
                mCenterX + max(0F, mCenterX - mMoveX),
                mCenterX * 2,
                90F,
                180F,
                true
            )
        }
        mPath.close()
        canvas.drawPath(
            mPath, mProgressPaint
        )
    }

    private fun drawBackground(canvas: Canvas) {
        // A corner radius of half the height makes both ends semicircles.
        canvas.drawRoundRect(
            0F,
            0F,
            measuredWidth.toFloat(),
            mCenterX * 2,
            mCenterX,
            mCenterX,
            mBackgroundPaint
        )
    }

    private fun setMTextWidth(value: Float) {
        // Keeps the widest width seen so far, so the label does not jump as the number of digits
        // changes.
        if (mTextWidth > value) return
        mTextWidth = value
    }

    private fun drawProgressText(canvas: Canvas) {
        // For example, mMoveX of 123 on a 200 px bar gives floor(61.5) = 61%.
        val percentValue = floor(((mMoveX / measuredWidth) * 100).toDouble()).toInt()
        val percent = String.format("%d%%", percentValue)
        setMTextWidth(textPaint.measureText(percent))
        val start = when {
            // The text is centre-aligned, so start is its centre. Near the left end the label sits
            // one text width right of the fill in white; otherwise it sits one text width inside
            // the fill in red.
            mMoveX < mCenterX + mTextWidth -> {
                textPaint.color = Color.WHITE
                (mMoveX + mTextWidth)
            }

            else -> {
                textPaint.color = Color.RED
                (mMoveX - mTextWidth)
            }
        }
        // fontMetrics top is negative, so this puts the text's vertical midpoint at half the view
        // height.
        val baseLineY =
            ((measuredHeight - textPaint.fontMetricsInt.top - textPaint.fontMetricsInt.bottom) / 2)
        canvas.drawText(
            percent,
            start, baseLineY.toFloat(), textPaint
        )
    }

    /**
     * @description 设置进度
     */
    fun setProgress(progress: Float) {
        // Posted so that it runs after layout, when measuredWidth is known. progress is a
        // fraction; for example, 0.5 on 300 px gives 150.
        post {
            // Read before cancel so the animation starts from where the fill currently is.
            val at = mMoveX
            mAnimation.cancel()
            mCurrentProgress = progress * measuredWidth
            if (!isEnableProgressAnimation) {
                setMMoveX(mCurrentProgress)
                postInvalidate()
                return@post
            }
            mAnimation.setFloatValues(at, mCurrentProgress)
            // Clearing the listeners first keeps the same listener from being added again on each
            // call.
            mAnimation.removeAllUpdateListeners()
            mAnimation.addUpdateListener(mAnimationUpdateValueListener)
            mAnimation.start()
        }
    }

    private val mAnimation = ValueAnimator.ofFloat(0f, 0f).setDuration(500).apply {
        interpolator = AccelerateDecelerateInterpolator()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimation.removeAllUpdateListeners()
        mAnimation.cancel()
    }

    private val mAnimationUpdateValueListener = ValueAnimator.AnimatorUpdateListener {
        setMMoveX(it.animatedValue as Float)
    }

    override fun setBackgroundColor(color: Int) {
        // The tag lets initPaints recover this color if the call happens while the superclass
        // constructor runs.
        setTag(R.id.progress_bar_tag, color)
        mBackgroundColor = color
        postInvalidate()
    }

    override fun setBackground(background: Drawable?) {
        // Only ColorDrawable backgrounds are taken, and super is not called. The color is painted
        // by drawBackground, and the view keeps no background drawable of its own.
        if (background !is ColorDrawable) return
        background.color.also {
            setTag(R.id.progress_bar_tag, it)
            mBackgroundColor = background.color
        }
        postInvalidate()
    }

    fun setProgressBarColor(color: Int) {
        mProgressColor = color
        mProgressPaint.color = color
        postInvalidate()
    }
}
