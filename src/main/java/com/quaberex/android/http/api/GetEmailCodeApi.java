/*
 * Describes a request for an email code, sending the address to one of two endpoints chosen by the
 * type field.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GetEmailCodeApi implements IRequestApi {

    public static final int TYPE_NOT_TOKEN = 0;
    public static final int TYPE_WITH_TOKEN = 1;

    @Override
    public String getApi() {
        if(type != TYPE_WITH_TOKEN) {
            return "user/send-email";
        } else {
            return "user/send-email-token";
        }
    }

    private int type = TYPE_NOT_TOKEN;

    private String email;

    public GetEmailCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    public GetEmailCodeApi setEmail(String email) {
        this.email = email;
        return this;
    }
}
