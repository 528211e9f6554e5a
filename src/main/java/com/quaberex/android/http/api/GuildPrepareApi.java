/*
 * Describes the guild/prepare request, which sends a guild's country, display name, real name and
 * WhatsApp contact, and declares the response types that GuildInvitationListApi also reuses. The
 * response Bean reports whether a guild is creatable, its invitations, its hosts, a minimum host
 * count and the guild profile.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class GuildPrepareApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/prepare";
    }

    /**
     * Hosts arrive as GuildMemberBean entries and invitations as GuildInvitationBean entries,
     * alongside the creatable flag and minHosts.
     */
    public static class Bean {
        public boolean creatable;
        public List<GuildInvitationBean> invitations;
        public List<GuildMemberBean> hosts;
        public int minHosts;
        public ProfileBean profile;
    }

    public class GuildInvitationBean {
        public String guildId;
        public String id;
        public String receiverAvatar;
        public String receiverCode;
        public String receiverId;
        public String receiverNickname;
        public String status;
    }

    /**
     * Guild profile: guild id and code, leader id, member count, status and contact fields, plus
     * the user code, nickname and avatar.
     */
    public class ProfileBean {
        public String code;
        public String country;
        public String displayName;
        public String id;
        public String leaderId;
        public int memberCount;
        public String realName;
        public String status;
        public String userAvatar;
        public String userCode;
        public String userNickname;
        public String whatsApp;
    }

    public class GuildLeaderBean {
        public String id;
        public String role;
        public String status;
        public String userAvatar;
        public String userCode;
        public String userId;
        public String userNickname;
    }

    /**
     * Guild member entry; it carries the same user fields as GuildLeaderBean plus a guildId.
     */
    public class GuildMemberBean {
        public String guildId;
        public String id;
        public String role;
        public String status;
        public String userAvatar;
        public String userCode;
        public String userId;
        public String userNickname;
    }


    /**
     * Request parameters; each has one chainable setter returning this instance.
     */
    private String country;
    private String displayName;
    private String realName;
    private String whatsApp;

    public GuildPrepareApi setCountry(String country) {
        this.country = country;
        return this;
    }

    public GuildPrepareApi setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public GuildPrepareApi setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public GuildPrepareApi setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp;
        return this;
    }
}
