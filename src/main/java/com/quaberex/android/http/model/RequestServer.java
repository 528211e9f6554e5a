package com.quaberex.android.http.model;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.quaberex.android.other.AppConfig;

/**
 *  服务器配置
 */
public class RequestServer implements IRequestServer {

    /**
     * Read on every request, so a changed host applies to the next call. Paths are appended as
     * they are, e.g. "<host>api/v1/login".
     */
    @Override
    public String getHost() {
        return AppConfig.getHostUrl() + "api/v1/";
    }

    /**
     * POST parameters go out as a JSON object, which is also what CryptoInterceptor encrypts.
     */
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
