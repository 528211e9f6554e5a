/*
 * Draws a centered text hint over an image view while it has no drawable. The constructors read
 * the hint text and color from layout attributes into a shared paint, onDraw uses that paint on
 * every draw, and setHintTextColor changes its color and redraws.
 */
package com.quaberex.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quaberex.android.R;

class HintImageView extends AppCompatImageView {
    private Paint textPaint;

    public HintImageView(Context context) {
        super(context);
        init(null);
    }

    public HintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    private int hintColor;
    private String hintText;

    /**
     * Without attributes hintText stays null, so no hint is ever drawn, and hintColor keeps its
     * field default of 0.
     */
    private void init(AttributeSet attrs) {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HintImageView);
            hintText = typedArray.getString(0);
            hintColor = typedArray.getColor(1, Color.GRAY);
            typedArray.recycle();
        }
        textPaint.setColor(hintColor);
        textPaint.setTextSize(42f);

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (getDrawable()== null && hintText!= null) {
            float x = getWidth() / 2f;
            // Centers the glyphs vertically: with ascent -40 and descent 10, the baseline sits 15
            // px below the middle of the view.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(hintText, x, y, textPaint);
        }
    }

    public void setHintTextColor(int hintColor) {
        this.hintColor = hintColor;
        textPaint.setColor(hintColor);
        invalidate();//重绘画布
    }
}
