/*
 * Describes a request to user/role/list that sends no parameters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GetUserRoleApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/role/list";
    }
}
