/*
 * Describes the room/operate-mic-count request, sent with a room id and a room name. The other
 * room/operate-* requests carry the same two fields and differ only in path.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomOperateMicCountApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/operate-mic-count";
    }

    private String roomId;

    private String roomName;

    public RoomOperateMicCountApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomOperateMicCountApi setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }
}
