/*
 * Shows a screen where the user can subscribe to the hidden level or, once subscribed, go on to
 * privacy settings. On start, initData fetches the level info, which sets the button label, expiry
 * date and amount, and also sets isSubscribe. That flag decides what a tap on the button does.
 * Subscribing shows a cancelable wait dialog and posts the subscribe request; a true result
 * re-fetches the info so the screen and the flag show the new state. The dialog is kept in a field
 * so the success callback, the failure callback and onDestroy can each dismiss it.
 */
package com.quaberex.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.HiddenLevelInfoApi;
import com.quaberex.android.http.api.HiddenLevelSubscribeApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.dialog.WaitDialog;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.TimeFormatUtil;

import timber.log.Timber;

/**
 * 隐藏级别
 */
public final class StoreHiddenLevelActivity extends AppActivity {
    private ImageView mIvExample;
    private TextView tvSubscribe;
    private TextView tvAmount;
    private TextView tvExpireDate;

    /**
     * Stays false until the info request succeeds, so a tap before then takes the subscribe path.
     */
    private boolean isSubscribe = false;
    /**
     * Replaced on each subscribe attempt and shared by that request's callbacks and onDestroy.
     */
    private BaseDialog mWaitDialog;

    /**
     * The toolbar right button opens the backpack screen.
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        startActivity(BackpackActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_hidden_level;
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void initView() {
        mIvExample = findViewById(R.id.ivHiddenExample);
        tvSubscribe = findViewById(R.id.tvSubscribe);
        tvAmount = findViewById(R.id.tvAmount);
        tvExpireDate = findViewById(R.id.tvExpireDate);
        // The example image loads once when the views are built, whatever the subscription state.
        ImageUtil.showImageWithNothing(getContext(), "https://cdn.example/other/ic_hidden_level_example.png", mIvExample);

        setOnClickListener(tvSubscribe);
    }

    @Override
    protected void initData() {
        getHiddenLevelInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A subscribed user is sent to privacy settings; anyone else starts a subscription
        // request.
        if (v == tvSubscribe) {
            if (isSubscribe) {
                startActivity(PrivacySettingActivity.class);
            } else {
                subscribeHiddenLevel();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取隐藏级别信息
     */
    private void getHiddenLevelInfo() {
        EasyHttp.get(this)
                .api(new HiddenLevelInfoApi())
                .request(new HttpCallback<HttpData<HiddenLevelInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HiddenLevelInfoApi.Bean> data) {
                        Timber.e("HiddenLevelInfoApi: %s", data.toString());
                        // A null payload leaves every view and isSubscribe unchanged.
                        if (data.getData()!=null) {
                            if (data.getData().status) {
                                tvSubscribe.setText(getString(R.string.btn_hidden_level_use));
                                tvExpireDate.setVisibility(View.VISIBLE);
                                // expireTime arrives as a string and is parsed to a long before
                                // formatting; Long.parseLong throws on a non-numeric value.
                                tvExpireDate.setText(getString(R.string.expire_date_hidden_level, TimeFormatUtil.longToDate4(Long.parseLong(data.getData().expireTime))));
                            } else {
                                tvSubscribe.setText(getString(R.string.subscribe));
                                tvExpireDate.setVisibility(View.GONE);
                            }
                            // The flag is set after the label, so the next tap matches the text
                            // just shown.
                            isSubscribe = data.getData().status;
                            // The amount is shown as the server sends it, in both the subscribed
                            // and unsubscribed states.
                            tvAmount.setText(data.getData().amount);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void subscribeHiddenLevel() {
        // Stops a second request once the info response has marked the user as subscribed.
        if (isSubscribe) {
            return;
        }
        // A cancelable dialog can be closed with back while the request keeps running, so the
        // callbacks check isShowing before dismissing.
        mWaitDialog = new WaitDialog.Builder(getContext())
                .setCancelable(true)
                .create();
        mWaitDialog.show();
        EasyHttp.post(this)
                .api(new HiddenLevelSubscribeApi())
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (mWaitDialog != null && mWaitDialog.isShowing()) {
                            mWaitDialog.dismiss();
                        }
                        Timber.e("HiddenLevelSubscribeApi: %s", data.toString());
                        if (data.getData() != null) {
                            if (data.getData()) {
                                // Only a true result refreshes the screen; false or null leaves
                                // the current state as it is.
                                getHiddenLevelInfo();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The dialog is dismissed on failure too, so it does not stay on screen
                        // after an error.
                        if (mWaitDialog != null && mWaitDialog.isShowing()) {
                            mWaitDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window if the request is
        // still pending.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }
}
