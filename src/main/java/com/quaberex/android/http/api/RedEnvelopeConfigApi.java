/*
 * Parameterless request for the red envelope settings; ResultBean returns durationSeconds along
 * with the allowed amount and count choices as string lists.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 获取红包配置接口
 */
public final class RedEnvelopeConfigApi implements IRequestApi {
    @Override
    public String getApi() {
        return "red-envelope/config";
    }

    public class ResultBean {
        public int durationSeconds;
        public List<String> amounts;
        public List<String> counts;
    }
}
