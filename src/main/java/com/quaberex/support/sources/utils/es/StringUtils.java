package com.quaberex.support.sources.utils.es;

public class StringUtils {
    // 分隔符常量
    public static final String SEPARATOR = ",";


    public static String hex(byte[] bytes, final String format) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(format, b));
        }
        return sb.toString();
    }


    /**
     * 判断对象不为null或空字符串
     *
     * @param text 字符串
     * @return boolean 返回true为字符串存在
     */
    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);

    }

    /**
     * 判断对象为null或空字符串
     *
     * @param text 字符串
     * @return boolean 返回true为字符串为null或空
     */
    public static boolean isEmpty(String text) {
        return (text == null || "".equals(text));
    }

}
