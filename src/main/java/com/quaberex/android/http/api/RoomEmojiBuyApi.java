/*
 * Describes the emoji/buyEmoji request, whose only parameter is the emoji id set through the
 * chaining setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomEmojiBuyApi implements IRequestApi {

    @Override
    public String getApi() {
        return "emoji/buyEmoji";
    }

    private String id;

    public RoomEmojiBuyApi setId(String id) {
        this.id = id;
        return this;
    }
}
