/*
 * Changes the account password, or sets a first one. initView binds the views and calls
 * checkIsSetPwd, whose GET reply fills isSetPwd, reveals the password block and decides whether
 * the original-password field is shown and required. initData reads the isLogin extra written by
 * start and, when it is set, loads the signed-in user's code into mUserCode. onClick checks the
 * fields against isSetPwd and posts PasswordApi with mUserCode as the identifier. Until the check
 * succeeds, a submit can still run the field checks but sends nothing.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.quaberex.android.R;
import com.quaberex.android.aop.Log;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.PasswordApi;
import com.quaberex.android.http.api.PasswordCheckApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.InputTextManager;
import com.quaberex.android.manager.UserLoginManager;
import com.quaberex.android.ui.dialog.TipsDialog;
import com.quaberex.android.utils.StringUtil;

/**
 * desc   : 密码修改
 */
public final class PasswordResetActivity extends AppActivity implements TextView.OnEditorActionListener {

    private static final String INTENT_KEY_IN_PHONE = "phone";
    private static final String INTENT_KEY_IN_CODE = "code";
    private static final String INTENT_KEY_IN_LOGIN = "isLogin";

    private TextView tvUserId;
    private ViewGroup mPwdParent;
    private EditText mOriginalPassword;
    private EditText mFirstPassword;
    private EditText mSecondPassword;
    private Button mCommitView;
    /**
     * Set only by initData when isLogin is true; both submit branches send it as the identifier.
     */
    private String mUserCode;
    /**
     * Stays null until checkIsSetPwd succeeds; onClick reads null as not yet known.
     */
    private Boolean isSetPwd;//已设置密码：true

    /**
     * isLogin decides whether initData loads the signed-in user's code and shows it.
     */
    @Log
    public static void start(Context context, boolean isLogin) {
        Intent intent = new Intent(context, PasswordResetActivity.class);
        intent.putExtra(INTENT_KEY_IN_LOGIN, isLogin);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.password_reset_activity;
    }

    @Override
    protected void initView() {
        tvUserId = findViewById(R.id.tv_user_id);
        mPwdParent = findViewById(R.id.ll_parent);
        mOriginalPassword = findViewById(R.id.et_password_original);
        mFirstPassword = findViewById(R.id.et_password_reset_password1);
        mSecondPassword = findViewById(R.id.et_password_reset_password2);
        mCommitView = findViewById(R.id.btn_password_reset_commit);
        // Only the commit button is routed to onClick.
        setOnClickListener(mCommitView);

        mSecondPassword.setOnEditorActionListener(this);
        // The password block is made visible only inside this call's onSucceed, so the form
        // appears once the server has answered.
        checkIsSetPwd();
    }

    private void checkIsSetPwd() {
        GetRequest getRequest = EasyHttp.get(this)
                .api(new PasswordCheckApi());
        getRequest.request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // The server's answer is kept for onClick, which uses it to decide whether the
                // original password is checked and sent.
                isSetPwd = result.getData();
                mPwdParent.setVisibility(View.VISIBLE);
                if (result.getData()) {
                    // With a password already set, the original field joins the inputs that must
                    // be filled before commit is enabled; otherwise it is hidden and left out, so
                    // two filled fields are enough.
                    mOriginalPassword.setVisibility(View.VISIBLE);
                    InputTextManager.with(PasswordResetActivity.this)
                            .addView(mOriginalPassword)
                            .addView(mFirstPassword)
                            .addView(mSecondPassword)
                            .setMain(mCommitView)
                            .build();
                } else {
                    mOriginalPassword.setVisibility(View.GONE);
                    InputTextManager.with(PasswordResetActivity.this)
                            .addView(mFirstPassword)
                            .addView(mSecondPassword)
                            .setMain(mCommitView)
                            .build();
                }
            }

            // On failure isSetPwd is left null, so a later submit stops before building a request.
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    protected void initData() {
        // Defaults to false when the extra is missing, which leaves tvUserId untouched and
        // mUserCode null.
        boolean isLogin = getIntent().getBooleanExtra(INTENT_KEY_IN_LOGIN, false);
        if (isLogin) {
            // The signed-in user's code from the login info every login screen stores
            // ("login_usercode" is written only by the account form and the old profile tab).
            mUserCode = UserLoginManager.getUserInfo().getCode();
            tvUserId.setVisibility(View.VISIBLE);
            tvUserId.setText(getString(R.string.hint_account_password_usercode, mUserCode));
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v == mCommitView) {
            // Boolean.TRUE.equals checks the original password only when the check answered true;
            // false and a pending null both skip it.
            if (Boolean.TRUE.equals(isSetPwd)) {
                if (StringUtil.isNullOrEmpty(mOriginalPassword.getText().toString()) ||
                        mOriginalPassword.getText().toString().length() < 8 ||
                        mOriginalPassword.getText().toString().length() > 16) {
                    mOriginalPassword.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    toast(R.string.common_password_input_error);
                    return;
                }
            }
            // Both new entries must be 8 to 16 characters; they are checked one at a time, so only
            // the first bad field shakes, e.g. 7 characters in the first stops before the second
            // is looked at.
            if (StringUtil.isNullOrEmpty(mFirstPassword.getText().toString()) ||
                    mFirstPassword.getText().toString().length() < 8 ||
                    mFirstPassword.getText().toString().length() > 16) {
                mFirstPassword.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_password_input_error);
                return;
            }

            if (StringUtil.isNullOrEmpty(mSecondPassword.getText().toString()) ||
                    mSecondPassword.getText().toString().length() < 8 ||
                    mSecondPassword.getText().toString().length() > 16) {
                mSecondPassword.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_password_input_error);
                return;
            }
            // Both fields shake when the entries differ, even if each length is valid.
            if (!mFirstPassword.getText().toString().equals(mSecondPassword.getText().toString())) {
                mFirstPassword.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                mSecondPassword.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_password_input_unlike);
                return;
            }
            // Reached only after every field check; a null flag means the check has not succeeded,
            // and returning here keeps the unboxing in the next branch from throwing.
            if (isSetPwd == null) return;
            //隐藏软键盘
            hideKeyboard(getCurrentFocus());
            // The original password is added only when one is already set; both branches send the
            // first new entry as the new password.
            PasswordApi passwordApi = new PasswordApi();
            if (isSetPwd) {
                passwordApi.setIdentifier(mUserCode)
                        .setOriginalPassword(mOriginalPassword.getText().toString())
                        .setPassword(mFirstPassword.getText().toString());
            } else {
                passwordApi.setIdentifier(mUserCode)
                        .setPassword(mFirstPassword.getText().toString());
            }
            PostRequest postRequest = EasyHttp.post(this)
                    .api(passwordApi);
            postRequest.request(new HttpCallback<HttpData<Boolean>>(this) {

                @Override
                public void onSucceed(HttpData<Boolean> result) {
                    // A 2000 ms success tip, then finish runs when the dialog is dismissed.
                    new TipsDialog.Builder(getActivity())
                            .setIcon(R.drawable.tips_finish_ic)
                            .setMessage(R.string.password_reset_success)
                            .setDuration(2000)
                            .addOnDismissListener(dialog -> finish())
                            .show();
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on the second password field submits only while commit is enabled, a state driven
        // by the InputTextManager that checkIsSetPwd builds.
        if (actionId == EditorInfo.IME_ACTION_DONE && mCommitView.isEnabled()) {
            onClick(mCommitView);
            return true;
        }
        return false;
    }

}
