/*
 * Signs a user in with an account and a password. onClick checks both fields, posts a LoginApi
 * request through EasyHttp, and on a reply that carries a token, jump2Home stores the session and
 * opens the next screen. The last submitted account is kept in MMKV under login_usercode, and
 * initView writes it back into the field on the next visit. Pressing Done on the password field
 * goes through onEditorAction into the same onClick path, so both ways in run the same checks.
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

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.attach.MainActivity;
import com.quaberex.android.http.api.LoginApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.InputTextManager;
import com.quaberex.android.manager.UserLoginManager;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.utils.StringUtil;

import timber.log.Timber;

public final class AccountLoginActivity extends AppActivity implements TextView.OnEditorActionListener {

    private EditText etAccount;
    private EditText etPassword;
    private TextView tvForgetPassword;
    private Button mCommitView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    protected void initView() {
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        mCommitView = findViewById(R.id.btn_login);
        tvForgetPassword = findViewById(R.id.tv_forget_password);
        setOnClickListener(mCommitView, tvForgetPassword);
        etPassword.setOnEditorActionListener(this);

        // InputTextManager is given both fields, with the login button as its main view;
        // onEditorAction below only submits while that button is enabled.
        InputTextManager.with(this)
                .addView(etAccount)
                .addView(etPassword)
                .setMain(mCommitView)
                .build();
        // Refills the account saved at the start of the previous login attempt; the empty default
        // leaves the field blank on first use.
        String userCode = MMKV.defaultMMKV().decodeString("login_usercode", "");
        if (StringUtil.NeitherNullOrEmpty(userCode)) {
            etAccount.setText(userCode);
        }
    }

    @Override
    protected void initData() {

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v == mCommitView) {
            // The account is checked untrimmed, so a value of only spaces passes this check, and
            // the account is then saved and sent trimmed.
            if(StringUtil.isNullOrEmpty(etAccount.getText().toString())){
                etAccount.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.hint_user_id);
                return;
            }
            // The password must be 8 to 16 characters inclusive and is sent untrimmed: 7
            // characters shakes the field and shows the error, 16 is accepted and 17 is rejected.
            if (!StringUtil.isNullOrEmpty(etPassword.getText().toString())
                    && etPassword.getText().toString().length() >= 8
                    && etPassword.getText().toString().length() <= 16) {
                // The account is saved before the request, so it is remembered even when the login
                // then fails.
                MMKV.defaultMMKV().encode("login_usercode", etAccount.getText().toString().trim());
                LoginApi loginApi = new LoginApi().setIdentifier(etAccount.getText().toString().trim())
                        .setPassword(etPassword.getText().toString()).setType("userId");
                EasyHttp.post(this).api(loginApi).request(
                        new HttpCallback<HttpData<LoginApi.Bean>>(this) {
                            @Override
                            public void onSucceed(HttpData<LoginApi.Bean> result) {
                                Timber.e("The login info received");
                                // A reply without data or with an empty token ends here, with no
                                // screen change.
                                if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().getToken())) {
                                    jump2Home(result);
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                // Failure handling is left entirely to the base HttpCallback.
                                super.onFail(e);
                            }
                        });
            } else {
                etPassword.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_password_input_error);
            }
        } else if(v == tvForgetPassword){
            startActivity(PasswordForgetActivity.class);
        }
    }

    /**
     * Treats the keyboard Done action as a tap on the login button while that button is enabled;
     * returning true consumes the action, and false leaves it to the default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 是否按下了完成键
        if (actionId == EditorInfo.IME_ACTION_DONE && mCommitView.isEnabled()) {
            // 模拟点击登录按钮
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
     * 登录业务
     */
    private void jump2Home(HttpData<LoginApi.Bean> result) {
        // Copies the reply into a UserModel for UserModelManager, saves the token under app_token
        // and stores the whole reply as JSON through UserLoginManager, all before leaving the
        // screen.
        if (result != null && result.getData() != null) {
            UserModel userModel = new UserModel();
            userModel.appId = AppConfig.getSdkAppId();
            userModel.userId = result.getData().getId();
            userModel.userName = result.getData().getNickname();
            userModel.userAvatar = result.getData().getAvatar();
            userModel.userSig = result.getData().getUserSig();
            userModel.userCode = result.getData().getCode();
            userModel.areaCode = result.getData().getAreaCode();
            UserModelManager.getInstance().setUserModel(userModel);
            MMKV.defaultMMKV().encode("app_token", result.getData().getToken());
            UserLoginManager.setUserLoginInfo(new Gson().toJson(result));
            // A missing gender or birthday sends the user to RegisterActivity instead of
            // MainActivity; either way, finish() removes this screen so Back does not return to
            // login.
            if (StringUtil.isNullOrEmpty(result.getData().getGender())
                    || StringUtil.isNullOrEmpty(result.getData().getBirthday())) {
                RegisterActivity.start(this);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }

}
