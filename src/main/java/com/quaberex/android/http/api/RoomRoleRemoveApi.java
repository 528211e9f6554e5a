/*
 * Counterpart of the role-assign request, sent to room/role/remove. It carries the same four
 * fields, id, role, userId and roomId, each set by a chained setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 删除房间角色
 */
public final class RoomRoleRemoveApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/role/remove";
    }

    /**
     * Setters keep the last value given, and a field never set stays null.
     */
    public RoomRoleRemoveApi setId(String id) {
        this.id = id;
        return this;
    }

    private String id;
    private String role;
    private String userId;
    private String roomId;

    public RoomRoleRemoveApi setRole(String role) {
        this.role = role;
        return this;
    }

    public RoomRoleRemoveApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RoomRoleRemoveApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
