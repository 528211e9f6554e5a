/*
 * Paged blacklist of a room, using roomId, pageNo and pageSize. Bean describes one page whose
 * records are RoomBlockedBean entries. Each entry pairs the blocked user's id, nickname, code,
 * lucky number and avatar with the same fields for the operator who blocked them.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 黑名单列表
 */
public final class RoomBlacklistApi implements IRequestApi {
    private String roomId;
    private int pageNo;
    private int pageSize;

    @Override
    public String getApi() {
        return "room/blacklist";
    }

    public RoomBlacklistApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomBlacklistApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public RoomBlacklistApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    /**
     * Bean is a non-static inner class, while RoomBlockedBean is static, so only RoomBlockedBean
     * can be created without an enclosing RoomBlacklistApi.
     */
    public final class Bean {
        public int current; // 当前页码
        public int pages; // 总页码
        public int size; // 页面大小
        public int total; // 总记录数
        public List<RoomBlockedBean> records; // 用户列表
    }

    public static class RoomBlockedBean {
        /**
         * id is a separate field from userId; the user's own identifier is userId.
         */
        public String id;
        public String userId;
        public String nickname;
        public String code;
        public String luckyNumber;
        public String avatar;
        public String operatorUserId;
        public String operatorNickname;
        public String operatorCode;
        public String operatorLuckyNumber;
        public String operatorAvatar;
    }
}
