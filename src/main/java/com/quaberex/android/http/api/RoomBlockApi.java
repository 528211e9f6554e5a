/*
 * Blocks a user in a room for a duration, sending all three as string parameters to "room/block".
 * Bean declares no fields, so nothing from a response body maps into it.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 拉黑用户
 */
public final class RoomBlockApi implements IRequestApi {
    private String userId;
    private String roomId;
    /**
     * duration is a string, so the caller formats the number before setting it.
     */
    private String duration; // 持续时长

    @Override
    public String getApi() {
        return "room/block";
    }

    public RoomBlockApi setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public RoomBlockApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RoomBlockApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public final class Bean {
    }

}
