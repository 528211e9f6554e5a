/*
 * Reads a room's current and maximum counts of admins and members by roomId. For example,
 * currentMembers 48 with maxMembers 50 leaves room for two more members.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取房间人数
 */
public final class RoomCapacityApi implements IRequestApi {
    private String roomId;

    @Override
    public String getApi() {
        return "room/room-capacity";
    }

    public RoomCapacityApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public final class Bean {
        public int currentAdmins; // 当前房间管理员人数
        public int currentMembers; // 当前房间成员人数
        public int maxAdmins; // 房间管理员最大数
        public int maxMembers; // 房间成员最大数
    }

}
