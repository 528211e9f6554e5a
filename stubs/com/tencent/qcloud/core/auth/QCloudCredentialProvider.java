// Stand-in for the Tencent Cloud SDK core's QCloudCredentialProvider: where a service gets its
// credentials, called off the main thread before each request.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials() throws QCloudClientException;
}
