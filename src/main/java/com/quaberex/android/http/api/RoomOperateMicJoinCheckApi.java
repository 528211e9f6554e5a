/*
 * Describes the room/operate-mic-join-check request, which sends the room's id and name. Both are
 * set through setters that return this for chaining.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomOperateMicJoinCheckApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/operate-mic-join-check";
    }

    private String roomId;

    private String roomName;

    public RoomOperateMicJoinCheckApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomOperateMicJoinCheckApi setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }
}
