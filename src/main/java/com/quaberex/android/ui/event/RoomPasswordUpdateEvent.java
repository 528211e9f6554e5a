/*
 * Carries the room's status text after it is locked or unlocked, in one final field.
 */
package com.quaberex.android.ui.event;

/**
 * 房间上锁/解锁后的房间状态
 */
public class RoomPasswordUpdateEvent {

    public final String status;

    public RoomPasswordUpdateEvent(String status) {
        this.status = status;
    }
}
