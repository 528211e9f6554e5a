/*
 * Describes an update check at management/check-for-update: the request sends version code,
 * version name and operating system, and the response Bean tells whether the update is forced,
 * what it contains and where to get it.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class CheckUpdateVersionApi implements IRequestApi {

    @Override
    public String getApi() {
        return "management/check-for-update";
    }

    public static class Bean {
        public boolean forceUpdate;
        public String updateContent;
        public String updateUrl;
        public String versionCode;
        public String versionName;
    }

    public CheckUpdateVersionApi setVersionCode(String versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public CheckUpdateVersionApi setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public CheckUpdateVersionApi setOs(String os) {
        this.os = os;
        return this;
    }

    private String versionCode;

    private String versionName;

    /**
     * Defaults to android, so callers need setOs only to report another value.
     */
    private String os = "android";
}
