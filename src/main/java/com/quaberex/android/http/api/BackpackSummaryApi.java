/*
 * Describes a request to backpack/summary for one user and a list of category pairs; the response
 * groups BackpackBean items into frame, gift and ride lists.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.ui.bean.BackpackBean;

import java.util.List;

public final class BackpackSummaryApi implements IRequestApi {

    @Override
    public String getApi() {
        return "backpack/summary";
    }

    public static class ResultBean {
        public List<BackpackBean> frame;
        public List<BackpackBean> gift;
        public List<BackpackBean> ride;

    }

    /**
     * One category filter entry, given as a first-level and second-level name pair; callers build
     * a list of these for setCategories.
     */
    public static class CategoryBean {
        public String level1Name;
        public String level2Name;
    }

    /**
     * 用户ID
     */
    private String userId;

    private List<CategoryBean> categories;

    public BackpackSummaryApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Keeps the caller's list reference as given rather than a copy.
     */
    public BackpackSummaryApi setCategories(List<CategoryBean> categories) {
        this.categories = categories;
        return this;
    }
}
