/*
 * Posts to room/operate-mic-forbid with a room id and a room name, each set through a chaining
 * setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomOperateMicMuteApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/operate-mic-forbid";
    }

    private String roomId;

    private String roomName;

    public RoomOperateMicMuteApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomOperateMicMuteApi setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }
}
