/*
 * Describes a request to user-hide-level/switch-info for the user whose ID the caller sets through
 * the chainable setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class HiddenLevelSwitchInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user-hide-level/switch-info";
    }

    private String userId;

    public HiddenLevelSwitchInfoApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
