package com.quaberex.android.http.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.ResultException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quaberex.android.R;
import com.quaberex.support.base.entity.TokenInfo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;

/**
 *  请求处理类
 */
public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;
    private final Gson mGson = new Gson();

    public RequestHandler(Application application) {
        mApplication = application;
    }

    /**
     * Parses the body into the callback's type, usually HttpData<T>. An HttpData whose code is not
     * 0 becomes a ResultException carrying it, so callers can read its code in onFail. Token
     * failures also post the "tokenunavailable" event one second later, as BaseViewModel does for
     * the Retrofit calls, which logs the user out.
     */
    @Override
    public Object requestSucceed(IRequestApi api, Response response, Type type) throws Exception {
        Object result = mGson.fromJson(response.body().string(), type);
        if (result instanceof HttpData && !((HttpData<?>) result).isRequestSucceed()) {
            HttpData<?> data = (HttpData<?>) result;
            if (data.isTokenFailure()) {
                LiveEventBus.get("tokenunavailable").postDelay(new TokenInfo(String.valueOf(data.getCode()),
                        "msg:" + data.getMessage() + " path:" + api.getApi(), System.currentTimeMillis()), 1000);
            }
            throw new ResultException(data.getMessage(), data);
        }
        return result;
    }

    /**
     * Network and parse failures get the app's own messages; the rest pass through unchanged.
     */
    @Override
    public Exception requestFail(IRequestApi api, Exception e) {
        if (e instanceof UnknownHostException) {
            return new IOException(mApplication.getString(R.string.request_network), e);
        } else if (e instanceof SocketTimeoutException) {
            return new IOException(mApplication.getString(R.string.request_timeout), e);
        } else if (e instanceof ConnectException) {
            return new IOException(mApplication.getString(R.string.request_connect_fail), e);
        } else if (e instanceof JsonParseException) {
            return new IOException(mApplication.getString(R.string.request_illegal), e);
        }
        return e;
    }
}
