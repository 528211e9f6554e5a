/*
 * Single-line input dialog. The Builder places an InputDialogBinding in the UIDialog frame and can
 * prefill the text. On confirm it hands the field's current text to OnListener.onConfirm; cancel
 * calls onCancel, which does nothing by default. Without a listener, neither callback is made.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.hjq.base.BaseDialog;
import com.quaberex.android.databinding.InputDialogBinding;

/**
 * 单行输入对话框
 */
public final class InputDialog {

    public interface OnListener {

        /**
         * 点击确定，content 为输入的文字
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {}
    }

    public static final class Builder extends UIDialog.Builder<Builder> {

        private final InputDialogBinding mBinding;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = InputDialogBinding.inflate(LayoutInflater.from(context));
            setCustomView(mBinding.getRoot());
        }

        /**
         * 输入框的初始文字，光标放在末尾
         */
        public Builder setContent(CharSequence text) {
            mBinding.tvInputMessage.setText(text);
            // Moves the cursor to the end, using the length the field itself now holds.
            mBinding.tvInputMessage.setSelection(mBinding.tvInputMessage.getText().length());
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected void onConfirm() {
            if (mListener != null) {
                // The text is passed as typed, without trimming, so it may be empty.
                mListener.onConfirm(getDialog(), mBinding.tvInputMessage.getText().toString());
            }
        }

        @Override
        protected void onCancel() {
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        }
    }
}
