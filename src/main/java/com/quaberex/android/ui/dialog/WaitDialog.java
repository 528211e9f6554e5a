/*
 * Builds a scale-animated dialog from the wait_dialog layout, with no setters beyond those of the
 * base builder.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;

import com.hjq.base.BaseDialog;
import com.quaberex.android.R;

/**
 * 加载中对话框
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.wait_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);
        }
    }
}
