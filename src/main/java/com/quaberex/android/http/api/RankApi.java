/*
 * Requests a ranking list from "rank/list" using type, period, roomId and paging. Bean returns one
 * page for each period in DAILY, WEEKLY and MONTHLY. Each page is a RankBean of RankInfoBean
 * records, and each record has a user, a room, a position and a score.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.ui.bean.RoomBaseBean;

import java.util.List;

/**
 * desc   : 排行榜
 */
public final class RankApi implements IRequestApi {
    private String type; // 排行类型
    private String period; // 排行周期(DAILY 日榜/WEEKLY 周榜/MONTHLY 月榜)
    private String roomId; // 房间编号
    /**
     * Unlike the int paging in other requests, pageNo and pageSize are strings here, so callers
     * pass values such as "1" and "20".
     */
    private String pageNo; // 指定页码
    private String pageSize; // 分页大小

    @Override
    public String getApi() {
        return "rank/list";
    }

    public RankApi setPageNo(String pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public RankApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RankApi setType(String type) {
        this.type = type;
        return this;
    }

    public RankApi setPeriod(String period) {
        this.period = period;
        return this;
    }

    public RankApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public static final class Bean {
        /**
         * A period that is missing from the response leaves its field null, so callers must check
         * each field before reading records from it.
         */
        public RankBean DAILY;
        public RankBean WEEKLY;
        public RankBean MONTHLY;
    }

    public static final class RankBean {
        public int current;
        public int pages;
        public int size;
        public int total;
        public List<RankInfoBean> records;
    }

    public static final class RankInfoBean {
        public String id; // ID号
        public UserInfoApi.Bean user; // 用户信息
        public RoomBaseBean room; // 房间信息
        /**
         * position starts at -1, so a record whose response leaves out position reads -1 and not
         * 0.
         */
        public int position = -1; // 排名
        public long score; // 分数
    }
}
