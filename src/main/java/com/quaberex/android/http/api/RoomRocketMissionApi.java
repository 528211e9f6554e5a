/*
 * Describes the task/rocket/list request for one room and the shapes of its reply. The reply Bean
 * holds the reward items, the current rocket task and the top users. Task scores and status arrive
 * as strings, while the level is an int.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class RoomRocketMissionApi implements IRequestApi {

    @Override
    public String getApi() {
        return "task/rocket/list";
    }

    private String roomId;

    public RoomRocketMissionApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public final class Bean {

        public List<RocketRewardItemProductBean> rewards;

        public RocketTaskBean task;

        public List<RocketRankBean> top3Users;



    }

    public final class RocketTaskBean {

        public String currentScore;


        public int level;


        public String levelScore;


        public String status;
    }

    public final class RocketRankBean {

        public String avatar;

        public String code;

        public String id;

        public String nickname;

    }

    /**
     * One reward entry: rank is an int, and the remaining fields, value and duration included, are
     * strings.
     */
    public final class RocketRewardItemProductBean {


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
