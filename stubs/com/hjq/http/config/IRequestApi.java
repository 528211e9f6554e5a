// Stand-in for EasyHttp's (com.hjq.http) IRequestApi: a request object names its path; its
// non-static fields are the request's parameters.
package com.hjq.http.config;

public interface IRequestApi {

    /** The path, appended to the server's host. */
    String getApi();
}
