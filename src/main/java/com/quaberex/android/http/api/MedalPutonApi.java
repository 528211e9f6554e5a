/*
 * Sends the badge IDs to wear; setMedals stores the caller's list reference in badgeIds, and
 * badgeIds is the parameter name that goes out.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

// 佩戴勋章
public final class MedalPutonApi implements IRequestApi {
    private List<String> badgeIds;

    @Override
    public String getApi() {
        return "badge/user/use";
    }

    public MedalPutonApi setMedals(List<String> medals) {
        this.badgeIds = medals;
        return this;
    }
}
