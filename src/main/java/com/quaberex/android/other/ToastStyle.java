/*
 * Builds the TextView that the toast library shows for each toast. It has centred white 14 sp
 * text, dp-scaled padding and a rounded translucent black background.
 */
package com.quaberex.android.other;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 *    desc   : Toast 样式: white text on a rounded, translucent black background.
 */
public final class ToastStyle implements IToastStyle<TextView> {

    @Override
    public TextView createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        // Lets a lookup by android.R.id.message find this view itself.
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 24 by 12 dp of padding, in pixels; at density 3 that is 72 px left and right and 36 px
        // top and bottom.
        textView.setPadding((int) (24 * density), (int) (12 * density), (int) (24 * density), (int) (12 * density));
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xB3 out of 0xFF makes the black about 70% opaque.
        background.setColor(0xB3000000);
        background.setCornerRadius(10 * density);
        textView.setBackground(background);
        return textView;
    }
}
