/*
 * Describes removing hosts at guild/host/delete: one request carries a guild id and a list of host
 * IDs, each set through its own chainable setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class GuildRemoveHostApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/host/delete";
    }

    private List<String> hostIds;

    private String guildId;

    public GuildRemoveHostApi setGuildId(String guildId) {
        this.guildId = guildId;
        return this;
    }

    public GuildRemoveHostApi setHostIds(List<String> hostIds) {
        this.hostIds = hostIds;
        return this;
    }
}
