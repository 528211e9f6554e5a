/*
 * Describes a request to backpack/wear that sends two ids, one in wearingId and one in toWearId,
 * each set by its own chainable setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class BackpackSetApi implements IRequestApi {

    @Override
    public String getApi() {
        return "backpack/wear";
    }

    private String wearingId;

    private String toWearId;

    public BackpackSetApi setWearingId(String wearingId) {
        this.wearingId = wearingId;
        return this;
    }

    public BackpackSetApi setToWearId(String toWearId) {
        this.toWearId = toWearId;
        return this;
    }
}
