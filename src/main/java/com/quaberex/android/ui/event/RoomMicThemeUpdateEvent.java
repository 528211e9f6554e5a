/*
 * Carries a room id and a theme type in two mutable public fields, with no constructor.
 */
package com.quaberex.android.ui.event;

/**
 * 麦位主题更新
 */
public class RoomMicThemeUpdateEvent {

    public String roomId;
    public String themeType;
}
