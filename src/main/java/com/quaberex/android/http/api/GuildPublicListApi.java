/*
 * Describes a request to guild/list that sends no parameters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildPublicListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/list";
    }

}
