/*
 * Models the paged "user/visit/list" request. The caller sets the page number, page size, visitee
 * id and visitor id through chained setters, and the answer is a Bean page of
 * UserInfoApi.ResultBean records.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class UserVistorListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/visit/list";
    }

    /**
     * These paging fields are ints, so when left unset they are 0 rather than null.
     */
    private int pageNo;
    private int pageSize;
    private String visiteeId;
    private String visitorId;

    public UserVistorListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public UserVistorListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public UserVistorListApi setVisiteeId(String visiteeId) {
        this.visiteeId = visiteeId;
        return this;
    }

    public UserVistorListApi setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    /**
     * Wraps one page: records carries the UserInfoApi.ResultBean items, and the four int fields
     * carry the paging counters.
     */
    public final class Bean {
        public int pages;//	integer int32
        public List<UserInfoApi.ResultBean> records;
        public int total;//	integer int32
        public int size;//	integer int32
        public int current;//	integer int32
    }
}
