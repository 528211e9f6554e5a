/*
 * Requests temporary storage credentials from the credential endpoint without parameters; the
 * response gives bucket, region, expiration, session token and a temporary secret id and key.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GetOssCredentialApi implements IRequestApi {

    @Override
    public String getApi() {
        return "credential";
    }

    public final class Bean {
        public String bucket;
        public String expiration;
        public String region;
        public String sessionToken;
        public String tmpSecretId;
        public String tmpSecretKey;
    }

}
