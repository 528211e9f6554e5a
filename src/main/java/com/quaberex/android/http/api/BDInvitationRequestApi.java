/*
 * Describes the request sent to bd-center/invite/bd, carrying one user code that the caller sets
 * through a chainable setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class BDInvitationRequestApi implements IRequestApi {

    @Override
    public String getApi() {
        return "bd-center/invite/bd";
    }
    
    /**
     * BD UserCode
     */
    private String userCode;

    public BDInvitationRequestApi setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
