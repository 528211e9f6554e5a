/*
 * Carries one immutable flag telling subscribers whether a room was followed or unfollowed.
 */
package com.quaberex.android.ui.event;

/**
 * 关注(true)/取关(false)房间
 */
public class FollowRoomEvent {

    public final boolean follow;

    public FollowRoomEvent(boolean follow) {
        this.follow = follow;
    }
}
