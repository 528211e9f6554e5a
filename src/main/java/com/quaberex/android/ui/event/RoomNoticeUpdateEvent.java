/*
 * Carries the room's new notice text in one final public field.
 */
package com.quaberex.android.ui.event;

/**
 * 房间公告更新
 */
public class RoomNoticeUpdateEvent {

    public final String notice;

    public RoomNoticeUpdateEvent(String notice) {
        this.notice = notice;
    }
}
