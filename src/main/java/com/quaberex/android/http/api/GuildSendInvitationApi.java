/*
 * Describes sending a guild invitation at guild/invitation/send: the guild id and the receiver's
 * id are set through chainable setters, in any order, before the request goes out.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildSendInvitationApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/invitation/send";
    }

    private String receiverId;

    private String guildId;

    public GuildSendInvitationApi setGuildId(String guildId) {
        this.guildId = guildId;
        return this;
    }

    public GuildSendInvitationApi setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }
}
