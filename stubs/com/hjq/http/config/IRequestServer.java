// Stand-in for EasyHttp's (com.hjq.http) IRequestServer: where requests go and how a POST carries
// its parameters.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {

    /** The base URL every request path is appended to, ending in "/". */
    String getHost();

    BodyType getBodyType();
}
