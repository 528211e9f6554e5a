/*
 * Minimal request to home/hello with no parameters and an empty response type.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class TestApi implements IRequestApi {

    @Override
    public String getApi() {
        return "home/hello";
    }

    public final static class Bean {
    }
}
