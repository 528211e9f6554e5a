// Stand-in for EasyHttp's (com.hjq.http) IRequestHandler: turns a response into the callback's
// result type, and a failure into the exception the callback gets.
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Runs off the main thread; a thrown exception goes to {@link #requestFail}. */
    Object requestSucceed(IRequestApi api, Response response, Type type) throws Exception;

    Exception requestFail(IRequestApi api, Exception e);
}
