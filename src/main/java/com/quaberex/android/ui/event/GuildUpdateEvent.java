package com.quaberex.android.ui.event;

/**
 * 公会信息变化，无数据
 */
public class GuildUpdateEvent {
}
