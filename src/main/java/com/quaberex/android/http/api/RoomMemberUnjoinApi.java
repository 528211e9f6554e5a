/*
 * Describes the room/member/quit request, the path paired with joining. It sends a room id and a
 * user id, and the empty Bean types a reply with no fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomMemberUnjoinApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/member/quit";
    }

    private String roomId;
    private String userId;

    public RoomMemberUnjoinApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomMemberUnjoinApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public final class Bean {
    }
}
