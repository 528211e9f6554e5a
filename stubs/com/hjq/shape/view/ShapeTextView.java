// Stand-in for the Shape library's ShapeTextView: a TextView whose background and text colours can
// be drawn shapes. The app makes no shape-builder calls on it and custom XML attributes are not
// read, so it draws as the plain view.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
