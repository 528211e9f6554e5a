/*
 * Pages through user/idols, the counterpart of the user/fans list. It sends pageNo and pageSize
 * and reads the same page shape: current, pages, size, total and a records list of user profiles.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 获取偶像列表
 */
public final class UserIdolListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/idols";
    }

    private int pageNo;

    public UserIdolListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    private int pageSize;

    public UserIdolListApi setPageSize(int pageSize) {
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
