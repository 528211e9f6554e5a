/*
 * Fetches a single ranking entry, identified by id within a type and a period, from the
 * "rank/item" path; no response type is declared here.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 指定排行信息
 */
public final class RankItemApi implements IRequestApi {
    private String type; // 排行类型
    private String period; // 排行周期
    private String id; // 排行ID

    @Override
    public String getApi() {
        return "rank/item";
    }

    public RankItemApi setType(String type) {
        this.type = type;
        return this;
    }
    public RankItemApi setPeriod(String period) {
        this.period = period;
        return this;
    }
    public RankItemApi setId(String id) {
        this.id = id;
        return this;
    }

}
