// Stand-in for EasyHttp's (com.hjq.http) EasyHttp: starts a GET or POST request bound to a
// LifecycleOwner (its callbacks are dropped and the call cancelled once the owner is destroyed).
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

public final class EasyHttp {

    private EasyHttp() {}

    public static GetRequest get(LifecycleOwner owner) {
        return new GetRequest(owner);
    }

    public static PostRequest post(LifecycleOwner owner) {
        return new PostRequest(owner);
    }
}
