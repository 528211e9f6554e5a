/*
 * Describes a request to the backpack/off endpoint, naming the backpack entry by the id set
 * through a chainable setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class BackpackRemoveApi implements IRequestApi {

    @Override
    public String getApi() {
        return "backpack/off";
    }

    private String id;

    public BackpackRemoveApi setId(String id) {
        this.id = id;
        return this;
    }
}
