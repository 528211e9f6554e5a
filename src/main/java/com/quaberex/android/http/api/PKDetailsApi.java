/*
 * Requests the PK details of a room by roomId. Bean holds two lists of PkRoomDetailsBean, one for
 * the inviting side and one for the invited side, along with the PK record id, its times and its
 * status. Each room lists its score and its users as PkRoomUsersBean entries.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class PKDetailsApi implements IRequestApi {
    private String roomId;

    @Override
    public String getApi() {
        return "between-room/pk/details";
    }

    public PKDetailsApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public class Bean {
        public List<PkRoomDetailsBean> sendDetails; // 主动邀请
        public List<PkRoomDetailsBean> acceptDetails; // 被邀请方
        public String pkId; // PK记录id
        public String waitTime; // 等待时间
        public String pkTime; // PK时间
        public String status; // PK状态
    }

    public class PkRoomDetailsBean {
        public String roomId;
        public String roomCode;
        public String roomName;
        public String roomCoverUrl;
        /**
         * Scores here and in PkRoomUsersBean are strings, so they must be parsed before they can
         * be compared or summed.
         */
        public String score;// 积分
        public List<PkRoomUsersBean> pkUsers;
    }
    public class PkRoomUsersBean {
        public String id;// 用户UID
        public int position;// 麦上位置
        public String score;// 贡献值
    }
}
