package com.quaberex.android.ui.event;

/**
 * 金币余额变化，无数据
 */
public class UpdateCoinsEvent {
}
