/*
 * Clips the drawing of its children to the view's rectangle with rounded top corners and square
 * bottom corners. onSizeChanged rebuilds the clip path from the current radii and size, and
 * dispatchDraw applies that path before the children draw. Both radii default to 20 px.
 */
package com.quaberex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TopRoundedFrameLayout extends FrameLayout {

    private final Path clipPath = new Path();
    private final RectF rectF = new RectF();

    private float topLeftRadius = 20f;
    private float topRightRadius = 20f;

    public TopRoundedFrameLayout(Context context) {
        super(context);
        init();
    }

    public TopRoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopRoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    /**
     * 设置顶部圆角半径
     */
    public void setTopRadius(float topLeft, float topRight) {
        // The clip path is rebuilt only in onSizeChanged, so new radii shape the clip from the
        // next size change. invalidate on its own redraws with the path already built.
        this.topLeftRadius = topLeft;
        this.topRightRadius = topRight;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The rectangle covers the whole view in pixels, from (0,0) to (w,h).
        rectF.set(0, 0, w, h);
        updateClipPath();
    }

    private void updateClipPath() {
        clipPath.reset();

        // 左上角、右上角圆角，左下角、右下角直角
        float[] radii = new float[]{
                topLeftRadius, topLeftRadius,   // top-left
                topRightRadius, topRightRadius, // top-right
                0f, 0f,                         // bottom-right
                0f, 0f                          // bottom-left
        };
        // Each corner takes an x and y radius pair in pixels. For example, with defaults on a
        // 300x200 view, the top corners get 20 px arcs and the bottom edge stays straight.
        clipPath.addRoundRect(rectF, radii, Path.Direction.CW);
        clipPath.close();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Keeping the save count lets restoreToCount undo the clip in finally, even when drawing
        // the children throws. Such an exception is printed and swallowed rather than passed up.
        int save = canvas.save();
        try {
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
