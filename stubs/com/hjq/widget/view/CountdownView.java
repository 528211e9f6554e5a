// Stand-in for the Widget library's CountdownView: a TextView for "send code" buttons. start()
// disables it and shows the seconds left, ticking once a second on a main-thread Handler; at zero
// it shows its original text again and is enabled again.
package com.hjq.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountdownView extends TextView {

    private static final int TOTAL_SECONDS = 60;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private CharSequence mRecordText;
    private int mSecondsLeft;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts counting down from the full time, restarting a countdown already running. */
    public void start() {
        mHandler.removeCallbacks(mTick);
        if (mSecondsLeft == 0) {
            mRecordText = getText();
        }
        mSecondsLeft = TOTAL_SECONDS;
        setEnabled(false);
        tick();
    }

    private void tick() {
        if (mSecondsLeft <= 0) {
            finish();
            return;
        }
        setText(mSecondsLeft + " S");
        mSecondsLeft--;
        mHandler.postDelayed(mTick, 1000);
    }

    private void finish() {
        mHandler.removeCallbacks(mTick);
        mSecondsLeft = 0;
        setText(mRecordText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mSecondsLeft > 0) {
            finish();
        }
        super.onDetachedFromWindow();
    }
}
