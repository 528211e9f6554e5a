/*
 * Describes the room/reward request for one room id. Its Bean returns totalReward as a long.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomRewardApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/reward";
    }

    private String roomId;

    public RoomRewardApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public final class Bean {

        public long totalReward;

    }
}
