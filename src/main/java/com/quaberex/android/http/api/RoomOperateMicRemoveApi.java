/*
 * Describes the room/operate-mic-remove request, taking the room id and room name through setters
 * that each return this.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomOperateMicRemoveApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/operate-mic-remove";
    }

    private String roomId;

    private String roomName;

    public RoomOperateMicRemoveApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomOperateMicRemoveApi setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }
}
