/*
 * Describes a request to guild/profile that identifies the guild by the id set through the
 * chainable setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildProfileApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/profile";
    }

    private String id;

    public GuildProfileApi setId(String id) {
        this.id = id;
        return this;
    }
}
