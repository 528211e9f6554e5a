/*
 * Sets or changes a password through the "set-password-v2" path. The identifier, phone, SMS code,
 * new password and old password are sent as parameters, each set through a chained setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class PasswordApi implements IRequestApi {
    private String identifier; // 用户名称
    private String phone; // 手机号
    private String smsCode; // 短信验证码
    private String password; // 新密码
    private String oldPassword; // 旧密码

    @Override
    public String getApi() {
        return "set-password-v2";
    }

    public PasswordApi setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public PasswordApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PasswordApi setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    public PasswordApi setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * setOriginalPassword writes to oldPassword, so the value is sent under the name oldPassword.
     */
    public PasswordApi setOriginalPassword(String password) {
        this.oldPassword = password;
        return this;
    }
}
