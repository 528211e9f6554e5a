/*
 * Parameterless request whose only job is to supply the emoji/list path.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomEmojiPanelApi implements IRequestApi {

    @Override
    public String getApi() {
        return "emoji/list";
    }
}
