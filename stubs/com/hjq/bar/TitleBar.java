// Stand-in for the TitleBar library's TitleBar: a FrameLayout holding a left, a centred title and a
// right TextView, whose clicks go to an OnTitleBarListener. Of the XML attributes it reads the three
// texts: title, leftTitle and rightTitle.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaberex.android.R;

public class TitleBar extends FrameLayout {

    /** The app-wide style given to setDefaultStyle; kept, not interpreted (no resources here). */
    private static Object sDefaultStyle;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        View.OnClickListener clicks = this::dispatchClick;
        // Unlike the library, whose default style draws a left back arrow and a bottom divider
        // line, the parts here get no icon, colour or line, only text and padding.
        mLeftView = addPart(context, Gravity.START | Gravity.CENTER_VERTICAL, padding, clicks);
        mTitleView = addPart(context, Gravity.CENTER, padding, clicks);
        mRightView = addPart(context, Gravity.END | Gravity.CENTER_VERTICAL, padding, clicks);
        mTitleView.setSingleLine(true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mLeftView.setText(array.getText(R.styleable.TitleBar_leftTitle));
        mTitleView.setText(array.getText(R.styleable.TitleBar_title));
        mRightView.setText(array.getText(R.styleable.TitleBar_rightTitle));
        array.recycle();
    }

    private TextView addPart(Context context, int gravity, int padding, View.OnClickListener clicks) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(clicks);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private void dispatchClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else if (view == mRightView) {
            mListener.onRightClick(view);
        }
    }

    public static void setDefaultStyle(Object style) {
        sDefaultStyle = style;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }
}
