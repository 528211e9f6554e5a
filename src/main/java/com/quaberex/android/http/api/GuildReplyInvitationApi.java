/*
 * Describes a reply to a guild invitation at guild/invitation/reply, sending the invitation id and
 * a status string set through two chainable setters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildReplyInvitationApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/invitation/reply";
    }

    private String id;

    private String status;

    public GuildReplyInvitationApi setId(String id) {
        this.id = id;
        return this;
    }

    public GuildReplyInvitationApi setStatus(String status) {
        this.status = status;
        return this;
    }
}
