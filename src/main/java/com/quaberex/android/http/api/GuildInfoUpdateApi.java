/*
 * Describes a request to guild/update that sends no parameters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildInfoUpdateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/update";
    }

}
