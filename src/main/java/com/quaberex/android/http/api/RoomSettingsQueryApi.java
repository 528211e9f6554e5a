/*
 * Fetches a room's settings from room/settings for a given user id and room id. Each id is stored
 * by a setter that returns this for chaining, and an unset id stays null.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 查询房间设置
 */
public final class RoomSettingsQueryApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/settings";
    }

    private String userId;
    private String roomId;

    public RoomSettingsQueryApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RoomSettingsQueryApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
