/*
 * Removes a friend via friend/delete, naming the friend by the id passed to setFriendId. The
 * setter returns this, and the response Bean is empty.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 删除好友
 */
public final class UserFriendDeleteApi implements IRequestApi {
    @Override
    public String getApi() {
        return "friend/delete";
    }

    public UserFriendDeleteApi setFriendId(String friendId) {
        this.friendId = friendId;
        return this;
    }

    private String friendId;
    private String userCode;

    public final class Bean {
    }
}
