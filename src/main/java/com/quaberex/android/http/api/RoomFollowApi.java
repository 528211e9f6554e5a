/*
 * Describes the room/follow request for one room id. Its empty Bean marks a reply with no fields
 * read.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomFollowApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/follow";
    }

    private String roomId;

    public RoomFollowApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public final class Bean {

    }

}
