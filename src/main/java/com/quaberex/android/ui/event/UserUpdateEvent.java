package com.quaberex.android.ui.event;

/**
 * 用户资料变化，无数据
 */
public class UserUpdateEvent {
}
