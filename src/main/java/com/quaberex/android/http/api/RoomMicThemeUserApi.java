/*
 * Describes the mic-theme/use request, whose only parameter is the type string set through the
 * chaining setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomMicThemeUserApi implements IRequestApi {

    @Override
    public String getApi() {
        return "mic-theme/use";
    }

    private String type;


    public RoomMicThemeUserApi setType(String type) {
        this.type = type;
        return this;
    }

    public final class Bean {

    }
}
