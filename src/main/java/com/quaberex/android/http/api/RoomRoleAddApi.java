/*
 * Request that assigns a role in a room through room/role/assign. It has four string fields, each
 * filled by a setter that returns this so calls chain, for example
 * setRoomId(r).setUserId(u).setRole(x).
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 设置房间角色
 */
public final class RoomRoleAddApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/role/assign";
    }

    /**
     * Each setter stores its value as given, with no check for null or empty.
     */
    public RoomRoleAddApi setId(String id) {
        this.id = id;
        return this;
    }

    private String id;
    private String role;
    private String userId;
    private String roomId;

    public RoomRoleAddApi setRole(String role) {
        this.role = role;
        return this;
    }

    public RoomRoleAddApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RoomRoleAddApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
