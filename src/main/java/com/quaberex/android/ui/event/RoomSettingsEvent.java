/*
 * Carries only the id of the room whose settings changed, in one final public field.
 */
package com.quaberex.android.ui.event;

/**
 * 房间设置更新：IM 自定义消息 updateRoomSettingsMsg 的内容
 */
public class RoomSettingsEvent {

    public final String roomId;

    public RoomSettingsEvent(String roomId) {
        this.roomId = roomId;
    }
}
