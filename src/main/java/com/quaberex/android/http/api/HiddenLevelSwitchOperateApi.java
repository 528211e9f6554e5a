/*
 * Describes a request to user-hide-level/operate-switch that sends a type string and a boolean
 * status; the response Bean has no fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class HiddenLevelSwitchOperateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user-hide-level/operate-switch";
    }

    private String type;
    /**
     * A primitive boolean, so status is sent as false until setStatus is called.
     */
    private boolean status;

    public HiddenLevelSwitchOperateApi setType(String type) {
        this.type = type;
        return this;
    }

    public HiddenLevelSwitchOperateApi setStatus(boolean status) {
        this.status = status;
        return this;
    }

    public static class Bean {
    }
}
