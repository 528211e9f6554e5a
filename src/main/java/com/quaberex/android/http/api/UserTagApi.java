/*
 * Models the "user-tag" request for one user id; the Bean answer holds a single merchantTag
 * string.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class UserTagApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user-tag";
    }

    private String userId;

    public UserTagApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public class Bean {
        public String merchantTag;
    }
}
