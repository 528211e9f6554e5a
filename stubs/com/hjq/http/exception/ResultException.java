// Stand-in for EasyHttp's (com.hjq.http) ResultException: the server answered, but with a failure;
// carries the parsed answer.
package com.hjq.http.exception;

public class ResultException extends Exception {

    private final Object mData;

    public ResultException(String message, Object data) {
        super(message);
        mData = data;
    }

    public Object getData() {
        return mData;
    }
}
