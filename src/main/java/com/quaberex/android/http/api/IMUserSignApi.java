/*
 * Requests a user signature from cloud/genUserSig for the user ID set by the caller; the response
 * Bean exposes the signature only through its getter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class IMUserSignApi implements IRequestApi {

    @Override
    public String getApi() {
        return "cloud/genUserSig";
    }

    public final class Bean {
        private String userSig;

        public String getUserSig() {
            return userSig;
        }
    }

    private String userId;

    public IMUserSignApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
