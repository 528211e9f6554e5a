/*
 * Describes a request to guild/create carrying one id, set through the chainable setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildCreateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/create";
    }

    private String id;

    public GuildCreateApi setId(String id) {
        this.id = id;
        return this;
    }
}
