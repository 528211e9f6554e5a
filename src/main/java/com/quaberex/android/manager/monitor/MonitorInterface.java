package com.quaberex.android.manager.monitor;

import android.content.Context;

import java.util.Map;

/**
 * 埋点接口
 */
public interface MonitorInterface {
    /**
     * 统计单个事件
     * @param context 上下文
     * @param eventId 事件ID
     */
    void onEvent(Context context, String eventId);

    /**
     * 统计单个事件
     * @param context 上下文
     * @param eventId 事件ID
     * @param labelKey 事件标签
     * @param labelValue 事件标签值
     */
    void onEvent(Context context, String eventId, String labelKey, String labelValue);

    /**
     * 统计单个事件
     * @param context 上下文
     * @param eventId 事件ID
     * @param att 事件属性
     * @param update update
     */
    void onEvent(Context context, String eventId, Map<String, String> att, int update);

    /**
     * 统计单个事件
     * @param context 上下文
     * @param eventId 事件ID
     * @param att 事件属性
     */
    void onEvent(Context context, String eventId, Map<String, String> att);

    /**
     * 开启日志
     * @param debugMode debugMode
     */
    void setDebugMode(boolean debugMode);

    /**
     * 统计时长,在activity或者fragment调用(代码页面埋点使用)
     * @param context 上下文
     */
    void onResume(Context context);

    /**
     * 统计时长,在activity或者fragment调用(代码页面埋点使用)
     * @param context 上下文
     */
    void onPause(Context context);

    /**
     * 在fragment中回调统计(代码页面埋点使用)
     * @param name 页面名称
     */
    void onPageStart(String name);

    /**
     * 在fragment中回调统计(代码页面埋点使用)
     * @param name 页面名称
     */
    void onPageEnd(String name);
}
