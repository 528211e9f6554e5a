/*
 * Fetches the friend list from friend/list with no parameters. Each Bean pairs the friendship
 * record, with its status and remark, with the friend's UserInfoApi.ResultBean profile.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取好友列表
 */
public final class UserFriendListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "friend/list";
    }

    public final class Bean {
        public FriendBean friend;
        public UserInfoApi.ResultBean user;
    }

    public final class FriendBean {
        public String friendId;
        public String id;
        public String remark;
        public String status;
        public String userId;
    }

}
