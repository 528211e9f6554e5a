/*
 * Models the "user/visit" request, which pairs a visitor id with a visitee id. Both are set
 * through setters that return this for chaining, and Bean has no fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class UserVisitorApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/visit";
    }

    private String visitorId;//访客用户ID
    private String visiteeId;//被访问者用户ID

    public UserVisitorApi setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public UserVisitorApi setVisiteeId(String visiteeId) {
        this.visiteeId = visiteeId;
        return this;
    }

    public final class Bean {
    }
}
