/*
 * Requests the parameterless user/level-config table; the response holds separate CHARM and WEALTH
 * lists of level entries, each with a level number, type and long value.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class LevelConfigApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/level-config";
    }

    public static class Bean {
        public List<LevelBean> CHARM;
        public List<LevelBean> WEALTH;
    }

    public static class LevelBean {
        public int level;
        public String type;
        public long value;
    }

}
