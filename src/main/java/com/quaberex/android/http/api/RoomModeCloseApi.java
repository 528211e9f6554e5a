/*
 * Describes the room-model/close request, built from a settings id, a room id and a room mode
 * string. It carries the same three fields as the room-model/open request.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomModeCloseApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room-model/close";
    }

    private String settingsId;
    private String roomId;
    private String roomMode;

    public RoomModeCloseApi setSettingsId(String settingsId) {
        this.settingsId = settingsId;
        return this;
    }

    public RoomModeCloseApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomModeCloseApi setRoomMode(String roomMode) {
        this.roomMode = roomMode;
        return this;
    }

    public final static class Bean {

    }
}
