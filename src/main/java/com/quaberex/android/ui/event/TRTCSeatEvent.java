/*
 * Carries the local seat's mute state in one mutable public boolean, which is false until set.
 */
package com.quaberex.android.ui.event;

/**
 * 自己麦位的静音状态变化
 */
public class TRTCSeatEvent {

    public boolean mute;
}
