/*
 * Requests the rooms with a PK in progress, sending roomCode as the only parameter.
 * PkRoomInProgressBean is the shape of each room: its ID, code, name and cover URL.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class PKInProgressRoomsApi implements IRequestApi {
    private String roomCode;

    @Override
    public String getApi() {
        return "between-room/pk/in-progress/rooms";
    }

    public PKInProgressRoomsApi setRoomCode(String roomCode) {
        this.roomCode = roomCode;
        return this;
    }

    public class PkRoomInProgressBean {
        public String roomId;
        public String roomCode;
        public String roomName;
        public String roomCoverUrl;
    }
}
