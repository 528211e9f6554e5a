/*
 * Describes the room/delete request. Callers chain setRoomId and setOwnerCode, and each setter
 * returns this. The empty Bean gives the reply a type with no fields to read.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomDeleteApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/delete";
    }
    private String roomId;

    private String ownerCode;


    public RoomDeleteApi setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
        return this;
    }

    public RoomDeleteApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public final class Bean {

    }
}
