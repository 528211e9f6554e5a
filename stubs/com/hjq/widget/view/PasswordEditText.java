// Stand-in for the Widget library's PasswordEditText: an EditText that hides what is typed, with an
// eye icon at its end (the framework's "view" menu icon) that switches between hidden and shown.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class PasswordEditText extends EditText {

    private final Drawable mToggleIcon;
    private boolean mShown;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        mToggleIcon = context.getDrawable(android.R.drawable.ic_menu_view);
        if (mToggleIcon != null) {
            int size = (int) (getTextSize() * 1.5f);
            mToggleIcon.setBounds(0, 0, size, size);
            mToggleIcon.setAlpha(128);
            Drawable[] drawables = getCompoundDrawablesRelative();
            setCompoundDrawablesRelative(drawables[0], drawables[1], mToggleIcon, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mToggleIcon != null && getCompoundDrawablesRelative()[2] == mToggleIcon) {
            int iconWidth = mToggleIcon.getBounds().width() + getCompoundDrawablePadding();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            boolean onIcon = rtl ? x <= getPaddingLeft() + iconWidth
                    : x >= getWidth() - getPaddingRight() - iconWidth;
            if (onIcon) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    toggleShown();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void toggleShown() {
        mShown = !mShown;
        int selection = getSelectionEnd();
        setTransformationMethod(mShown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        mToggleIcon.setAlpha(mShown ? 255 : 128);
        if (selection >= 0) {
            setSelection(Math.min(selection, getText().length()));
        }
    }
}
