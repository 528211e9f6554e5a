/*
 * Describes the parameterless guild/application/list request; each ApplyBean in the response names
 * an application by id, its guild, its status and the applicant's id, code, nickname and avatar.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildApplicationListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/application/list";
    }

    public static class ApplyBean {
        public String applicantAvatar;
        public String applicantCode;
        public String applicantId;
        public String applicantNickname;
        public String guildId;
        public String id;
        public String status;
    }
    
}
