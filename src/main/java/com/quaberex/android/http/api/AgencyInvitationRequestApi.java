/*
 * Describes the request sent to the bd-center/invite/guild endpoint, carrying one user code set
 * through a chainable setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class AgencyInvitationRequestApi implements IRequestApi {

    @Override
    public String getApi() {
        return "bd-center/invite/guild";
    }
    
    private String userCode;

    public AgencyInvitationRequestApi setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
