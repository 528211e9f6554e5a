/*
 * Paints the text with a linear gradient shader built from a VIP color and a super-VIP color, and
 * scrolls that gradient sideways by redrawing every 100 ms while it is marked as animated. Each
 * setter, size change and attach stores its color and rebuilds the shader through setupGradient.
 * onDraw puts that shader on the text paint, shifts its local matrix and posts the next redraw.
 * Detaching drops the shader until the next attach rebuilds it from the stored colors.
 */
package com.quaberex.support.sources.weight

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
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.VipLevel
import com.quaberex.support.sources.types.getColor
import com.quaberex.support.sources.types.getRoomNameColor
import com.quaberex.support.sources.types.textColor
import kotlin.math.min

class NicknameView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatTextView(context, attributeSet) {

    /**
     * Kept so that setIsRooModel can recompute sVipColor for the other mode after the level has
     * been set.
     */
    private var mSuperVipLevel: SuperVipLevel? = null
    /**
     * Zero in mVipColor or sVipColor means that color is absent, and setupGradient chooses its
     * case by which of the two are non-zero.
     */
    private var mVipColor = 0
    private var sVipColor = 0
    private var isAnimGradient = false
    private var isRoomMode = false

    /**
     * Clears both colors, so setupGradient sets the shader to null and the text draws in its plain
     * color. mSuperVipLevel is kept, so a later setIsRooModel brings sVipColor back.
     */
    fun resetTextColor() {
        isAnimGradient = false
        mVipColor = 0
        sVipColor = 0
        setupGradient()
    }

    fun setSuperVipLevel(level: SuperVipLevel?) {
        mSuperVipLevel = level
        if (isRoomMode)
            sVipColor = level.getRoomNameColor()
        else
            sVipColor = level.getColor()
        setupGradient()
    }

    fun setVipLevel(vipLevel: VipLevel?) {
        // A null or NONE level leaves the current color as it is rather than clearing it.
        if (vipLevel == null || vipLevel == VipLevel.NONE)
            return
        mVipColor = vipLevel.textColor
        // A textColor of -1 falls back to the view's current default text color.
        if (mVipColor == -1) {
            mVipColor = textColors.defaultColor
        }
        setupGradient()
    }

    fun setIsRooModel(isRoomMode: Boolean) {
        this.isRoomMode = isRoomMode
        if (mSuperVipLevel != null) {
            setSuperVipLevel(mSuperVipLevel!!)
        }
    }

    private var mTranslate = 0f

    private var mAnimator: ValueAnimator? = null

    private var mLinearGradient: LinearGradient? = null
    private val mGradientMatrix: Matrix = Matrix()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setupGradient()
    }

    private fun setupGradient() {
        // Before the first layout both sizes are zero, so the shader waits for onSizeChanged or
        // onAttachedToWindow to build it.
        if (min(measuredWidth, measuredHeight) <= 0)
            return
        isAnimGradient = false
        val tileMode = Shader.TileMode.REPEAT
        val array = ArrayList<Int>()
        if (mVipColor == NobleVip6Color && mVipColor != 0) {
            if (sVipColor != 0) {
                isAnimGradient = true
                array.addAll(NobleVip6Colors)
                // Appending the list to itself puts the palette twice into one tile of the
                // repeating shader.
                array.addAll(array)
                // The gradient runs from (-width, 0) to (0, min(height, width)), so the tile
                // slants across the text and the translation in onDraw scrolls it into view.
                mLinearGradient = LinearGradient(
                    -measuredWidth.toFloat(),
                    0f,
                    0f,
                    min(measuredHeight, measuredWidth).toFloat(),
                    array.toIntArray(),
                    null,
                    tileMode
                )
            } else {
                isAnimGradient = false
                // Static gradient across the width. The stop array must have as many entries as
                // NobleVip6Colors, or LinearGradient throws.
                mLinearGradient = LinearGradient(
                    0f,
                    0f,
                    measuredWidth.toFloat(),
                    0f,
                    NobleVip6Colors.toIntArray(),
                    floatArrayOf(0f, 0.16f, 0.33f, 0.5f, 0.66f, 0.83f, 1.0f),
                    Shader.TileMode.CLAMP
                )
            }
        } else {
            // Each color is added twice so it holds a wider band. With both colors set the list is
            // [s, s, m, m, WHITE], which becomes ten colors after doubling; with only mVipColor it
            // becomes [m, m, WHITE, m, m, WHITE].
            if (sVipColor != 0) {
                array.add(sVipColor)
                array.add(sVipColor)
            }
            if (mVipColor != 0) {
                array.add(mVipColor)
                array.add(mVipColor)
            }
            isAnimGradient = mVipColor != 0 || sVipColor != 0
            array.add(Color.WHITE)
            array.addAll(array)
            mLinearGradient = if (sVipColor != 0 || mVipColor != 0) {
                LinearGradient(
                    -measuredWidth.toFloat(),
                    0f,
                    0f,
                    min(measuredHeight, measuredWidth).toFloat(),
                    array.toIntArray(),
                    null,
                    tileMode
                )
            } else {
                // With neither color set, the shader is removed and the text draws in its normal
                // color.
                null
            }
        }
        postInvalidateDelayed(100)
    }

    override fun onDraw(canvas: Canvas) {
        // The shader must be on the paint before super.onDraw draws the text.
        paint.shader = mLinearGradient
        super.onDraw(canvas)
        // The matrix is set after drawing, so this offset takes effect on the next frame.
        mGradientMatrix.setTranslate(mTranslate, 0f)
        if (mLinearGradient != null)
            mLinearGradient?.setLocalMatrix(mGradientMatrix)
        // Each frame moves the gradient by width/50, so a 200 px view steps 4 px. Past 2 × width
        // the offset wraps to -width, which makes a cycle of 150 frames, or about 15 s at one
        // redraw per 100 ms.
        mTranslate += measuredWidth / 50f
        if (mTranslate > 2 * measuredWidth) {
            mTranslate = -measuredWidth.toFloat()
        }
        handler?.run {
            removeCallbacksAndMessages(this@NicknameView)
        }
        // Only animated gradients post another redraw, so a static or absent shader ends the
        // redraw loop after this frame.
        if (isAnimGradient)
            postInvalidateDelayed(100)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimator?.cancel()
        mAnimator = null
        mLinearGradient = null
        handler?.run {
            removeCallbacksAndMessages(this@NicknameView)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The shader was dropped on detach, so it is rebuilt here from the stored colors.
        setupGradient()
        postInvalidateDelayed(500)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // Any explicit text color is taken as the VIP color, so it also gets a moving gradient
        // with white.
        mVipColor = color
        setupGradient()
    }
}
