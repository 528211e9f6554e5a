/*
 * Logout request with no parameters; getApi supplies only the "logout" path.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class LogoutApi implements IRequestApi {

    @Override
    public String getApi() {
        return "logout";
    }
}
