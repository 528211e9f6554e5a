/*
 * Holds process-wide mutable settings for context, user, storage names, caches, timeouts and base
 * URL, all read and written as static fields.
 */
package com.quaberex.android.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CoffeeConfig {

    /**
     * Created at class load on the main looper, so tasks posted to it run on the main thread.
     */
    public static Handler mMainHandler = new Handler(Looper.getMainLooper());
    public static Context CONTEXT;//上下文对象
    public static Long CURRENT_USER_ID = null;
    public static String SP_NAME;//SP存储名
    public static Class MClASS = null;

    //图片缓存路径
    public static String MEDIA_CACHE;
    //图片缓存最大容量
    public static long MAX_MEMORY_SIZE = 100 * 1024 * 1024;//100M
    public static String URL_CACHE;
    //最大缓存时间
    public static long MAX_CACHE_SECONDS = 10;//10秒
    public static int Time_Out = 10;//10秒超时

    //baseUrl
    public static String BaseUrl;
}
