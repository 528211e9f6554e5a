// Stand-in for the Widget library's RegexEditText: an EditText that lets through only input
// matching a pattern. The pattern is given by a custom XML attribute, which is not read here, and
// the app sets none in code, so every input is accepted.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RegexEditText extends EditText {

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
