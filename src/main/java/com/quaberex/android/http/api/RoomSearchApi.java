/*
 * Searches home/search by a luckNum string with paging, and describes each hit as a Bean that
 * pairs a room record with a user record. Setters chain on the same instance, so one object can be
 * configured in a single expression. Both nested types override toString to print every field,
 * which helps when logging search results.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 搜索房间和用户
 */
public final class RoomSearchApi implements IRequestApi {
    @Override
    public String getApi() {
        return "home/search";
    }

    public RoomSearchApi setLuckNum(String luckNum) {
        this.luckNum = luckNum;
        return this;
    }

    private String luckNum;
    /**
     * pageSize and pageNo are ints and stay 0 when their setters are not called.
     */
    private int pageSize;
    private int pageNo;


    public RoomSearchApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RoomSearchApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public static final class Bean {

        /**
         * toString joins these fields by string concatenation, so a null one prints as null rather
         * than throwing.
         */
        public RoomInfoBean roomInfoResponse;
        public UserInfoApi.Bean userInfoResponse;

        @Override
        public String toString() {
            return "Bean{" +
                    "roomInfoResponse=" + roomInfoResponse +
                    ", userInfoResponse=" + userInfoResponse +
                    '}';
        }

        /**
         * Room record nested in a search hit; id, familyId and onlineNum are ints, and the other
         * fields are strings.
         */
        public static class RoomInfoBean {

            public int id;
            public String luckNum;
            public String icon;
            public String name;
            public String cover;
            public String subjectSvg;
            public String subjectMp4;
            public String type;
            public String ownerId;
            public int familyId;
            public String lockPwd;
            public String status;
            public int onlineNum;

            @Override
            public String toString() {
                return "RoomInfoBean{" +
                        "id=" + id +
                        ", luckNum='" + luckNum + '\'' +
                        ", icon='" + icon + '\'' +
                        ", name='" + name + '\'' +
                        ", cover='" + cover + '\'' +
                        ", subjectSvg='" + subjectSvg + '\'' +
                        ", subjectMp4='" + subjectMp4 + '\'' +
                        ", type='" + type + '\'' +
                        ", ownerId='" + ownerId + '\'' +
                        ", familyId=" + familyId +
                        ", lockPwd='" + lockPwd + '\'' +
                        ", status='" + status + '\'' +
                        ", onlineNum=" + onlineNum +
                        '}';
            }
        }

    }
}
