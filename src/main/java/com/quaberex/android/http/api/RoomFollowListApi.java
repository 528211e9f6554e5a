/*
 * Describes a paged room/followed request. The caller sets pageNo and pageSize, which stay 0 if
 * never set.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class RoomFollowListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/followed";
    }


    private int pageSize;

    private int pageNo;

    public RoomFollowListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RoomFollowListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    /**
     * Page of followed rooms whose records reuse RoomRecommendApi.RoomListBean, so these items
     * have the same shape as recommended rooms.
     */
    public final static class Bean {
        public int current;
        public List<RoomRecommendApi.RoomListBean> records;
        public int size;
        public int total;
        public int pages;
    }
}
