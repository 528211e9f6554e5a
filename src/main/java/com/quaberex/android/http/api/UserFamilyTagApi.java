/*
 * Fetches a user's family tag by placing the id in the path: after setUserId("42"), getApi returns
 * family/homepage/info/42, and with no id set it returns family/homepage/info/null.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取用户所在家族标签
 */
public final class UserFamilyTagApi implements IRequestApi {
    @Override
    public String getApi() {
        return "family/homepage/info/"+userId;
    }

    private String userId;

    public UserFamilyTagApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
