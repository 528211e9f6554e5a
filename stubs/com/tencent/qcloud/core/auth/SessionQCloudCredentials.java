// Stand-in for the Tencent Cloud SDK core's SessionQCloudCredentials: temporary keys with the
// session token the storage service issued them under.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudCredentials {

    private final String secretId;
    private final String secretKey;
    private final String token;

    public SessionQCloudCredentials(String secretId, String secretKey, String token) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
    }

    @Override
    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }
}
