/*
 * Models the "user/guardians" request for one user id, set through a chained setter; Bean has no
 * fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class UserSupportersApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/guardians";
    }

    private String userId;

    public UserSupportersApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public final class Bean {

    }
}
