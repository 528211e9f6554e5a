/*
 * Describes the room/operate-play-music request for a room, identified by both its id and its
 * name, set through chaining setters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomOperatePlayMusicApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/operate-play-music";
    }

    private String roomId;

    private String roomName;

    public RoomOperatePlayMusicApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomOperatePlayMusicApi setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }
}
