/*
 * Requests task/check-in/count without parameters; the response gives a count and the last
 * check-in date string.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class DailyCheckArrivedApi implements IRequestApi {

    @Override
    public String getApi() {
        return "task/check-in/count";
    }

    public final static class Bean {
        public int count;
        public String lastCheckInDate;
    }

}
