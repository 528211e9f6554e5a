/*
 * Bans a user by adding them to the system blacklist at user/system-blacklist/add, with a type and
 * a duration given as plain strings that are not checked here. The request at
 * user/system-blacklist/delete reverses the ban.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 封禁用户
 */
public final class UserBanApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/system-blacklist/add";
    }

    private String userId;

    public UserBanApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String type;

    public UserBanApi setType(String type) {
        this.type = type;
        return this;
    }

    private String duration;

    public UserBanApi setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public final class Bean {

    }
}
