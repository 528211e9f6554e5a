/*
 * Describes the cp/invitation/list request, which has no parameters; each response entry pairs an
 * invitation record with a UserInfoApi user profile, the status kept as a plain string.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class CPInvitationListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "cp/invitation/list";
    }

    public final class Bean {
        public CPInvitationBean invitation;
        public UserInfoApi.ResultBean user;
    }

    public final class CPInvitationBean {
        public String id;
        public String inviteeId;
        public String inviterId;
        public String status;
        public String userId;
    }

}
