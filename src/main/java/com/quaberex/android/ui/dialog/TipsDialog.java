/*
 * Builds a self-closing tip dialog with an icon and a message. The builder is also its own show
 * listener and its own timer task. When the dialog appears, it posts itself with the current
 * duration, and when that delay ends it dismisses the dialog.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.quaberex.android.databinding.TipsDialogBinding;

/**
 * 提示对话框：图标加文字，显示一段时间后自动关闭
 */
public final class TipsDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements BaseDialog.OnShowListener, Runnable {

        private final TipsDialogBinding mBinding;
        /** 显示时长，毫秒 */
        private int mDuration = 2000;

        public Builder(Context context) {
            super(context);
            mBinding = TipsDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // Registering here makes the timer start when the dialog is shown, not when it is
            // built.
            addOnShowListener(this);
        }

        public Builder setIcon(@DrawableRes int id) {
            mBinding.ivTipsIcon.setImageResource(id);
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mBinding.tvTipsMessage.setText(text);
            return this;
        }

        public Builder setDuration(int duration) {
            mDuration = duration;
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // The duration is read at show time, so setDuration only takes effect if it is called
            // before show.
            postDelayed(this, mDuration);
        }

        @Override
        public void run() {
            dismiss();
        }
    }
}
