/*
 * Sends a friend invitation through friend/invitation/send, naming the invitee by the id passed to
 * setFriendId, which returns this for chaining.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 添加好友
 */
public final class UserAddFriendApi implements IRequestApi {
    @Override
    public String getApi() {
        return "friend/invitation/send";
    }

    public UserAddFriendApi setFriendId(String friendId) {
        this.friendId = friendId;
        return this;
    }

    private String friendId;
    private String userCode;
}
