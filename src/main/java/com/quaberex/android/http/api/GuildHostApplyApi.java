/*
 * Describes an application to a guild at guild/application/apply, naming the guild by the id given
 * to setGuildId.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildHostApplyApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/application/apply";
    }

    private String guildId;

    public GuildHostApplyApi setGuildId(String guildId) {
        this.guildId = guildId;
        return this;
    }
}
