/*
 * Applies a theme to a room by sending roomId and themeId to room/theme/set; both are set through
 * chained setters and stay null until set.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 设置房间主题
 */
public final class RoomSetThemeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/theme/set";
    }

    public RoomSetThemeApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String roomId;

    public RoomSetThemeApi setThemeId(String themeId) {
        this.themeId = themeId;
        return this;
    }

    private String themeId;
}
