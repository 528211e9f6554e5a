/*
 * Reads the mobile configuration from config/mobile. The request has no parameters, and Bean lists
 * the fields the response is read into.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取系统配置
 */
public final class SystemConfigApi implements IRequestApi {
    @Override
    public String getApi() {
        return "config/mobile";
    }

    public static class Bean {

        public String contactUs;
        public String merchant;
        public String cpc;
        public boolean gc;
        public String lh;
        public String lw;
        public boolean hwGc;
        public String rechargeCenter;
        public String gdc;
        public String roomContribution;
        public String hostCenter;
        public String bdCenter;
        /**
         * customizeThemePrice is a string rather than a number, so it must be parsed before any
         * arithmetic.
         */
        public String customizeThemePrice;
        /**
         * The show flags are booleans and hold false until filled.
         */
        public boolean showRoomPk;
        public boolean showLuckyBoxEntry;
    }
}
