/*
 * Describes a reply to an invitation at cp/invitation/reply: the caller sets the invitation id and
 * a status string, both through chainable setters, before sending.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class CPInvitationReplyApi implements IRequestApi {

    @Override
    public String getApi() {
        return "cp/invitation/reply";
    }

    private String invitationId;

    private String status;

    public CPInvitationReplyApi setInvitationId(String invitationId) {
        this.invitationId = invitationId;
        return this;
    }

    public CPInvitationReplyApi setStatus(String status) {
        this.status = status;
        return this;
    }
}
