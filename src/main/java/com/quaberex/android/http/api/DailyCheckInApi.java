/*
 * Sends a parameterless check-in to task/check-in; the response Bean has no fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class DailyCheckInApi implements IRequestApi {

    @Override
    public String getApi() {
        return "task/check-in";
    }

    public final static class Bean {
    }

}
