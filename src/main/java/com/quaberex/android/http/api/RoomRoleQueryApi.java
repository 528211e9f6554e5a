/*
 * Asks room/room-member-role for a user's role in a room, carrying the user id and room id set
 * through chained setters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 查询房间角色
 */
public final class RoomRoleQueryApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/room-member-role";
    }

    private String userId;
    private String roomId;

    public RoomRoleQueryApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RoomRoleQueryApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /**
     * Response type for this call; it declares no fields.
     */
    public class Bean {

    }
}
