// Stand-in for the Tencent Cloud SDK core's QCloudCredentials: keys requests are made with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
