/*
 * Removes a user from the system blacklist via user/system-blacklist/delete, the counterpart of
 * the ban request that posts to user/system-blacklist/add. Only userId is sent.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 删除系统黑名单用户
 */
public final class SystemBlackUserRemoveApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/system-blacklist/delete";
    }

    public SystemBlackUserRemoveApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String userId;

    public final class Bean {
    }
}
