/*
 * Text view that can paint its glyphs with a horizontally scrolling multicolor gradient.
 * onSizeChanged builds the gradient once from the measured width and installs it on the text
 * paint. Each onDraw then shifts it with a matrix and schedules the next frame, so the animation
 * keeps running while showRainbow stays true. setShowRainbow toggles the flag and reinstalls a
 * gradient that was already built.
 */
package com.quaberex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class NenoTextview extends TextView {
    
    private LinearGradient mLinearGradient;
    private Paint mPaint;
    private Matrix mMatrix;
    /**
     * Stays 0 until the first size change that has showRainbow set and a nonzero width; once set,
     * later size changes do not rebuild the gradient.
     */
    int mViewWidth;
    int mTranslate = 0;
    private int[] rainbow = new int[]{Color.BLUE, Color.YELLOW, Color.RED, Color.GREEN, Color.GRAY};
    private int[] rainbows = new int[]{0xFFFF1493, 0xFFFF00FF, 0xFF9400D3, 0xFF9932CC, 0xFF8A2BE2, 0xFF1E90FF, 0xFF00BFFF, 0xFF00FFFF, 0xFF00FF7F, 0xFF00FF00, 0xFF7FFF00, 0xFFFFFF00, 0xFFFFA500, 0xFFFF4500, 0xFFFF0000};
    protected boolean showRainbow = false;
    
    public NenoTextview(Context context) {
        super(context);
    }
    
    public NenoTextview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    public NenoTextview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public boolean isShowRainbow() {
        return showRainbow;
    }
    
    public void setShowRainbow(boolean showRainbow) {
        this.showRainbow = showRainbow;
        // A gradient built earlier goes back on the paint, which NickNameTextview clears for
        // other levels.
        if (showRainbow && mLinearGradient != null) {
            getPaint().setShader(mLinearGradient);
        }
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mViewWidth == 0) {
            if (!showRainbow)
                return;
            mViewWidth = getMeasuredWidth();
            if (mViewWidth > 0) {
                mPaint = getPaint();
                // CLAMP extends the end colors past the view width when the matrix shifts the
                // gradient sideways.
                mLinearGradient = new LinearGradient(0f, 0f, mViewWidth, 0f, rainbows, null, Shader.TileMode.CLAMP);
                mPaint.setShader(mLinearGradient);
                mMatrix = new Matrix();
            }
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shift the gradient a step per frame to animate the rainbow text
        if (mMatrix != null && showRainbow) {
            mTranslate += mViewWidth / 20;
            // For a 400 px width the step is 20, so the offset climbs 20, 40, up to 420, then
            // jumps back to -200.
            if (mTranslate > mViewWidth) {
                mTranslate = -mViewWidth / 2;
            }
            mMatrix.setTranslate(mTranslate, 0);
            mLinearGradient.setLocalMatrix(mMatrix);
            // About 25 frames per second; each drawn frame schedules the next one, keeping the
            // loop going.
            postInvalidateDelayed(40);
        }
    }
    
}
