package com.quaberex.android.ui.event;

/**
 * 房间背景主题更新：也是 IM 自定义消息 updateRoomBackground 的内容
 */
public class RoomThemeUpdateEvent {

    public String roomId;
    public String themeUrl;
}
