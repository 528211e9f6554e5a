/*
 * Requests user-hide-level/detail without parameters; the response gives an amount and expiry time
 * as strings and a boolean status.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class HiddenLevelInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user-hide-level/detail";
    }

    public static class Bean {
        public String amount;
        public String expireTime;
        public boolean status;
    }

}
