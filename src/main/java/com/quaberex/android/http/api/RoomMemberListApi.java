/*
 * Describes a room/room-members-page request that sends a room id and a page size, and the page of
 * members it returns. Each MemberBean carries the member's profile fields, role and room, plus a
 * nested user info bean.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.quaberex.support.sources.types.SuperVipLevel;

import java.util.List;

public final class RoomMemberListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/room-members-page";
    }

    private String roomId;
    private int pageSize;

    public RoomMemberListApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomMemberListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Page wrapper; toString prints only the records list.
     */
    public final static class Bean {
        public int current;
        public List<MemberBean> records;
        public int size;
        public int total;
        public int pages;

        @Override
        public String
        toString() {
            return "Bean{" +
                    ", items=" + records +
                    '}';
        }
    }

    public final static class MemberBean {
        public String gender;
        public String luckyNumber;
        public int vipLevel;

        /**
         * Defaults to 0, so getSuperVip has a level number to look up even when none is assigned.
         */
        public int svipLevel = 0;

        public String avatar;
        public String nickname;
        public String role;
        public String roomId;
        public String userCode;
        public String userId;
        public UserInfoApi.Bean userInfo;

        /**
         * Maps the numeric svipLevel to a SuperVipLevel through the companion's valueOf lookup.
         */
        public SuperVipLevel getSuperVip() {
            return SuperVipLevel.Companion.valueOf(svipLevel);
        }
    }
}
