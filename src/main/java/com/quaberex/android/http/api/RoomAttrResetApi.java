/*
 * Resets a room's attributes to their defaults through the "room/reset-attr" path; roomId is the
 * only parameter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 恢复默认设置
 */
public final class RoomAttrResetApi implements IRequestApi {

    private String roomId;

    public RoomAttrResetApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    @Override
    public String getApi() {
        return "room/reset-attr";
    }
}
