/*
 * Sends a red envelope into a room, with amount and count passed as strings. ResultBean describes
 * the envelope that was created: its totals, claim counts, expiry and state flags. Each entry in
 * claimedRedEnvelopes pairs a claim record with the receiver's full user info.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 获取发送红包接口
 */
public final class RedEnvelopeSendApi implements IRequestApi {
    // 发送房间ID
    private String roomId;
    // 发送金额
    private String amount;
    // 打开数量
    private String count;

    @Override
    public String getApi() {
        return "red-envelope/room/send";
    }

    public String getAmount() {return amount;}

    /**
     * The amount is sent as a string, but it comes back in ResultBean as an int, so callers
     * convert it in both directions.
     */
    public RedEnvelopeSendApi setAmount(String amount) {this.amount = amount;return this;}

    public String getCount() {return count;}

    public RedEnvelopeSendApi setCount(String count) {this.count = count;return this;}

    public String getRoomId() {return roomId;}

    public RedEnvelopeSendApi setRoomId(String roomId) {this.roomId = roomId;return this;}

    /**
     * ResultBean is a non-static inner class; boolean flags missing from the response read false,
     * and counts read 0.
     */
    public class ResultBean {
        /**
         * 红包ID
         */
        public String id;
        /**
         * 金额
         */
        public int amount;
        /**
         * 发送者
         */
        public UserInfoApi.Bean sender;
        /**
         * 红包过期时间戳
         */
        public long expireTime;
        /**
         * 打开数量
         */
        public int totalCount;
        /**
         * 总金额
         */
        public int totalAmount;
        /**
         * 已领取的红包数量
         */
        public int claimedCount;
        /**
         * 是否已领取
         */
        public boolean claimed;
        /**
         * 是否已过期
         */
        public boolean expired;
        /**
         * 是否全部领取完
         */
        public boolean allClaimed;
        /**
         * 已领取的详情
         */
        public List<RedEnvelopeReceiveDetailBean> claimedRedEnvelopes;
    }

    /**
     * One claim record: the amount claimed, when it was claimed, the envelope it came from, and
     * the receiver's id and code.
     */
    public static class RedEnvelopeDetailBean{
        public String id;
        public int amount;
        public long claimedTime;
        public String redEnvelopeId;
        public String receiverId;
        public String receiverCode;
    }

    /**
     * Wraps a claim record in item, together with the receiver's UserInfoApi.Bean, so a list can
     * show the profile next to the amount.
     */
    public static class RedEnvelopeReceiveDetailBean{
        public RedEnvelopeDetailBean item;
        public UserInfoApi.Bean receiver;
    }
}
