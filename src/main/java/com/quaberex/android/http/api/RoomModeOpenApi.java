/*
 * Describes the room-model/open request, taking a settings id, a room id and a room mode string
 * through chaining setters. The static empty Bean types a reply with no fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomModeOpenApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room-model/open";
    }

    private String settingsId;
    private String roomId;
    private String roomMode;

    public RoomModeOpenApi setSettingsId(String settingsId) {
        this.settingsId = settingsId;
        return this;
    }

    public RoomModeOpenApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomModeOpenApi setRoomMode(String roomMode) {
        this.roomMode = roomMode;
        return this;
    }

    public final static class Bean {

    }
}
