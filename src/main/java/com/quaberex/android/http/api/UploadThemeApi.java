/*
 * Submits a custom room theme to room/theme/customize with a room id, a title and a theme URL.
 * Only the URL string is carried, not the image data.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 上传自定义主题
 */
public final class UploadThemeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "room/theme/customize";
    }

    public UploadThemeApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public UploadThemeApi setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
        return this;
    }

    public UploadThemeApi setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
        return this;
    }

    private String roomId;
    private String themeTitle;
    private String themeUrl;
}
