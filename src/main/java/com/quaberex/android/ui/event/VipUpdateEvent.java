package com.quaberex.android.ui.event;

/**
 * VIP页面切换，无数据
 */
public class VipUpdateEvent {
}
