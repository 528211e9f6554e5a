package com.quaberex.android.ui.event;

/**
 * 好友列表变化，无数据
 */
public class FriendUpdateEvent {
}
