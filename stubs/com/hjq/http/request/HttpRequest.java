// Stand-in for EasyHttp's (com.hjq.http) request base: sends the request object's fields through
// the configured OkHttp client, parses the answer with the configured handler off the main thread,
// and calls the listener back on the main thread while the LifecycleOwner is alive.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<T extends HttpRequest<?>> {

    static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    // Taken once: a fragment that is removed gets a new Lifecycle, and the old one stays DESTROYED.
    private final Lifecycle mLifecycle;
    private IRequestApi mApi;
    private long mDelayMillis;

    HttpRequest(LifecycleOwner owner) {
        mLifecycle = owner.getLifecycle();
    }

    public T api(IRequestApi api) {
        mApi = api;
        return (T) this;
    }

    /** Sends the request this many milliseconds later. */
    public T delay(long millis) {
        mDelayMillis = millis;
        return (T) this;
    }

    protected abstract Request.Builder createRequest(String url, Map<String, Object> params, BodyType type);

    /** A parameter's text form for a query string or form. */
    static String text(Object value) {
        return value instanceof JsonElement && ((JsonElement) value).isJsonPrimitive()
                ? ((JsonElement) value).getAsString() : GSON.toJson(value);
    }

    /** Sends the request; a null listener sends it without callbacks. */
    public void request(OnHttpListener<?> listener) {
        MAIN.postDelayed(() -> send((OnHttpListener<Object>) listener), mDelayMillis);
    }

    private void send(OnHttpListener<Object> listener) {
        if (!isAlive()) {
            return;
        }
        EasyConfig config = EasyConfig.getInstance();
        // Every non-static, non-null field, under its Gson name.
        Map<String, Object> params = new LinkedHashMap<String, Object>(GSON.toJsonTree(mApi).getAsJsonObject().asMap());
        Map<String, String> headers = new HashMap<>();
        if (config.getInterceptor() != null) {
            config.getInterceptor().interceptArguments(mApi, params, headers);
        }
        Request.Builder builder = createRequest(config.getServer().getHost() + mApi.getApi(), params,
                config.getServer().getBodyType());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        Request request = builder.build();
        if (config.isLogEnabled()) {
            Log.d("EasyHttp", request.method() + " " + request.url() + " " + params);
        }
        Type type = resultType(listener);
        Call[] call = {config.getClient().newCall(request)};
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call[0].cancel();
            }
        };
        mLifecycle.addObserver(observer);
        if (listener != null) {
            listener.onStart(call[0]);
        }
        call[0].enqueue(new Callback() {

            private int mRetries = config.getRetryCount();

            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                if (mRetries-- > 0 && !c.isCanceled()) {
                    call[0] = c.clone();
                    call[0].enqueue(this);
                    return;
                }
                finish(config.getHandler().requestFail(mApi, e), null);
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                try (Response r = response) {
                    finish(null, config.getHandler().requestSucceed(mApi, r, type));
                } catch (Exception e) {
                    finish(config.getHandler().requestFail(mApi, e), null);
                }
            }

            private void finish(Exception error, Object result) {
                if (config.isLogEnabled()) {
                    Log.d("EasyHttp", request.url() + " -> " + (error != null ? error : result));
                }
                MAIN.post(() -> {
                    mLifecycle.removeObserver(observer);
                    if (listener == null || !isAlive()) {
                        return;
                    }
                    if (error != null) {
                        listener.onFail(error);
                    } else {
                        listener.onSucceed(result);
                    }
                    listener.onEnd(call[0]);
                });
            }
        });
    }

    private boolean isAlive() {
        return mLifecycle.getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /**
     * The type argument the listener was declared with (HttpCallback<HttpData<Bean>>, or a class
     * implementing OnHttpListener<...>); Object when it has none.
     */
    private static Type resultType(Object listener) {
        for (Class<?> c = listener == null ? null : listener.getClass(); c != null; c = c.getSuperclass()) {
            Type[] interfaces = c.getGenericInterfaces();
            Type[] candidates = new Type[interfaces.length + 1];
            candidates[0] = c.getGenericSuperclass();
            System.arraycopy(interfaces, 0, candidates, 1, interfaces.length);
            for (Type candidate : candidates) {
                if (candidate instanceof ParameterizedType
                        && (((ParameterizedType) candidate).getRawType() == HttpCallback.class
                        || ((ParameterizedType) candidate).getRawType() == OnHttpListener.class)) {
                    Type argument = ((ParameterizedType) candidate).getActualTypeArguments()[0];
                    return argument instanceof TypeVariable ? Object.class : argument;
                }
            }
        }
        return Object.class;
    }
}
