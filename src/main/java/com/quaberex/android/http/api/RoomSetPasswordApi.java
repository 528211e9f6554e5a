/*
 * Updates a room's password through room/settings/update, the same path the general settings
 * request uses, and sends only roomId, settingsId and passwordMd5.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 房间密码设置
 */
public final class RoomSetPasswordApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/settings/update";
    }

    private String roomId;

    public RoomSetPasswordApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /**
     * Holds the password digest the caller supplies; no hashing happens here.
     */
    private String passwordMd5;

    public RoomSetPasswordApi setPasswordMd5(String passwordMd5) {
        this.passwordMd5 = passwordMd5;
        return this;
    }

    private String settingsId;

    public RoomSetPasswordApi setSettingsId(String settingsId) {
        this.settingsId = settingsId;
        return this;
    }

    public final class Bean {
    }
}
