/*
 * Binds an email address to the current account by a two-step flow: the user requests a
 * verification code for the typed email, then submits the email with the received code. Clicks on
 * the countdown view and the commit button both go to onClick, which validates the inputs before
 * any network call. The isRequesting flag is shared between the code request and its callbacks so
 * that only one code request runs at a time. A separate helper turns a login response into stored
 * user data and picks the next screen.
 */
package com.quaberex.android.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.CountdownView;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.attach.MainActivity;
import com.quaberex.android.http.api.EmailBindApi;
import com.quaberex.android.http.api.GetEmailCodeApi;
import com.quaberex.android.http.api.LoginApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.InputTextManager;
import com.quaberex.android.manager.UserLoginManager;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.utils.StringUtil;

import okhttp3.Call;

import timber.log.Timber;

public final class EmailBindActivity extends AppActivity
        implements TextView.OnEditorActionListener {

    private EditText etAccount;
    private EditText etCode;
    private CountdownView mCountdownView;
    private Button mCommitView;

    /**
     * Set to true just before a code request is sent and cleared in the success, failure and end
     * callbacks. While it is true, further taps on the countdown view only show a toast.
     */
    private boolean isRequesting = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_bind;
    }

    @Override
    protected void initView() {
        etAccount = findViewById(R.id.et_account);
        etCode = findViewById(R.id.et_code);
        mCommitView = findViewById(R.id.btn_login);
        mCountdownView = findViewById(R.id.cv_code_countdown);
        // Both views share the activity's onClick, which tells them apart by reference.
        setOnClickListener(mCommitView, mCountdownView);
        etCode.setOnEditorActionListener(this);

        InputTextManager.with(this)
                .addView(etAccount)
                .addView(etCode)
                .setMain(mCommitView)
                .build();
    }

    @Override
    protected void initData() {
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == mCountdownView) {
            requestVerificationCode();
        } else if (view == mCommitView) {
            // The email must be non-empty and pass RegexUtils.isEmail. These checks use the raw
            // text, while the request below sends trimmed values.
            if (StringUtil.isNullOrEmpty(etAccount.getText().toString()) || !RegexUtils.isEmail(etAccount.getText().toString())) {
                etAccount.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.hint_input_email);
                return;
            }

            // Only emptiness is checked here. For example, a code of two spaces passes this check
            // but is sent as an empty string after trim().
            if (StringUtil.isNullOrEmpty(etCode.getText().toString())) {
                etCode.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_code_input_hint);
                return;
            }

            EasyHttp.post(this)
                    .api(new EmailBindApi().setEmail(etAccount.getText().toString().trim()).setCode(etCode.getText().toString().trim()))
                    .request(new HttpCallback<HttpData<Boolean>>(this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> data) {
                            Timber.e("The EmailBindApi info: %s", data);
                            // The success toast appears only when the payload is exactly
                            // Boolean.TRUE. A null or false payload shows nothing, and the screen
                            // stays open in every case.
                            if (data != null && Boolean.TRUE.equals(data.getData())) {
                                ToastUtils.showLong(StringUtil.getResStr(R.string.tips_success));
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                        }
                    });
        }
    }

    /**
     * 请求发送验证码
     */
    private void requestVerificationCode() {

        // Rejects a second request while one is still in flight.
        if (isRequesting) {
            toast(R.string.common_request_in_progress);
            return;
        }

        if (StringUtil.isNullOrEmpty(etAccount.getText().toString()) || !RegexUtils.isEmail(etAccount.getText().toString())) {
            etAccount.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            toast(R.string.hint_input_email);
            return;
        }

        // The flag is raised before the keyboard is hidden and the request is sent, so a quick
        // double tap cannot start two requests.
        isRequesting = true;
        // 隐藏软键盘
        hideKeyboard(getCurrentFocus());

        // Unlike the bind request, the email is sent untrimmed, together with the TYPE_WITH_TOKEN
        // type.
        EasyHttp.post(this)
                .api(new GetEmailCodeApi().setEmail(etAccount.getText().toString()).setType(GetEmailCodeApi.TYPE_WITH_TOKEN))

                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        toast(R.string.common_email_code_send_hint);
                        // The countdown starts only after the server accepts the request. A failed
                        // request leaves the countdown view ready to tap again.
                        mCountdownView.start();
                        isRequesting = false;
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        isRequesting = false;
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // onEnd clears the flag as well, so the guard is released whatever the
                        // outcome.
                        isRequesting = false;
                    }
                });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Pressing the keyboard's Done action submits only when the commit button is enabled.
        // Returning true consumes the action; any other action returns false, so default handling
        // applies.
        if (actionId == EditorInfo.IME_ACTION_DONE && mCommitView.isEnabled()) {
            onClick(mCommitView);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the login payload into a UserModel, stores it, saves the token under "app_token", and
     * keeps the whole response as JSON. Nothing is saved when the response or its payload is null.
     */
    private void jump2Home(HttpData<LoginApi.Bean> data) {
        if (data != null && data.getData() != null) {
            UserModel userModel = new UserModel();
            userModel.appId = AppConfig.getSdkAppId();
            userModel.userId = data.getData().getId();
            userModel.userName = data.getData().getNickname();
            userModel.userAvatar = data.getData().getAvatar();
            userModel.userSig = data.getData().getUserSig();
            userModel.userCode = data.getData().getCode();
            userModel.areaCode = data.getData().getAreaCode();
            //sp存UserModel到本地
            UserModelManager.getInstance().setUserModel(userModel);
            // toke本地存储
            MMKV.defaultMMKV().encode("app_token", data.getData().getToken());
            //用户信息示例，可按需自定义
            UserLoginManager.setUserLoginInfo(new Gson().toJson(data));

            // Missing profile data decides the route. For example, a set gender with an empty
            // birthday opens RegisterActivity; only when both are filled does MainActivity open.
            if (StringUtil.isNullOrEmpty(data.getData().getGender()) || StringUtil.isNullOrEmpty(data.getData().getBirthday())) {
                RegisterActivity.start(this);
            } else {
                startActivity(new Intent(EmailBindActivity.this, MainActivity.class));
            }
            // The activity closes after either route, so Back does not return to this screen.
            finish();
        }
    }
}
