/*
 * Keeps shared constants: a token key string and a default cache size limit.
 */
package com.quaberex.support.sources.utils;

/**
 * @Description: 对相关常量进行集中管理
 */
public class ConstantsUtil {
    public static final String KV_APP_TOKEN = "app_token";
    public static Long HTTP_RESPONSE_CACHE_MAX_SIZE =256*1024*1024L;//默认设置
}
