// Stand-in for the Widget library's SmartTextView: a TextView that hides itself (GONE) while it
// has neither text nor compound drawables, and shows itself again once it gets text.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class SmartTextView extends TextView {

    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        boolean empty = TextUtils.isEmpty(text);
        if (empty) {
            for (Drawable drawable : getCompoundDrawables()) {
                if (drawable != null) {
                    empty = false;
                    break;
                }
            }
        }
        setVisibility(empty ? GONE : VISIBLE);
    }
}
