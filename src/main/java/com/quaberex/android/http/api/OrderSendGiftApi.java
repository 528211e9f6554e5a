/*
 * Sends gifts through the "order/send-and-draw" path with the same order fields as OrderPresentApi
 * plus the list of user IDs on mic. Every value is set through chained setters, and numbers such
 * as price, quantity and comboCount are held as strings. The nested Bean is the response, with a
 * success flag and an int named multiple.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

// 赠送礼物
public final class OrderSendGiftApi implements IRequestApi {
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
    private List<String> userIdsOnMic; // 麦上用户ID

    @Override
    public String getApi() {
        return "order/send-and-draw";
    }

    public OrderSendGiftApi setShelfPlace(String shelfPlace) {
        this.shelfPlace = shelfPlace;
        return this;
    }
    public OrderSendGiftApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
    /**
     * Like userIdsOnMic, the receiver list is kept by reference, so edits the caller makes to it
     * before the request is sent change what is sent.
     */
    public OrderSendGiftApi setReceiverIds(List<String> receiverId) {
        this.receiverIds = receiverId;
        return this;
    }
    /**
     * The giftId argument is stored in merchandiseId and goes out under that name.
     */
    public OrderSendGiftApi setMerchandiseId(String giftId) {
        this.merchandiseId = giftId;
        return this;
    }
    public OrderSendGiftApi setCoinWalletId(String walletId) {
        this.coinWalletId = walletId;
        return this;
    }
    public OrderSendGiftApi setPrice(String price) {
        this.price = price;
        return this;
    }
    public OrderSendGiftApi setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }
    public OrderSendGiftApi setComboCount(String comboCount) {
        this.comboCount = comboCount;
        return this;
    }

    public OrderSendGiftApi setUserIdsOnMic(List<String> userIdsOnMic) {
        this.userIdsOnMic = userIdsOnMic;
        return this;
    }

    /**
     * Bean is a non-static inner class; when the response leaves out its fields, success reads
     * false and multiple reads 0.
     */
    public final class Bean {
        public boolean success;
        public int multiple;
    }
}
