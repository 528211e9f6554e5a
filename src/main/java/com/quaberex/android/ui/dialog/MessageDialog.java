/*
 * Confirmation dialog that puts a message view in the UIDialog frame. setMessage takes text or a
 * string resource, and the confirm and cancel buttons call OnListener.onConfirm and onCancel, the
 * latter doing nothing by default. With no listener set, both callbacks are skipped.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.quaberex.android.databinding.MessageDialogBinding;

/**
 * 消息确认对话框
 */
public final class MessageDialog {

    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {}
    }

    public static final class Builder extends UIDialog.Builder<Builder> {

        private final MessageDialogBinding mBinding;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = MessageDialogBinding.inflate(LayoutInflater.from(context));
            setCustomView(mBinding.getRoot());
        }

        public Builder setMessage(@StringRes int id) {
            // The resource id is resolved to text here, so both overloads end in the CharSequence
            // version.
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            // Each call replaces the previous message.
            mBinding.tvMessageMessage.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected void onConfirm() {
            if (mListener != null) {
                mListener.onConfirm(getDialog());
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
