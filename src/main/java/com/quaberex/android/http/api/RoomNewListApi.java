/*
 * Describes the paged room/new-comer request, filtered by country code. pageNo and pageSize are
 * ints that stay 0 unless set, and no response type is declared here.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomNewListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/new-comer";
    }

    private String countryCode;
    private int pageSize;

    private int pageNo;

    public RoomNewListApi setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public RoomNewListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RoomNewListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }
}
