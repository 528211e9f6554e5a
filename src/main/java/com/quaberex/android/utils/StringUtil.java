package com.quaberex.android.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.hjq.language.MultiLanguages;
import com.quaberex.android.other.AppConfig;

/**
 * 字符串与资源工具，资源取自应用上下文 {@link CoffeeConfig#CONTEXT}
 */
public final class StringUtil {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean NeitherNullOrEmpty(String s) {
        return !isNullOrEmpty(s);
    }

    /**
     * Without arguments the string is returned as written, so a bare '%' in it is not read as a
     * format.
     */
    public static String getResStr(@StringRes int id, Object... args) {
        return args.length == 0 ? CoffeeConfig.CONTEXT.getString(id) : CoffeeConfig.CONTEXT.getString(id, args);
    }

    public static int getResColor(@ColorRes int id) {
        return ContextCompat.getColor(CoffeeConfig.CONTEXT, id);
    }

    /**
     * 把链接的协议和域名换成 host（如 "https://cdn.example"），路径和参数不变；url 为 null 时返回 null。
     * 设置了 {@link AppConfig#CDN_HOST_PROPERTY} 时换成它的值
     */
    public static String replaceCDNDomain(String url, String host) {
        return url == null ? null : url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", System.getProperty(AppConfig.CDN_HOST_PROPERTY, host));
    }

    /**
     * 应用当前语言的代码，如 "en"、"ar"
     */
    public static String getLanguageCode() {
        return MultiLanguages.getAppLanguage(CoffeeConfig.CONTEXT).getLanguage();
    }
}
