/*
 * Builds a gift order sent to the "order/present" path. Shelf place, merchandise, wallet, unit
 * price, quantity, receivers, room and combo count are set through chained setters. Numeric values
 * such as price, quantity and comboCount are held as strings, so the caller formats them; for
 * example, quantity "5" and not 5. No response type is declared here.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 赠送礼物
 */
public final class OrderPresentApi implements IRequestApi {
    private String shelfPlace; // 货架位置
    private String merchandiseId; // 礼物 ID
    private String coinWalletId; // 钱包 ID
    private String price; // 礼物单价
    private String quantity; // 赠送数量
    private List<String> receiverIds; // 接收用户 IDs

    // 房间ID
    private String roomId;

    // 连击次数
    private String comboCount;

    @Override
    public String getApi() {
        return "order/present";
    }

    public OrderPresentApi setShelfPlace(String shelfPlace) {
        this.shelfPlace = shelfPlace;
        return this;
    }
    public OrderPresentApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
    /**
     * The list is stored by reference, not copied, so changes the caller makes to it before the
     * request is serialized show up in the request.
     */
    public OrderPresentApi setReceiverIds(List<String> receiverId) {
        this.receiverIds = receiverId;
        return this;
    }
    /**
     * The argument is named giftId, but it is stored in merchandiseId, and that is the name it is
     * sent under.
     */
    public OrderPresentApi setMerchandiseId(String giftId) {
        this.merchandiseId = giftId;
        return this;
    }
    public OrderPresentApi setCoinWalletId(String walletId) {
        this.coinWalletId = walletId;
        return this;
    }
    public OrderPresentApi setPrice(String price) {
        this.price = price;
        return this;
    }
    public OrderPresentApi setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }
    public OrderPresentApi setComboCount(String comboCount) {
        this.comboCount = comboCount;
        return this;
    }
}
