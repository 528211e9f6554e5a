/*
 * Builds a new-version dialog with the version name, an optional change log, and update and close
 * buttons. The force flag set by setForceUpdate shapes the layout when it is set. onClick reads it
 * again to decide whether tapping update also dismisses the dialog.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.base.BaseDialog;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.databinding.UpdateDialogBinding;

/**
 * 新版本提示对话框：更新按钮打开应用商店中本应用的页面
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final UpdateDialogBinding mBinding;
        /**
         * False unless setForceUpdate(true) is called; onClick reads it on each update tap.
         */
        private boolean mForceUpdate;

        public Builder(Context context) {
            super(context);
            mBinding = UpdateDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_SCALE);
            setOnClickListener(mBinding.tvUpdateUpdate, mBinding.tvUpdateClose);
        }

        public Builder setVersionName(CharSequence name) {
            mBinding.tvUpdateName.setText(name);
            return this;
        }

        public Builder setUpdateLog(CharSequence text) {
            mBinding.tvUpdateContent.setText(text);
            // An empty or null log hides the text view entirely, so no blank gap is left.
            mBinding.tvUpdateContent.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * 强制更新时没有关闭按钮，返回键也关不掉
         */
        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            mBinding.tvUpdateClose.setVisibility(force ? View.GONE : View.VISIBLE);
            // setCancelable returns this builder, so the call still chains.
            return setCancelable(!force);
        }

        /**
         * A forced update keeps the dialog showing after the store opens, so the app stays
         * blocked until it is updated.
         */
        @SingleClick
        @Override
        public void onClick(View view) {
            if (view == mBinding.tvUpdateUpdate) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                if (mForceUpdate) {
                    return;
                }
            }
            // Reached by the close button, and by the update button when the update is not forced.
            dismiss();
        }
    }
}
