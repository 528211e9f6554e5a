/*
 * Paged request for the medal list: pageNo and pageSize go out as parameters, and Bean describes
 * one page with its number, page count, size, total and MedalBean records.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.ui.bean.MedalBean;

import java.util.List;

public final class MedalListApi implements IRequestApi {
    /**
     * Both paging fields are ints and default to 0 when their setters are not called.
     */
    private int pageNo;    // 页码
    private int pageSize;  // 每页显示的数量

    @Override
    public String getApi() {
        return "badge/page";
    }

    public MedalListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public MedalListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Bean is a non-static inner class, so in Java each instance belongs to an enclosing
     * MedalListApi.
     */
    public final class Bean {
        public int current; // 当前页码
        public int pages;   // 总页码
        public int size;    // 页面大小
        public int total;   // 总记录数
        public List<MedalBean> records;  // 奖牌列表
    }
}
