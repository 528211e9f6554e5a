/*
 * Holds the seat model that is synced as JSON through the room. Gson reads and writes userId under
 * the key "user", and status is compared against the three STATUS constants.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import com.google.gson.annotations.SerializedName;

public class TRTCVoiceRoomDef {

    /**
     * 麦位信息，以 JSON {"status":0,"mute":false,"user":"id"} 在房间里同步
     */
    public static class SeatInfo {
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;
        public static final int STATUS_CLOSE = 2;

        /**
         * 麦位状态：0 空闲，1 使用中，2 封闭
         */
        public int status;
        /**
         * 麦位是否被禁麦
         */
        public boolean mute;
        /**
         * 麦上成员Id，空闲时为 null
         */
        @SerializedName("user")
        public String userId;
    }
}
