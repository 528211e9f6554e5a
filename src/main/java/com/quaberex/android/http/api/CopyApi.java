/*
 * Request description with an empty path, no parameters and a field-less response Bean.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class CopyApi implements IRequestApi {

    @Override
    public String getApi() {
        return "";
    }

    public final static class Bean {
    }
}
