/*
 * Describes a kick from a room: which room, which user, and that user's nickname. All three fields
 * are final and are set together by the constructor, so an event never changes after it is
 * created.
 */
package com.quaberex.android.ui.event;

/**
 * 房间踢人：也是 IM 自定义消息 kickUserRoom 的内容
 */
public class RoomKickUserEvent {

    private final String roomId;
    private final String userId;
    private final String nick;

    public RoomKickUserEvent(String roomId, String userId, String nick) {
        this.roomId = roomId;
        this.userId = userId;
        this.nick = nick;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }
}
