/*
 * Holds the result callback that room actions report through, where code 0 means success.
 */
package com.tencent.liteav.trtcvoiceroom.model;

public class TRTCVoiceRoomCallback {
    /**
     * 通用回调：code 为 0 表示成功
     */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
