/*
 * Signs a user in with an email address and a code sent to that address. Tapping the countdown
 * view validates the address and requests a code. The isRequesting flag makes sure only one code
 * request runs at a time, and the countdown starts once the server confirms it sent the code. The
 * login button, which the keyboard's done action on the code field can also fire, validates both
 * fields and posts a login of type "email". A response with a non-empty token goes to jump2Home,
 * which stores the session and then opens either the registration screen or the main screen before
 * closing this one.
 */
package com.quaberex.android.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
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
import com.quaberex.android.http.api.GetEmailCodeApi;
import com.quaberex.android.http.api.LoginApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.InputTextManager;
import com.quaberex.android.manager.UserLoginManager;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.utils.StringUtil;

import okhttp3.Call;

import timber.log.Timber;

/**
 *    desc   : 邮箱登录
 */
public final class EmailLoginActivity extends AppActivity implements TextView.OnEditorActionListener {

    private EditText etAccount;
    private EditText etCode;
    private Button mCommitView;
    private CountdownView mCountdownView;

    /**
     * Set just before the code request is sent and cleared in every callback. While it is true,
     * further taps on the countdown only show a toast.
     */
    private boolean isRequesting = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_login;
    }

    @Override
    protected void initView() {
        etAccount = findViewById(R.id.et_account);
        etCode = findViewById(R.id.et_code);
        mCountdownView = findViewById(R.id.cv_code_countdown);
        mCommitView = findViewById(R.id.btn_login);

        setOnClickListener(mCommitView, mCountdownView);
        etCode.setOnEditorActionListener(this);

        // Links both input fields to the commit button. onEditorAction only submits while that
        // button is enabled.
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
    public void onClick(View v) {
        if (v == mCountdownView) {
            requestVerificationCode();
        } else if (v == mCommitView) {
            // An empty address, or one that RegexUtils does not accept as an email, shakes the
            // field and shows a hint. In that case no request is sent.
            if (StringUtil.isNullOrEmpty(etAccount.getText().toString()) || !RegexUtils.isEmail(etAccount.getText().toString())) {
                etAccount.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.hint_input_email);
                return;
            }
            // The code only has to be non-empty. Its format is left to the server.
            if (StringUtil.isNullOrEmpty(etCode.getText().toString())) {
                etCode.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_code_input_hint);
                return;
            }
            // The emailed code travels in the password slot. Both values are trimmed of
            // surrounding spaces, and the type is fixed to "email".
            LoginApi loginApi = new LoginApi()
                    .setIdentifier(etAccount.getText().toString().trim())
                    .setPassword(etCode.getText().toString().trim())
                    .setType("email");
            EasyHttp.post(this)
                    .api(loginApi)
                    .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {
                        @Override
                        public void onSucceed(HttpData<LoginApi.Bean> data) {
                            // the response carries the token, so it is not written to the log
                            Timber.e("The login info received");
                            // The trimmed address is stored under "login_usercode" on every
                            // successful response, including one that carries no token.
                            MMKV.defaultMMKV().encode("login_usercode", etAccount.getText().toString().trim());
                            // Only a response with a body and a non-empty token moves on.
                            // Otherwise the screen stays open and shows no message.
                            if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getToken())) {
                                jump2Home(data);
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
     * 请求获取验证码
     */
    private void requestVerificationCode() {
        // A tap during a pending request is answered with a toast instead of a second request.
        if (isRequesting) {
            toast(R.string.common_request_in_progress);
            return;
        }
        // The same address check as the login path, applied before any network call.
        if (StringUtil.isNullOrEmpty(etAccount.getText().toString()) || !RegexUtils.isEmail(etAccount.getText().toString())) {
            etAccount.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            toast(R.string.hint_input_email);
            return;
        }

        // Set only after validation passes, so a rejected address never leaves the flag stuck on
        // true.
        isRequesting = true;
        hideKeyboard(getCurrentFocus());

        EasyHttp.post(this)
                .api(new GetEmailCodeApi()
                        .setEmail(etAccount.getText().toString())
                        .setType(0))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        toast(R.string.common_email_code_send_hint);
                        // 开始倒计时
                        mCountdownView.start();
                        // Cleared here, in onFail and again in onEnd, so the flag is reset whether
                        // the request succeeds or fails.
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
                        isRequesting = false;
                    }
                });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action submits, and only while the button is enabled. It reuses onClick so
        // validation runs exactly as for a tap. Returning true consumes the action, and false lets
        // the keyboard handle it normally.
        if (actionId == EditorInfo.IME_ACTION_DONE && mCommitView.isEnabled()) {
            onClick(mCommitView);
            return true;
        }
        return false;
    }

    /**
     * {@link AppActivity}
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        意图
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the session from the login response. It returns without effect when the body is
     * missing.
     */
    private void jump2Home(HttpData<LoginApi.Bean> response) {
        if (response == null || response.getData() == null)
            return;

        // The UserModel gathers the SDK app id with the id, nickname, avatar, user signature, code
        // and area code from the response, and UserModelManager keeps it.
        UserModel userModel = new UserModel();
        userModel.appId = AppConfig.getSdkAppId();
        userModel.userId = response.getData().getId();
        userModel.userName = response.getData().getNickname();
        userModel.userAvatar = response.getData().getAvatar();
        userModel.userSig = response.getData().getUserSig();
        userModel.userCode = response.getData().getCode();
        userModel.areaCode = response.getData().getAreaCode();
        UserModelManager.getInstance().setUserModel(userModel);
        MMKV mmkv = MMKV.defaultMMKV();
        // The token is stored under "app_token", and the whole response is serialized to JSON for
        // UserLoginManager.
        mmkv.encode("app_token", response.getData().getToken());
        UserLoginManager.setUserLoginInfo(new Gson().toJson(response));
        // A missing gender or birthday sends the user to RegisterActivity instead of MainActivity.
        if (StringUtil.isNullOrEmpty(response.getData().getGender()) ||
                StringUtil.isNullOrEmpty(response.getData().getBirthday())) {
            RegisterActivity.start(this);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        // The screen finishes in both branches, so the login screen does not stay behind the next
        // one.
        finish();
    }
}
