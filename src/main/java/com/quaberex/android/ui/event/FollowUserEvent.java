package com.quaberex.android.ui.event;

/**
 * 关注/取关用户后刷新，无数据
 */
public class FollowUserEvent {
}
