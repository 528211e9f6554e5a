// Stand-in for the Tencent COS SDK's CosXmlServiceException: the storage service refused a
// request; errorCode and the message are those of the service's <Error> answer.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public final int statusCode;
    public final String errorCode;

    public CosXmlServiceException(int statusCode, String errorCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return super.toString() + " (HTTP " + statusCode + ", " + errorCode + ")";
    }
}
