/*
 * Lists friend invitations from friend/invitation/list, the counterpart of the send request. Each
 * Bean pairs an invitation, which names the inviter, the invitee and the status, with a
 * UserInfoApi.ResultBean profile.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取好友申请列表
 */
public final class UserFriendRequestListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "friend/invitation/list";
    }

    public final class Bean {
        public FriendInvitationBean invitation;
        public UserInfoApi.ResultBean user;
    }


    public final class FriendInvitationBean {
        public String id;
        public String inviteeId;
        public String inviterId;
        public String status;
        public String userId;
    }
}
