/*
 * Routes the user by login state. It shows the splash layout, reads the saved app_token from the
 * default MMKV store, and opens LoginActivity when the token is null or empty, or MainActivity
 * otherwise. It then finishes, so Back does not return to it.
 */
package com.quaberex.android.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.quaberex.android.app.AppActivity;
import com.quaberex.android.attach.MainActivity;
import com.quaberex.android.databinding.SplashActivityBinding;
import com.quaberex.android.main.login.LoginActivity;
import com.tencent.mmkv.MMKV;

/**
 *    desc   : 闪屏界面：登录过（存有 app_token）进入首页，否则进入登录页
 */
public final class SplashActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        // The layout is set here through view binding instead of through getLayoutId.
        setContentView(SplashActivityBinding.inflate(getLayoutInflater()).getRoot());
    }

    @Override
    protected void initData() {
        // The "" default keeps token non-null when the key was never written.
        String token = MMKV.defaultMMKV().decodeString("app_token", "");
        startActivity(new Intent(this, TextUtils.isEmpty(token) ? LoginActivity.class : MainActivity.class));
        finish();
    }
}
