/*
 * Describes the room/info request. The caller chains setRoomId and setOwnerCode, and either field
 * left unset stays null when the request is built.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/info";
    }
    private String roomId;

    private String ownerCode;

    public RoomInfoApi setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
        return this;
    }

    public RoomInfoApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
