/*
 * Describes the parameterless guild/my-invitations request; each response Bean combines an
 * invitation with the guild profile and leader types declared in GuildPrepareApi.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildInvitationListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/my-invitations";
    }

    public static class Bean {
        public InvitationBean invitation;
        public GuildPrepareApi.ProfileBean guild;
        public GuildPrepareApi.GuildLeaderBean leader;
    }
    
    /**
     * One guild invitation: its id and guild id, its status, and the receiver's id, code, nickname
     * and avatar.
     */
    public class InvitationBean {
        public String guildId;
        public String id;
        public String receiverAvatar;
        public String receiverCode;
        public String receiverId;
        public String receiverNickname;
        public String status;
    }
}
