/*
 * Paged request for a room's admin list, using roomId, pageNo and pageSize. Bean is a single entry
 * that pairs a role string with the user's UserInfoApi.Bean.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 房间内管理层列表
 */
public final class RoomAdminListApi implements IRequestApi {
    private String roomId;
    private int pageSize;
    private int pageNo;

    @Override
    public String getApi() {
        return "room/role/admin-list";
    }

    public RoomAdminListApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomAdminListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
    /**
     * pageNo and pageSize are ints and default to 0 when their setters are not called.
     */
    public RoomAdminListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public final class Bean {
        public String role; // 用户角色
        public UserInfoApi.Bean user; // 用户信息
    }
}
