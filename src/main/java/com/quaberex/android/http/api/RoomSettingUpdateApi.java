/*
 * Builds a room settings update for room/settings/update. It has string fields such as settingsId,
 * roomId, passwordMd5, announcement, micCount and micRole, plus five permission flags. Each setter
 * returns this, so a caller can set only what changes in one chain. The flags are public and start
 * at true, so a request built without touching them sends every permission as allowed.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 更新房间设置
 */
public final class RoomSettingUpdateApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/settings/update";
    }

    public RoomSettingUpdateApi setSettingsId(String settingsId) {
        this.settingsId = settingsId;
        return this;
    }

    private String settingsId;
    private String roomId;

    public RoomSettingUpdateApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    private String passwordMd5;

    public RoomSettingUpdateApi setPasswordMd5(String passwordMd5) {
        this.passwordMd5 = passwordMd5;
        return this;
    }

    private String announcement;

    public RoomSettingUpdateApi setAnnouncement(String announcement) {
        this.announcement = announcement;
        return this;
    }

    /**
     * micCount is carried as a string, for example "8" rather than 8.
     */
    private String micCount;

    public RoomSettingUpdateApi setMicCount(String micCount) {
        this.micCount = micCount;
        return this;
    }

    /**
     * The flag fields are public, so code can also write them directly. setAllowAdminMusic writes
     * allowAdminMusic and setAllowMessage writes allowMessage, though each method sits next to the
     * other's field.
     */
    public boolean allowMessage = true;

    public RoomSettingUpdateApi setAllowAdminMusic(boolean allowAdminMusic) {
        this.allowAdminMusic = allowAdminMusic;
        return this;
    }

    public boolean allowAdminMusic = true;

    public RoomSettingUpdateApi setAllowMessage(boolean allowMessage) {
        this.allowMessage = allowMessage;
        return this;
    }

    private String micRole;

    public RoomSettingUpdateApi setMicRole(String micRole) {
        this.micRole = micRole;
        return this;
    }

    public boolean allowAdminLudo = true;

    public RoomSettingUpdateApi setAllowAdminLudo(boolean allowAdminLudo) {
        this.allowAdminLudo = allowAdminLudo;
        return this;
    }

    public boolean allowAdminYoutube = true;

    public RoomSettingUpdateApi setAllowAdminYoutube(boolean allowAdminYoutube) {
        this.allowAdminYoutube = allowAdminYoutube;
        return this;
    }

    public boolean allowAdminBetweenRoomPk = true;

    public RoomSettingUpdateApi setAllowAdminBetweenRoomPk(boolean allowAdminBetweenRoomPk) {
        this.allowAdminBetweenRoomPk = allowAdminBetweenRoomPk;
        return this;
    }

    public final class Bean {
    }
}
