/*
 * Creates a room; the request has no parameters and supplies only the "room/create" path.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 创建房间
 */
public final class RoomCreateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/create";
    }
}
