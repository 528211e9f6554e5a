/*
 * Request for the rocket reward endpoint: the caller sets a room id and a level through chained
 * setters, and the request goes to the path task/rocket/reward.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 火箭奖励
 */
public final class RoomRocketRewardApi implements IRequestApi {
    @Override
    public String getApi() {
        return "task/rocket/reward";
    }

    private String roomId;

    public RoomRocketRewardApi setLevel(String level) {
        this.level = level;
        return this;
    }

    private String level;

    public RoomRocketRewardApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /**
     * Shape of one reward entry in the response; rank is an int, while duration and value arrive
     * as strings.
     */
    public final class Bean {
        public String contentUrl;
        public String coverUrl;
        public String duration;
        public String previewUrl;
        public int rank;
        public String type;
        public String userId;
        public String value;
    }
}
