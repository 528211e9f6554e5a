/*
 * Models the "user/unfollow" request for a single id set through a chained setter; Bean has no
 * fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class UserUnfollowApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/unfollow";
    }

    private String id;

    public UserUnfollowApi setId(String id) {
        this.id = id;
        return this;
    }

    public final class Bean {

    }
}
