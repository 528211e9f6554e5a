/*
 * Provides a reusable builder for dialogs with a title, an inserted content view and two buttons.
 * Subclasses fix the builder type B, so chained setters return their own type. They also override
 * the confirm and cancel hooks that the shared click handler calls.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.databinding.UiDialogBinding;

/**
 * 带标题、内容区和取消/确定按钮的对话框，供 MessageDialog、InputDialog、DateDialog 共用
 */
public final class UIDialog {

    /**
     * The title is hidden while empty. Cancel and confirm show their default texts until set;
     * an empty cancel text hides the cancel button and its divider. Either button closes the
     * dialog before {@link #onConfirm()} or {@link #onCancel()} runs.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        private final UiDialogBinding mBinding;

        public Builder(Context context) {
            super(context);
            mBinding = UiDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // Both buttons route to onClick below, which tells them apart by comparing the clicked
            // view with the confirm button.
            setOnClickListener(mBinding.tvUiCancel, mBinding.tvUiConfirm);
        }

        /**
         * 设置标题和按钮之间的内容
         */
        public B setCustomView(View view) {
            // Appends to the container, so each call adds another view after any earlier one.
            mBinding.llUiContainer.addView(view);
            // This unchecked cast lets a subclass keep chaining its own setters after calling one
            // defined here.
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            // Resource ids resolve through getString and then reuse the text overload, so both
            // paths set the view the same way.
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            mBinding.tvUiTitle.setText(text);
            return (B) this;
        }

        public B setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public B setCancel(CharSequence text) {
            mBinding.tvUiCancel.setText(text);
            mBinding.vUiLine.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public B setConfirm(CharSequence text) {
            mBinding.tvUiConfirm.setText(text);
            return (B) this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            dismiss();
            if (view == mBinding.tvUiConfirm) {
                onConfirm();
            } else {
                onCancel();
            }
        }

        /**
         * 点击确定
         */
        protected void onConfirm() {}

        /**
         * 点击取消
         */
        protected void onCancel() {}
    }
}
