/*
 * Pages through user/blacklist, sending pageNo and pageSize. The records are plain user profiles,
 * and current, pages, size and total describe the page.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 查询用户黑名单列表
 */
public final class UserBlacklistApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/blacklist";
    }

    /**
     * pageNo and pageSize stay 0 if their setters are not called.
     */
    private int pageNo;

    public UserBlacklistApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    private int pageSize;

    public UserBlacklistApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public final class Bean {
        public int current;
        public List<UserInfoApi.Bean> records;
        public int pages;
        public int size;
        public int total;
    }
}
