/*
 * Pages through the system blacklist at user/system-blacklist/list. The response Bean holds paging
 * counters and records, and each record pairs a blacklist entry with the user's profile.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 查询黑名单列表
 */
public final class UserBanlistApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/system-blacklist/list";
    }

    private int pageNo;

    /**
     * type starts as BASIC and has no setter, so every request sends that value.
     */
    private String type = "BASIC";
    public UserBanlistApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    private int pageSize;

    public UserBanlistApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public final class Bean {
        public int current;
        public int pages;
        public int size;
        public int total;

        public List<BlackBean>records;
    }

    /**
     * One record: blacklist carries the entry's id, its expiry and update times and the user id,
     * and user carries the profile.
     */
    public final class BlackBean {
        public BlackItemBean blacklist;
        public UserInfoApi.Bean user;
    }
    public final class BlackItemBean {
        public String expireTime;
        public int id;
        public String updatedTime;
        public String userId;
    }
}
