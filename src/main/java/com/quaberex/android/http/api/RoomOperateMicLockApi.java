/*
 * Describes the room/operate-mic-lock request. The caller chains setRoomId and setRoomName, and a
 * field left unset stays null when the request is sent.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomOperateMicLockApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/operate-mic-lock";
    }

    private String roomId;

    private String roomName;

    public RoomOperateMicLockApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomOperateMicLockApi setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }
}
