package com.quaberex.android.ui.event;

/**
 * 勋章佩戴变化，无数据
 */
public class UpdateMedalEvent {
}
