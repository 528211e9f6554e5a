/*
 * Drives phone-number login: on the login button the phone, password and, when needed, SMS code
 * fields are checked and sent as a LoginApi post, with the region code put in front of the number.
 * If a failed login carries result code 103102, the activity switches into new-user mode and shows
 * the SMS code row. After that, each submit also needs a code of the configured length and sends a
 * nickname and avatar built from the number's last four digits. A response with a token goes to
 * jump2Home, which fills the shared UserModel, stores the token in MMKV and the login JSON through
 * UserLoginManager, then opens profile completion or MainActivity. Region state comes from the
 * system locale at start and from CountryListActivity's result, and updateRegion displays it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LanguageUtils;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.exception.ResultException;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.CountdownView;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.attach.MainActivity;
import com.quaberex.android.http.api.LoginApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.manager.InputTextManager;
import com.quaberex.android.manager.UserLoginManager;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

import timber.log.Timber;

/**
 *  phone登录界面
 */
public final class PhoneLoginActivity extends AppActivity implements TextView.OnEditorActionListener {
    private TextView tvRegionCode;
    private ConstraintLayout clRegion;
    /** 手机号码和密码输入框 */
    private EditText mPhoneView, etPassword;
    private EditText mCodeView;
    /** 获取验证码按钮和登录按钮 */
    private CountdownView mCountdownView;
    private Button mCommitView;
    private ImageView ivRegion;

    private String regionName;
    private String  regionCode;
    private String regionFlag;
    /**
     * Starts false and is set to true only by the 103102 failure path. Nothing resets it while the
     * activity lives, so every later submit keeps requiring the SMS code and sends the
     * registration fields.
     */
    private boolean isNewUser;
    private LinearLayout mLayoutSmscode;

    /** 忘记密码 */
    private TextView tvForgetPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initView() {
        ivRegion = findViewById(R.id.iv_region);
        tvRegionCode = findViewById(R.id.tv_region_code);
        clRegion = findViewById(R.id.cl_region);
        mPhoneView = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        mCodeView = findViewById(R.id.et_code);
        mLayoutSmscode = findViewById(R.id.ll_smscode);
        mCountdownView = findViewById(R.id.cv_code_countdown);
        mCommitView = findViewById(R.id.btn_login);
        tvForgetPassword = findViewById(R.id.tv_forget_password);

        // 设置View的点击监听
        setOnClickListener(mCountdownView, mCommitView, clRegion, tvForgetPassword);

        // 设置验证码输入框的回车监听
        mCodeView.setOnEditorActionListener(this);

        // 默认的输入控件
        InputTextManager.with(this)
                // 添加第一个输入框，不能为空
                .addView(mPhoneView)
                // 添加第二个输入框，不能为空
                .addView(etPassword)
                // 设置按钮对象
                .setMain(mCommitView)
                // 构建监听对象
                .build();

        // 显示上次登录使用的手机号
        String phone = MMKV.defaultMMKV().decodeString("login_phone", "");
        // Prefills the number saved under "login_phone". That key is written just before each
        // login request, so a number is remembered even when that login then fails.
        if (StringUtil.NeitherNullOrEmpty(phone)) {
            mPhoneView.setText(phone);
        }
        // The region defaults to the system locale's country. With no country, or one FlagsManager
        // has no entry for, the first entries of the flag and code arrays are used so that
        // regionCode is not left null.
        if (StringUtil.NeitherNullOrEmpty(FlagsManager.getCodeByKey(LanguageUtils.getSystemLanguage().getCountry()))) {
            regionFlag = FlagsManager.getFlagByKey(LanguageUtils.getSystemLanguage().getCountry());
            regionCode = FlagsManager.getCodeByKey(LanguageUtils.getSystemLanguage().getCountry());
        } else {
            regionFlag = FlagsManager.getRegionFlags()[0];
            regionCode = FlagsManager.getRegionCodes()[0];
        }

        // updateRegion skips the flag or the code when it is null or empty, leaving that view
        // unchanged.
        updateRegion();
    }

    @Override
    protected void initData() {

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == mCountdownView) {
            // 获取验证码
            requestSmsCode();

        } else if (view == mCommitView) {
            // Checks run in this order: empty phone, then a password shorter than 8 or longer than
            // 16 characters, then the SMS code length only in new-user mode. The first failure
            // shakes its field, shows a toast and returns before any request. For example, a
            // 7-character password "abc1234" stops here.
            if (StringUtil.isNullOrEmpty(mPhoneView.getText().toString())) {
                mPhoneView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_phone_input_error);
                return;
            } else if (StringUtil.isNullOrEmpty(etPassword.getText().toString())
                    || etPassword.getText().toString().length() < 8
                    || etPassword.getText().toString().length() > 16) {
                etPassword.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_password_input_error);
                return;
            } else if (isNewUser && mCodeView.getText().toString().length() != getResources().getInteger(R.integer.sms_code_length)) {
                mCodeView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_code_error_hint);
                return;
            }

            // 登录
            MMKV.defaultMMKV().encode("login_phone", mPhoneView.getText().toString());
            LoginApi loginApi;
            if (isNewUser) {
                // 新用户以手机号后四位作为昵称和头像种子
                String randomString = mPhoneView.getText().toString().substring(Math.max(0, mPhoneView.getText().toString().length() - 4));
                String avatarUrl = "https://api.multiavatar.com/" + randomString;
                // The identifier is the region code followed directly by the typed number, with no
                // separator. For example, "86" and "13812345678" give "8613812345678"; the "+"
                // seen on screen is added only by updateRegion.
                loginApi = new LoginApi()
                        .setIdentifier(regionCode + mPhoneView.getText().toString())
                        .setSmsCode(mCodeView.getText().toString())
                        .setPassword(etPassword.getText().toString())
                        .setType("phone")
                        .setAvatar(avatarUrl)
                        .setNickname(randomString);
            } else {
                loginApi = new LoginApi()
                        .setIdentifier(regionCode + mPhoneView.getText().toString())
                        .setPassword(etPassword.getText().toString())
                        .setType("phone");
            }
            EasyHttp.post(this)
                    .api(loginApi)
                    .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {
                        @Override
                        public void onSucceed(HttpData<LoginApi.Bean> data) {
                            Timber.e("The login info received");
                            // Only a response with a non-empty token moves on. A success without a
                            // token leaves the user on this screen with nothing shown.
                            if (data != null && data.getData() != null &&
                                    !TextUtils.isEmpty(data.getData().getToken())) {
                                jump2Home(data);
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            // The superclass handling runs for every failure. Only a
                            // ResultException whose payload has code 103102 turns on new-user mode
                            // and reveals the code row, so the user has to enter the code and
                            // press login again.
                            super.onFail(e);
                            if (e instanceof ResultException) {
                                @SuppressWarnings("unchecked")
                                HttpData<LoginApi.Bean> data = (HttpData<LoginApi.Bean>) ((ResultException) e).getData();
                                if (data != null && data.getCode() == 103102) {
                                    isNewUser = true;
                                    requestSmsCode();
                                }
                            }
                        }
                    });
        } else if (view == clRegion) {
            // Request code 1 is the one onActivityResult checks for the country picker's answer.
            startActivityForResult(new Intent(PhoneLoginActivity.this, CountryListActivity.class), 1);
        } else if (view == tvForgetPassword) {
            startActivity(PasswordForgetActivity.class);
        }
    }

    // 显示验证码输入栏
    private void requestSmsCode() {
        // Only changes visibility. No SMS request is sent from here, including when the countdown
        // view is clicked.
        if (((mLayoutSmscode.getVisibility() != View.VISIBLE))) {
            mLayoutSmscode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * {@link TextView.OnEditorActionListener}
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the Done action from the code field. Returning false lets the system deal
        // with any other action.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }

        // Done submits only while the login button is enabled, and it goes through the same checks
        // in onClick.
        if (mCommitView.isEnabled()) {
            // 模拟点击登录按钮
            onClick(mCommitView);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1 replaces the region fields and refreshes the flag
        // and code views.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                //获取选择的国家信息
                regionName = data.getStringExtra("region_name");
                regionCode = data.getStringExtra("region_code");
                regionFlag = data.getStringExtra("region_flag");
                updateRegion();
            }
        }
    }


    private void updateRegion() {
        if (StringUtil.NeitherNullOrEmpty(regionFlag)) {
            ImageUtil.showImage(ivRegion.getContext(), regionFlag, ivRegion);
        }
        if (StringUtil.NeitherNullOrEmpty(regionCode)){
            // Shows the code as, for example, " +86". The space and plus sign are for display only
            // and are not part of regionCode.
            tvRegionCode.setText(" +" + regionCode);
        }
    }

    /**
     * 跳转到应用主页
     */
    private void jump2Home(HttpData<LoginApi.Bean> data) {
        // Repeats the null check that onSucceed already makes, so the method also holds up when
        // called directly.
        if (data == null || data.getData() == null) {
            return;
        }

        // 初始化 IM 信息
        UserModel userModel = new UserModel();
        userModel.appId = AppConfig.getSdkAppId();
        userModel.userId = data.getData().getId();
        userModel.userName = data.getData().getNickname();
        userModel.userAvatar = data.getData().getAvatar();
        userModel.userSig = data.getData().getUserSig();
        userModel.userCode = data.getData().getCode();
        userModel.areaCode = data.getData().getAreaCode();

        UserModelManager.getInstance().setUserModel(userModel);
        // 保存登录信息
        MMKV.defaultMMKV().encode("app_token", data.getData().getToken());
        UserLoginManager.setUserLoginInfo(new Gson().toJson(data));
        // 资料不完整时先去完善资料，否则跳转到主界面
        if (StringUtil.isNullOrEmpty(data.getData().getGender()) ||
                StringUtil.isNullOrEmpty(data.getData().getBirthday())) {
            RegisterActivity.start(PhoneLoginActivity.this);
        } else {
            startActivity(new Intent(PhoneLoginActivity.this, MainActivity.class));
        }
        // 销毁登录页
        finish();
    }
}
