/*
 * Describes the room/member/join request, which pairs a room id with a user id. Both setters
 * return this for chaining, and the empty Bean types a reply with no fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomMemberJoinApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/member/join";
    }

    private String roomId;
    private String userId;

    public RoomMemberJoinApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomMemberJoinApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public final class Bean {
    }
}
