/*
 * Sends a gift in a room through room/sendGift, carrying the room id, the gift id, the gift count
 * and a list of receiver ids.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 发送礼物
 */
public final class RoomSendGiftApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/sendGift";
    }

    public RoomSendGiftApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public RoomSendGiftApi setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    private String giftId;

    /**
     * giftNum is a string, so a count such as 10 is passed as "10".
     */
    public RoomSendGiftApi setGiftNum(String giftNum) {
        this.giftNum = giftNum;
        return this;
    }

    private String giftNum;

    private List<String> receiverIds;

    /**
     * This setter fills receiverIds and stores the list reference as passed.
     */
    public RoomSendGiftApi setDescription(List<String> receiverIds) {
        this.receiverIds = receiverIds;
        return this;
    }


    public final class Bean {


    }
}
