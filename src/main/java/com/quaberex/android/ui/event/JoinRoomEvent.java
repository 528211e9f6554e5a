/*
 * Carries one immutable flag saying whether the user joined or left the room's members.
 */
package com.quaberex.android.ui.event;

/**
 * 加入(true)/退出(false)房间成员
 */
public class JoinRoomEvent {

    public final boolean join;

    public JoinRoomEvent(boolean join) {
        this.join = join;
    }
}
