/*
 * Blocks a user through user/block. The request can name the target by userId, by userCode or by
 * both, and each is set by its own chained setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 拉黑用户
 */
public final class UserBlockApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/block";
    }

    private String userId;

    public UserBlockApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String userCode;

    public UserBlockApi setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }


    public final class Bean {
    }
}
