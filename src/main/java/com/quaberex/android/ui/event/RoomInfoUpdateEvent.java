/*
 * Bundles a room's new name and cover in two final fields that the constructor sets once and
 * subscribers read through getters.
 */
package com.quaberex.android.ui.event;

/**
 * 房间名称和封面更新
 */
public class RoomInfoUpdateEvent {

    private final String roomName;
    private final String roomCover;

    public RoomInfoUpdateEvent(String roomName, String roomCover) {
        this.roomName = roomName;
        this.roomCover = roomCover;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomCover() {
        return roomCover;
    }
}
