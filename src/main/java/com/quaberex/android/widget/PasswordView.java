/*
 * Draws six equal-width outlined boxes across the view with one stroke paint. It holds no entered
 * digits and draws no text.
 */
package com.quaberex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 *    desc   : 支付密码框：六个密码格子
 */
public final class PasswordView extends View {

    private static final int PASSWORD_COUNT = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // A 2 px stroke; with the STROKE style only the outlines are drawn.
        mPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Float division keeps the cells even: a view 301 px wide gives six cells of about 50.17
        // px each.
        float cell = (float) getWidth() / PASSWORD_COUNT;
        for (int i = 0; i < PASSWORD_COUNT; i++) {
            canvas.drawRect(i * cell, 0, (i + 1) * cell, getHeight(), mPaint);
        }
    }
}
