/*
 * Fetches the product list from sku/list, filtered by the platform passed to the chained setter.
 * Each Bean item gives id, name, value, description, display price and an int selected flag.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 商品列表
 */
public final class WalletSkuListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sku/list";
    }


    private String platform;

    public WalletSkuListApi setPlatform(String zone) {
        platform = zone;
        return this;
    }

    public class Bean {
        public String id;
        public String name;
        public String value;
        //说明
        public String description;
        //显示价格
        public String price;
        //是否选中
        public int selected;
    }
}
