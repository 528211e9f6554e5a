/*
 * Wraps one rank record in a final field that subscribers read through getData; the event has no
 * setter.
 */
package com.quaberex.android.ui.event;

import com.quaberex.android.http.api.RankApi;

/**
 * 自己的排行信息
 */
public class RankItemEvent {

    private final RankApi.RankInfoBean data;

    public RankItemEvent(RankApi.RankInfoBean data) {
        this.data = data;
    }

    public RankApi.RankInfoBean getData() {
        return data;
    }
}
