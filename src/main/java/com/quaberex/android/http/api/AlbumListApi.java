/*
 * Describes a paged request for one user's album images, with a page wrapper and a per-image
 * record type for the response.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class AlbumListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/album/list";
    }

    /**
     * Page wrapper: current page number, page count, total count and the records of that page.
     */
    public final static class Bean {
        public int current;
        public int pages;
        public int total;
        public List<AlbumBean> records;
    }

    public static final class AlbumBean {
        public String createTime;
        public String id;
        public String imgDesc;
        public String imgName;
        public String imgUrl;
        public String thumbUrl;
        public String userId;
    }

    /**
     * Paging starts at page 1 with 9 entries per page; no setter here changes either value.
     */
    private int pageNo = 1;
    private int pageSize = 9;
    private String userId;

    public AlbumListApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
