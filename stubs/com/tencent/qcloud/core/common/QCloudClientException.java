// Stand-in for the Tencent Cloud SDK core's QCloudClientException: a failure on the client side
// (credentials not obtained, local file or network trouble) before the service answered.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(Throwable cause) {
        super(cause);
    }
}
