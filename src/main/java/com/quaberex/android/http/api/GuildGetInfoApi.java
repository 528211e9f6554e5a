/*
 * Describes a request to guild/info that sends no parameters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildGetInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/info";
    }

}
