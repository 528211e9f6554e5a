/*
 * Follows a user through user/follow, sending the id passed to setId; the response Bean carries no
 * fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 关注用户
 */
public final class UserFollowApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/follow";
    }

    private String id;

    public UserFollowApi setId(String id) {
        this.id = id;
        return this;
    }

    public final class Bean {
    }
}
