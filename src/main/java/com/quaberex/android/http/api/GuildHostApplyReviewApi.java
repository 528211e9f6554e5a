/*
 * Describes a review at guild/application/review, sending an id and a status string that the
 * caller sets through two chainable setters in any order.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GuildHostApplyReviewApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guild/application/review";
    }

    private String status;

    private String id;

    public GuildHostApplyReviewApi setStatus(String status) {
        this.status = status;
        return this;
    }

    public GuildHostApplyReviewApi setId(String id) {
        this.id = id;
        return this;
    }
}
