/*
 * Requests the merchandise list for one category; setCategory keeps the whole CategoryBean as the
 * category parameter rather than a bare ID.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.ui.bean.CategoryBean;

public final class MerchandiseListApi implements IRequestApi {
    private CategoryBean category;

    @Override
    public String getApi() {
        return "merchandise/list";
    }

    public MerchandiseListApi setCategory(CategoryBean category) {
        this.category = category;
        return this;
    }
}
