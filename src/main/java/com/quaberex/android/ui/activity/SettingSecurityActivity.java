/*
 * Shows the account-security options: password reset, email binding and a Google binding entry. As
 * soon as the screen's data loads, it asks the server for the bound email. When the reply holds a
 * non-empty string, that string is shown as the right-hand text of the email bar.
 */
package com.quaberex.android.ui.activity;

import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.EmailCheckApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.utils.JumpUtil;
import com.quaberex.android.utils.StringUtil;

public final class SettingSecurityActivity extends AppActivity
        implements SwitchButton.OnCheckedChangeListener {

    private SettingBar sbBindingGoogle;
    private SettingBar sbBindingEmail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_security;
    }

    @Override
    protected void initView() {
        sbBindingGoogle = findViewById(R.id.sb_setting_binding_google);
        sbBindingEmail = findViewById(R.id.sb_setting_binding_email);
        // The Google bar is registered for clicks, but its branch in onClick does nothing.
        setOnClickListener(
                R.id.sb_setting_password, R.id.sb_setting_binding_email, R.id.sb_setting_binding_google);
    }

    @Override
    protected void initData() {
        // The email lookup runs once per creation, so an email bound in EmailBindActivity shows
        // only after this screen is recreated.
        requestEmailCheck();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.sb_setting_password) {
            PasswordResetActivity.start(this, true);
        } else if (viewId == R.id.sb_setting_binding_google) {
            // No action for Google binding
        } else if (viewId == R.id.sb_setting_binding_email) {
            JumpUtil.startActivity(getContext(), EmailBindActivity.class);
        }
    }

    /**
     * Shows the checked state as a toast. No switch in initView is given this listener.
     */
    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        toast(isChecked);
    }

    private void requestEmailCheck() {
        EasyHttp.post(this).api(new EmailCheckApi()).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // A null reply, or a payload that fails StringUtil.NeitherNullOrEmpty, returns
                // early and keeps whatever right text the layout gives the bar.
                if (data == null || !StringUtil.NeitherNullOrEmpty(data.getData())) {
                    return;
                }
                // 设置邮箱地址
                sbBindingEmail.setRightText(data.getData());
            }
        });
    }
}
