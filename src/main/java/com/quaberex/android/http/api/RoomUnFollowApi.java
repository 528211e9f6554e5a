/*
 * Unfollows a room through room/unfollow. roomId is the only parameter, set by a chained setter,
 * and the response Bean has no fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 取消关注房间
 */
public final class RoomUnFollowApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/unfollow";
    }

    public RoomUnFollowApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public final class Bean {
    }
}
