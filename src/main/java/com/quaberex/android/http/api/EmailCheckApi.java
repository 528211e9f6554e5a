/*
 * Describes a request to user/check-email that sends no parameters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class EmailCheckApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/check-email";
    }
}
