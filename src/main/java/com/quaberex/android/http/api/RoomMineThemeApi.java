/*
 * Describes the room/theme/mine request, sent with one room id; no response type is declared here.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomMineThemeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/theme/mine";
    }

    private String roomId;

    public RoomMineThemeApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
