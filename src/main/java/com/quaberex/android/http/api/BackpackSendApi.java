/*
 * Describes a request to backpack/send, carrying the id of a backpack entry and a user ID, each
 * set through chainable setters in any order.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class BackpackSendApi implements IRequestApi {

    @Override
    public String getApi() {
        return "backpack/send";
    }

    private String id;
    private String userId;

    public BackpackSendApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public BackpackSendApi setId(String id) {
        this.id = id;
        return this;
    }
}
