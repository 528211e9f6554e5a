/*
 * Requests an SMS code from user/sms/code; the chained setter stores the phone that goes out with
 * the request.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 验证码
 */
public final class VerifyCodeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/sms/code";
    }

    private String phone;

    public VerifyCodeApi setPhone(String zone) {
        phone = zone;
        return this;
    }
}
