/*
 * Purchase order for a quantity of one merchandise item paid from a given coin wallet. All four
 * parameters are strings set through chained setters, such as price "100" and quantity "3". No
 * response type is declared here.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 购买商品
 */
public final class OrderPurchaseApi implements IRequestApi {
    private String merchandiseId; // 商品编号
    private String coinWalletId; // 钱包ID
    private String price; // 商品单价
    private String quantity; // 购买数量

    @Override
    public String getApi() {
        return "order/purchase";
    }

    public OrderPurchaseApi setMerchandiseId(String merchandiseId) {
        this.merchandiseId = merchandiseId;
        return this;
    }
    public OrderPurchaseApi setCoinWalletId(String coinWalletId) {
        this.coinWalletId = coinWalletId;
        return this;
    }
    public OrderPurchaseApi setPrice(String price) {
        this.price = price;
        return this;
    }
    public OrderPurchaseApi setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }
}
