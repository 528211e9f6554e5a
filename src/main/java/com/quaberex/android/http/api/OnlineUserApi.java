/*
 * Requests the online users of one room, with roomId and pageSize as parameters; the response Bean
 * carries the users as UserInfoApi.Bean entries in records.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 在线列表
 */
public final class OnlineUserApi implements IRequestApi {
    private String roomId;
    private int pageSize;

    @Override
    public String getApi() {
        return "room/online-user";
    }

    public OnlineUserApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public OnlineUserApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * toString labels records as items and places a comma right after the brace, giving output
     * such as "Bean{, items=[...]}".
     */
    public static final class Bean {
        public List<com.quaberex.android.http.api.UserInfoApi.Bean> records;

        @Override
        public String toString() {
            return "Bean{" +
                    ", items=" + records +
                    '}';
        }
    }
}
