/*
 * Describes a request to user/app/admin/role for the user whose ID the caller sets through the
 * chainable setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GetAppManagerApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/app/admin/role";
    }

    private String userId;

    public GetAppManagerApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
