/*
 * Lets a user reset a forgotten password with a phone number and an SMS code. initView binds the
 * views and prefills the last login phone from MMKV. It also picks a region from the system
 * locale's country, falling back to the first entries of FlagsManager's flag and code lists, and
 * updateRegion draws that choice. onClick handles three views: the countdown asks for a code, the
 * commit button checks the fields and posts the new password, and the region row opens
 * CountryListActivity, whose answer returns through onActivityResult under request code 1.
 * regionCode is shared state that is put in front of the phone in both requests.
 */
package com.quaberex.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.widget.view.CountdownView;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.GetEmailCodeApi;
import com.quaberex.android.http.api.PasswordApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.manager.InputTextManager;
import com.quaberex.android.ui.dialog.TipsDialog;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

/**
 *  忘记密码
 */
public final class PasswordForgetActivity extends AppActivity implements TextView.OnEditorActionListener {

    private ImageView ivRegion;
    private TextView tvRegionCode;
    private ConstraintLayout clRegion;
    private EditText mPhoneView;
    private EditText etPassword;
    private EditText mCodeView;
    private LinearLayout mLayoutSmscode;
    private CountdownView mCountdownView;
    private Button mCommitView;
    private TextView tvForgetPassword;

    /**
     * regionFlag is handed to ImageUtil.showImage and regionCode is shown after a plus sign;
     * initView sets both and onActivityResult replaces them, and onClick treats an empty
     * regionCode like a missing phone.
     */
    private String regionFlag;
    private String regionCode;

    @Override
    protected int getLayoutId() {
        return R.layout.password_forget_activity;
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
        mCommitView = findViewById(R.id.btn_password_forget_commit);
        // All three clickable views share this activity's onClick, which tells them apart by
        // identity.
        setOnClickListener(mCountdownView, mCommitView, clRegion);

        // Pressing done on the keyboard in the code field submits through onEditorAction instead
        // of needing a tap on commit.
        mCodeView.setOnEditorActionListener(this);

        //检查输入框是否都已填写，改变提交按钮是否可用
        InputTextManager.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .addView(etPassword)
                .setMain(mCommitView)
                .build();

        // The empty default leaves the phone field blank when no earlier login phone was stored.
        String oldPhone = MMKV.defaultMMKV().decodeString("login_phone", "");
        if (StringUtil.NeitherNullOrEmpty(oldPhone)) {
            mPhoneView.setText(oldPhone);
        }

        // The locale country is the lookup key for both flag and code; with no country, index 0 of
        // each FlagsManager list is used so the region is never left unset by this branch.
        if(StringUtil.NeitherNullOrEmpty(LanguageUtils.getSystemLanguage().getCountry())){
            regionFlag = FlagsManager.getFlagByKey(LanguageUtils.getSystemLanguage().getCountry());
            regionCode = FlagsManager.getCodeByKey(LanguageUtils.getSystemLanguage().getCountry());
        }else{
            regionFlag = FlagsManager.getRegionFlags()[0];
            regionCode = FlagsManager.getRegionCodes()[0];
        }
        // Runs after both region fields are set so the row shows the first choice at once.
        updateRegion();
    }

    @Override
    protected void initData() {

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Asking for a code needs only the region and phone; the password and code fields are not
        // checked yet.
        if (v == mCountdownView) {
            if (StringUtil.isNullOrEmpty(regionCode) ||
                    StringUtil.isNullOrEmpty(mPhoneView.getText().toString())) {
                mPhoneView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_phone_input_error);
                return;
            }
            hideKeyboard(getCurrentFocus());
            // Region code and phone are joined with no separator, e.g. "1" and "5550100" give
            // "15550100".
            GetRequest getRequest = EasyHttp.get(this)
                    .api(new GetEmailCodeApi().setEmail(regionCode + mPhoneView.getText().toString()));
            getRequest.request(new HttpCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> result) {
                    toast(R.string.common_code_send_hint);
                    // The countdown starts only after the server reports success, so a failed call
                    // does not start it.
                    mCountdownView.start();
                }
            });
        } else if (v == mCommitView) {
            if(StringUtil.isNullOrEmpty(regionCode) ||
                    StringUtil.isNullOrEmpty(mPhoneView.getText().toString())){
                mPhoneView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_phone_input_error);
                return;
            }
            // The password must be 8 to 16 characters inclusive: 8 or 16 pass, 7 or 17 shake the
            // field and stop the submit.
            if (StringUtil.isNullOrEmpty(etPassword.getText().toString()) ||
                    etPassword.getText().toString().length() < 8 ||
                    etPassword.getText().toString().length() > 16) {
                etPassword.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_password_input_error);
                return;
            }
            // The code must match the length in R.integer.sms_code_length exactly, so any shorter
            // or longer entry stops before a request is made.
            if(mCodeView.getText().toString().length() != getResources().getInteger(R.integer.sms_code_length)){
                mCodeView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_code_error_hint);
                return;
            }
            // The phone is sent in the same region-plus-number form used for the code request.
            PostRequest postRequest = EasyHttp.post(this)
                    .api(new PasswordApi().setPhone(regionCode + mPhoneView.getText().toString())
                            .setPassword(etPassword.getText().toString())
                            .setSmsCode(mCodeView.getText().toString()));
            postRequest.request(new HttpCallback<HttpData<Boolean>>(this) {

                @Override
                public void onSucceed(HttpData<Boolean> result) {
                    // Shows a success tip for 2000 ms; the activity finishes only once the dialog
                    // is dismissed.
                    new TipsDialog.Builder(getActivity())
                            .setIcon(R.drawable.tips_finish_ic)
                            .setMessage(R.string.password_reset_success)
                            .setDuration(2000)
                            .addOnDismissListener(dialog -> finish())
                            .show();
                }
            });
        } else if (v == clRegion) {
            // Request code 1 is the value onActivityResult checks before it accepts the chosen
            // region.
            Intent intent = new Intent(this, CountryListActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Submits only while commit is enabled, which the InputTextManager setup ties to all three
        // fields being filled; true consumes the done action, while false lets the keyboard's
        // default handling run.
        if (actionId == EditorInfo.IME_ACTION_DONE && mCommitView.isEnabled()) {
            onClick(mCommitView);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 判断请求码和结果码是否正确
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 条目发生了改变，我们可以取出数据来展示
            regionCode = data.getStringExtra("region_code");
            regionFlag = data.getStringExtra("region_flag");
            // Redraws the row with the returned region.
            updateRegion();
        }
    }

    /**
     * Flag and code are updated separately, and an empty value leaves that view as it was instead
     * of clearing it; the code shows with a leading space and plus, e.g. "44" becomes " +44".
     */
    private void updateRegion(){
        if(StringUtil.NeitherNullOrEmpty(regionFlag)){
            ImageUtil.showImage(ivRegion.getContext(), regionFlag, ivRegion);
        }
        if(StringUtil.NeitherNullOrEmpty(regionCode)){
            tvRegionCode.setText(" +" + regionCode);
        }
    }
}
