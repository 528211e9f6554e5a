/*
 * Lets the user hide their wealth and charm levels with two switches, allowed only with a
 * hidden-level subscription. Each onResume fetches the subscription status into isSubscribe and
 * fetches the current switch states, which are also stored through RoomManager under the user's
 * id. Turning a switch without a subscription puts it back and offers to open
 * StoreHiddenLevelActivity. With a subscription, the new state is posted; a true response updates
 * the stored bean, and anything else puts the switch back.
 */
package com.quaberex.android.ui.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.SwitchButton;
import com.tencent.liteav.basic.UserModelManager;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.HiddenLevelInfoApi;
import com.quaberex.android.http.api.HiddenLevelSwitchInfoApi;
import com.quaberex.android.http.api.HiddenLevelSwitchOperateApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.utils.JumpUtil;
import com.quaberex.support.sources.entity.UserHiddenLevelBean;

import timber.log.Timber;

public final class PrivacySettingActivity extends AppActivity implements SwitchButton.OnCheckedChangeListener {
    private SwitchButton mSwitchButtonWealth;
    private SwitchButton mSwitchButtonCharm;
    /**
     * Stays false until the getHiddenLevelInfo response arrives. A switch turned before then is
     * treated as unsubscribed and put back.
     */
    private boolean isSubscribe = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_privacy;
    }

    @Override
    protected void initView() {
        mSwitchButtonWealth = findViewById(R.id.sb_hidden_wealth_switch);
        mSwitchButtonCharm = findViewById(R.id.sb_hidden_charm_switch);
        mSwitchButtonWealth.setOnCheckedChangeListener(this);
        mSwitchButtonCharm.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The two requests are independent and can finish in either order, so the switch states
        // may load before isSubscribe is known.
        getHiddenLevelInfo();
        getHiddenLevelSwitch();
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        // The switch has already moved when this callback runs, which is why it is put back with
        // !checked.
        if (!isSubscribe) {
            new MessageDialog.Builder(getContext())
                    .setMessage(R.string.dialog_title_buy_hidden_level)
                    .setConfirm(R.string.go_now)
                    .setCancelable(true)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            JumpUtil.startActivity(getContext(), StoreHiddenLevelActivity.class);
                        }
                    })
                    .show();

            // 还原开关状态，不会触发开关监听的回调
            button.setChecked(!checked, false);
            return;
        }

        // setHiddenLevelSwitch matches these "WEALTH" and "CHARM" strings both to pick the field
        // on the stored bean and to pick the switch to put back.
        if (button == mSwitchButtonWealth) {
            setHiddenLevelSwitch(checked, "WEALTH");

        } else if (button == mSwitchButtonCharm) {
            setHiddenLevelSwitch(checked, "CHARM");
        }
    }

    private void getHiddenLevelSwitch() {
        // With no user model set, no request is made and the switches keep their current state.
        if (UserModelManager.getInstance().getUserModel() == null) return;

        EasyHttp.post(this)
                .api(new HiddenLevelSwitchInfoApi()
                        .setUserId(UserModelManager.getInstance().getUserModel().userId))
                .request(new HttpCallback<HttpData<UserHiddenLevelBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserHiddenLevelBean> data) {
                        Timber.e("HiddenLevelInfoApi: %s", data.toString());
                        if (data.getData() != null) {
                            // Passing false means loading the server state does not call
                            // onCheckedChanged, so the same value is not posted back.
                            mSwitchButtonWealth.setChecked(data.getData().getWealthStatus(), false);
                            mSwitchButtonCharm.setChecked(data.getData().getCharmStatus(), false);
                            RoomManager.getInstance()
                                    .updateUserHiddenLevelInfo(data.getData(),
                                            UserModelManager.getInstance().getUserModel().userId);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void setHiddenLevelSwitch(boolean status, String type) {
        EasyHttp.post(this)
                .api(new HiddenLevelSwitchOperateApi()
                        .setStatus(status)
                        .setType(type))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        Timber.e("HiddenLevelInfoApi: %s", data.toString());
                        // Only a payload that is exactly true counts as success. A null or false
                        // payload puts the switch back, the same as a network failure.
                        if (data.getData() != null && data.getData()) {
                            ToastUtils.showLong(getString(R.string.tips_success));
                            UserHiddenLevelBean userHiddenLevelBean =
                                    RoomManager.getInstance().getUserHiddenLevelInfo(UserModelManager.getInstance().getUserModel().userId);
                            // If nothing is stored for this user yet, the server change still
                            // stands but no local bean is created.
                            if (userHiddenLevelBean != null) {
                                if (type.equals("WEALTH")) {
                                    userHiddenLevelBean.setWealthStatus(status);
                                } else if (type.equals("CHARM")) {
                                    userHiddenLevelBean.setCharmStatus(status);
                                }
                                RoomManager.getInstance().updateUserHiddenLevelInfo(userHiddenLevelBean, UserModelManager.getInstance().getUserModel().userId);
                            }
                        } else {
                            ("WEALTH".equals(type) ? mSwitchButtonWealth : mSwitchButtonCharm).setChecked(!status, false);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On any request failure the switch for this type is quietly put back to
                        // its previous value.
                        super.onFail(e);
                        ("WEALTH".equals(type) ? mSwitchButtonWealth : mSwitchButtonCharm).setChecked(!status, false);
                    }
                });
    }

    private void getHiddenLevelInfo() {
        EasyHttp.get(this)
                .api(new HiddenLevelInfoApi())
                .request(new HttpCallback<HttpData<HiddenLevelInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HiddenLevelInfoApi.Bean> data) {
                        Timber.e("HiddenLevelInfoApi: %s", data.toString());
                        if (data.getData() != null) {
                            // Without data, isSubscribe keeps its previous value, which is false
                            // on the first load.
                            isSubscribe = data.getData().status;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
