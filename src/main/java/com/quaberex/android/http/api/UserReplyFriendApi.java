/*
 * Models the "friend/invitation/reply" request, which carries an invitation id and a status
 * string, each set through a setter that returns this.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class UserReplyFriendApi implements IRequestApi {

    @Override
    public String getApi() {
        return "friend/invitation/reply";
    }

    private String invitationId;
    private String status;

    public UserReplyFriendApi setInvitationId(String invitationId) {
        this.invitationId = invitationId;
        return this;
    }

    public UserReplyFriendApi setStatus(String status) {
        this.status = status;
        return this;
    }

}
