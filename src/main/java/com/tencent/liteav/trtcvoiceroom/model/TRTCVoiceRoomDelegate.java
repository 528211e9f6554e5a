/*
 * Receives room events: a custom message with its command, content and sender, and the whole seat
 * list after a seat change.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXUserInfo;

import java.util.List;

/**
 * 房间事件：其他成员发来的自定义消息和麦位变化
 */
public interface TRTCVoiceRoomDelegate {

    void onRecvRoomCustomMsg(String cmd, String message, TXUserInfo userInfo);

    void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);
}
