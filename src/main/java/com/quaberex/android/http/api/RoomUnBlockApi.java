/*
 * Lifts a block on a user in a room by sending userId and roomId to room/unblock; the response
 * Bean carries no fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 房间解除屏蔽
 */
public final class RoomUnBlockApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/unblock";
    }

    private String userId;
    private String roomId;

    public RoomUnBlockApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RoomUnBlockApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }


    public final class Bean {
    }
}
