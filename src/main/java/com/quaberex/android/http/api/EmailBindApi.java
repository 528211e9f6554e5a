/*
 * Describes binding an email address at user/bind-email, sending the address and a code that the
 * caller sets through two chainable setters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class EmailBindApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/bind-email";
    }

    private String email;

    private String code;

    public EmailBindApi setEmail(String email) {
        this.email = email;
        return this;
    }

    public EmailBindApi setCode(String code) {
        this.code = code;
        return this;
    }
}
