/*
 * Describes a purchase request to user-hide-level/purchase that sends no parameters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class HiddenLevelSubscribeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user-hide-level/purchase";
    }

}
