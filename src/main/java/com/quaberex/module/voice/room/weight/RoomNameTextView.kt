/*
 * Paints the room name with a linear-gradient shader built from two colors. One is the color
 * passed to setTextColor, kept as mVipColor; the other is picked from the S-VIP level code, kept
 * as sVipColor. setupGradient rebuilds the shader whenever either color or the size changes, and
 * waits until the view has been measured. onDraw puts the shader on the paint, and while
 * isAnimGradient is set it shifts the shader's matrix and redraws every 100 ms, so the gradient
 * scrolls. With no S-VIP color and a text color other than NobleVip6Color, no shader is set and
 * the text keeps its plain color.
 */
package com.quaberex.module.voice.room.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quaberex.support.sources.types.NobleVip6Color
import com.quaberex.support.sources.types.NobleVip6Colors
import com.quaberex.support.sources.types.SVipGradientColor1
import com.quaberex.support.sources.types.SVipGradientColor2
import com.quaberex.support.sources.types.SVipGradientColor3
import com.quaberex.support.sources.types.SVipGradientColor4
import com.quaberex.support.sources.utils.exts.getAsColor

class RoomNameTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs, 0) {

    private var mAnimator: ValueAnimator? = null
    private var mVipColor: Int = 0
    private var sVipColor: Int = 0
    private var mTranslate = 0f
    private var mGradientMatrix = Matrix()
    private var isAnimGradient = false //是否滚动动画
    private var mLinearGradient: LinearGradient? = null

    /**
     * Picks the color from the code's suffix, so "x_3" gives SVipGradientColor1; a null code or an
     * unmatched suffix gives 0, which setupGradient treats as no S-VIP color.
     */
    fun setSVipLevelCode(levelCode: String?) {
        this.sVipColor = when {
            levelCode?.endsWith("_1") == true -> "#18b839".getAsColor()
            levelCode?.endsWith("_2") == true -> "#2ca1ff".getAsColor()
            levelCode?.endsWith("_3") == true -> SVipGradientColor1
            levelCode?.endsWith("_4") == true -> SVipGradientColor2
            levelCode?.endsWith("_5") == true -> SVipGradientColor3
            levelCode?.endsWith("_6") == true -> SVipGradientColor4
            else -> 0
        }
        setupGradient()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setupGradient()
    }

    private fun setupGradient() {
        // Before layout the width or height is 0, so this returns early; onSizeChanged calls it
        // again once the size is known.
        if (
            listOf(measuredWidth, measuredHeight).min() <= 0
        ) {
            return
        }
        //初始化渐变着色器
        isAnimGradient = false
        val tileMode = Shader.TileMode.REPEAT
        val colors = ArrayList<Int>()
        if (mVipColor == NobleVip6Color && mVipColor != 0) {
            if (sVipColor != 0) {
                //贵族6 + S等级
                isAnimGradient = true
                colors.addAll(NobleVip6Colors)
                // Appends the list to itself so the colors appear twice along one gradient span; N
                // colors become 2N.
                colors.addAll(colors)

                // Runs from one width left of the view down to the shorter side, making a diagonal
                // band that REPEAT tiles and onDraw slides.
                mLinearGradient = LinearGradient(
                    -measuredWidth.toFloat(),
                    0F,
                    0F,
                    listOf(measuredHeight, measuredWidth).min().toFloat(),
                    colors.toIntArray(),
                    null,
                    tileMode
                )
            } else {
                //贵族6 + 普通用户
                isAnimGradient = false
                // A fixed horizontal gradient across the full width. The seven positions must
                // match NobleVip6Colors in length, or LinearGradient throws.
                mLinearGradient = LinearGradient(
                    0F,
                    0F,
                    measuredWidth.toFloat(),
                    0F,
                    NobleVip6Colors.toIntArray(),
                    floatArrayOf(0F, 0.16F, 0.33F, 0.50F, 0.66F, 0.83F, 1F),
                    Shader.TileMode.CLAMP
                )
            }
        } else {
            if (sVipColor != 0) {
                colors.add(sVipColor)
                colors.add(sVipColor)
                isAnimGradient = true
            }
            if (mVipColor != 0) {
                colors.add(mVipColor)
                colors.add(mVipColor)
            }
            colors.add(Color.WHITE)
            // With both colors set, S and V, the list [S,S,V,V,WHITE] doubles to 10 entries;
            // repeated entries make solid bands.
            colors.addAll(colors)

            // Only an S-VIP color gives a shader here; otherwise the text draws in mVipColor
            // alone.
            mLinearGradient = if (sVipColor == 0) {
                null
            } else LinearGradient(
                -measuredWidth.toFloat(),
                0F,
                0F,
                listOf(measuredHeight, measuredWidth).min().toFloat(),
                colors.toIntArray(),
                null,
                tileMode
            )
        }
        postInvalidateDelayed(100L)
    }

    override fun onDraw(canvas: Canvas) {
        // The shader must be set before super.onDraw so the text is drawn with it; a null shader
        // clears any earlier one.
        paint.shader = mLinearGradient
        super.onDraw(canvas)

        // The matrix is set after drawing, so each shift shows on the next frame.
        mGradientMatrix.setTranslate(if (isAnimGradient) mTranslate else 0f, 0f)
        mLinearGradient?.setLocalMatrix(mGradientMatrix)

        // Moves width/50 per frame. At a width of 200 the step is 4 px, and the offset wraps from
        // above 400 back to -200, about 150 frames per cycle.
        mTranslate += measuredWidth / 50f
        if (mTranslate > 2 * measuredWidth) {
            mTranslate = -measuredWidth.toFloat()
        }

        handler?.removeCallbacksAndMessages(this)
        if (isAnimGradient) {
            postInvalidateDelayed(100L)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimator?.cancel()
        mAnimator = null
        // The shader is dropped on detach; onAttachedToWindow rebuilds it through setupGradient.
        mLinearGradient = null
        handler?.removeCallbacksAndMessages(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupGradient()
        postInvalidateDelayed(500L)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // Every text color change is also stored as the VIP color and rebuilds the gradient.
        mVipColor = color
        setupGradient()
    }
}
