/*
 * Describes the room/exit request, which carries only the id of the room being left.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomExitApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/exit";
    }

    private String roomId;

    public RoomExitApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
