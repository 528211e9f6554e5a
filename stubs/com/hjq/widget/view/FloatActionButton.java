// Stand-in for the Widget library's FloatActionButton: a round action button floating over a list.
// The app calls nothing of its own on it, so it is a clickable ImageView.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FloatActionButton extends ImageView {

    public FloatActionButton(Context context) {
        this(context, null);
    }

    public FloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }
}
