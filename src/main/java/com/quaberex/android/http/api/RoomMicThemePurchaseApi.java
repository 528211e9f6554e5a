/*
 * Describes the mic-theme/purchase request: the theme id plus a durationType string chosen by the
 * caller, both set through chaining setters. The empty Bean types a reply with no fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomMicThemePurchaseApi implements IRequestApi {

    @Override
    public String getApi() {
        return "mic-theme/purchase";
    }

    private String id;

    private String durationType;

    public RoomMicThemePurchaseApi setDurationType(String durationType) {
        this.durationType = durationType;
        return this;
    }

    public RoomMicThemePurchaseApi setId(String id) {
        this.id = id;
        return this;
    }

    public final class Bean {

    }
}
