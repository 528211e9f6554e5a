/*
 * Models the "user/unblock" request, which carries a user id and a user code, each set through a
 * setter that returns this for chaining.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class UserUnBlockApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/unblock";
    }

    private String userId;
    private String userCode;

    public UserUnBlockApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserUnBlockApi setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
