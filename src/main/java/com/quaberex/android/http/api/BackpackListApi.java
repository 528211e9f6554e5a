/*
 * Describes a request to backpack/list, filtered by user ID and top-level category name; both
 * setters return this instance, so they can be chained in any order.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class BackpackListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "backpack/list";
    }

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 一级分类名称
     */
    private String categoryName;

    public BackpackListApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public BackpackListApi setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }
}
