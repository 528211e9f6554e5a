/*
 * Names the room, and the user in it whose rights changed, in two final public fields.
 */
package com.quaberex.android.ui.event;

/**
 * 房间用户权限变化：IM 自定义消息 updateRoomUserRightsMsg 的内容
 */
public class UserInfoEvent {

    public final String roomId;
    public final String userId;

    public UserInfoEvent(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
