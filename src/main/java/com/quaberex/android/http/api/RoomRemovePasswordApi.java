/*
 * Describes the room/password/delete request, which sends only the id of the room whose password
 * is removed.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomRemovePasswordApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/password/delete";
    }

    private String roomId;

    public RoomRemovePasswordApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
