/*
 * Pairs a fixed room id with settings that are attached afterwards through setSettings. Until that
 * call, getSettings returns null, so subscribers must allow for missing settings.
 */
package com.quaberex.android.ui.event;

import com.quaberex.android.ui.bean.RoomSettingsBean;

/**
 * 房主本地修改的房间设置
 */
public class RoomOwnerLocalSettingsEvent {

    private final String roomId;
    private RoomSettingsBean settings;

    public RoomOwnerLocalSettingsEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public RoomSettingsBean getSettings() {
        return settings;
    }

    public void setSettings(RoomSettingsBean settings) {
        this.settings = settings;
    }
}
