/*
 * Holds mutable static settings that other code assigns and reads, such as CONTEXT and BaseUrl,
 * plus fixed defaults and a Handler on the main looper for posting work to the UI thread.
 */
package com.quaberex.support.sources.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CoffeeConfig {


    public static Context CONTEXT;
    public static String BaseUrl;
    public static Class MClASS;
    public static String SP_NAME;
    public static String URL_CACHE;
    public static String MEDIA_CACHE;
    public static Handler mMainHandler = new Handler(Looper.getMainLooper());
    public static Long CURRENT_USER_ID;


    public static  long MAX_MEMORY_SIZE=100*1024*1024;//最大内存不能大于100M
    public static  int Time_Out=10;//超时
    public static long MAX_CACHE_SECONDS=10;//缓存10秒不过期



}
