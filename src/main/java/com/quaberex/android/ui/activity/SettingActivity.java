/*
 * Shows the settings screen: each settings bar opens another screen or starts an action, and a
 * switch stores the gift-ribbon notice choice in the default MMKV store under the key
 * "switch_gift_ribbon_notice". The logout and delete-account entries each show a non-cancelable
 * confirmation dialog on the current top activity. Confirming either dialog runs the same logout()
 * request, and the local session is cleared through UserLoginManager only after the server call
 * succeeds.
 */
package com.quaberex.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.LogoutApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.ActivityManager;
import com.quaberex.android.manager.UserLoginManager;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.JumpUtil;

/**
 *    desc   : 设置界面
 */
public final class SettingActivity extends AppActivity
        implements SwitchButton.OnCheckedChangeListener {

    private SettingBar mLanguageView;
    private SwitchButton mSwitchButtonGiftRibbon;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    protected void initView() {
        // Holds the same bar that onClick routes to the update branch; this class never reads the
        // field again.
        mLanguageView = findViewById(R.id.sb_setting_update);
        // 设置点击监听
        setOnClickListener(
                R.id.sb_setting_secure,
                R.id.sb_setting_blacklist,
                R.id.sb_setting_update,
                R.id.sb_setting_invite,
                R.id.sb_setting_agreement,
                R.id.sb_setting_region,
                R.id.sb_setting_about,
                R.id.sb_setting_delete_account,
                R.id.sb_setting_contact,
                R.id.sb_setting_exit);

        // The listener is attached before the stored value is applied. If setChecked reports back,
        // it only writes the value just read, so the stored choice does not change.
        mSwitchButtonGiftRibbon = findViewById(R.id.sb_ribbon_switch);
        mSwitchButtonGiftRibbon.setOnCheckedChangeListener(this);

        MMKV kv = MMKV.defaultMMKV();
        // The default of true means a store with no saved key shows the switch as on, for example
        // on first launch.
        boolean isOn = kv.decodeBool("switch_gift_ribbon_notice", true);
        mSwitchButtonGiftRibbon.setChecked(isOn);
    }

    @Override
    protected void initData() {

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        // Each id passed to setOnClickListener in initView has a branch here. Ids not listed there
        // never reach this method.
        if (viewID == R.id.sb_setting_secure) {
            startActivity(SettingSecurityActivity.class);

        } else if (viewID == R.id.sb_setting_blacklist) {
            startActivity(BlockedListActivity.class);

        } else if (viewID == R.id.sb_setting_update) {
            // No action for the update entry
        } else if (viewID == R.id.sb_setting_about) {
            startActivity(AboutActivity.class);

        } else if (viewID == R.id.sb_setting_agreement) {
            // Opens the privacy page in the in-app browser rather than an external app.
            BrowserActivity.start(this, ConstantsUtil.URL_PRIVACY);

        } else if (viewID == R.id.sb_setting_delete_account) {
            // Delete account
            showDeleteAccountDialog();

        } else if (viewID == R.id.sb_setting_contact) {
            // Contact us
            JumpUtil.startOfficialCustomer(getContext());

        } else if (viewID == R.id.sb_setting_region) {
            startActivity(SwitchRegionActivity.class);

        } else if (viewID == R.id.sb_setting_exit) {
            showULogoutDialog();

        } else if (viewID == R.id.sb_setting_invite) {
            // The invite link is sent as the plain text of the share message.
            inviteFriends(ConstantsUtil.INVITE_APP_URL);
        }
    }

    private void inviteFriends(String msg) {
        // 创建 Intent 并开始分享
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

        // 创建 Intent 以便选择分享目标
        Intent shareIntent = Intent.createChooser(sendIntent, "Share");

        // 启动 Intent
        startActivity(shareIntent);
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        int switchId = button.getId();
        // The id check limits saving to the ribbon switch, even if this listener is later attached
        // to other switches.
        if (switchId == R.id.sb_ribbon_switch) {
            // Save the gift ribbon notice preference
            MMKV kv = MMKV.defaultMMKV();
            kv.encode("switch_gift_ribbon_notice", isChecked);
        }
    }

    protected void showULogoutDialog() {
        // The dialog is attached to the top activity from ActivityManager, not to this screen.
        Activity activity = ActivityManager.getInstance().getTopActivity();
        // Android rejects showing a dialog on a finishing or destroyed activity, so the dialog is
        // skipped in those cases.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            new MessageDialog.Builder(activity).setMessage(R.string.dialog_title_logout)
                    .setConfirm(R.string.common_ok)
                    .setCancel(R.string.common_cancel)
                    .setCancelable(false)
                    .setListener(
                            new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    logout();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    MessageDialog.OnListener.super.onCancel(dialog);
                                }
                            })
                    .show();
        }
    }

    protected void showDeleteAccountDialog() {
        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Same dialog shape as the logout one, but with the delete-account message. Its
            // confirm button calls the same logout().
            new MessageDialog.Builder(activity).setMessage(R.string.dialog_title_delete_account)
                    .setConfirm(R.string.common_ok)
                    .setCancel(R.string.common_cancel)
                    .setCancelable(false)
                    .setListener(
                            new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    logout();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    MessageDialog.OnListener.super.onCancel(dialog);
                                }
                            })
                    .show();
        }
    }

    private void logout() {
        // The session is cleared only inside onSucceed. The Boolean payload is not checked, so any
        // successful response logs out locally.
        EasyHttp.post(this).api(new LogoutApi()).request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                UserLoginManager.doLogout(SettingActivity.this);
            }

            @Override
            public void onFail(Exception e) {
                // A failed request is left to the base callback's handling, and the local session
                // stays as it was.
                super.onFail(e);
            }
        });
    }
}
