/*
 * Describes sending a gift from the gift backpack at gift-backpack/send-gift: the caller sets the
 * entry id, a room id, the receiver IDs and a quantity through chainable setters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class GiftBackpackSendApi implements IRequestApi {

    @Override
    public String getApi() {
        return "gift-backpack/send-gift";
    }
    
    private String id;
    private String roomId;
    private List<String> receiverIds;
    private String quantity;

    public GiftBackpackSendApi setId(String id) {
        this.id = id;
        return this;
    }

    public GiftBackpackSendApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /**
     * Keeps the given list reference, so later changes to the caller's list show up in this
     * request.
     */
    public GiftBackpackSendApi setReceiverIds(List<String> receiverIds) {
        this.receiverIds = receiverIds;
        return this;
    }

    public GiftBackpackSendApi setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }
}
