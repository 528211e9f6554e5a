/*
 * Requests task/check-in/reward without parameters; each response Bean pairs a merchandise item
 * with a reward record holding id, stage, status, type and integer value.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.ui.bean.MerchandiseFullBean;

public final class DailyCheckInDataApi implements IRequestApi {

    @Override
    public String getApi() {
        return "task/check-in/reward";
    }

    public class Bean {
        public MerchandiseFullBean merchandise;
        public RewardBean reward;
    }

    public class RewardBean {
        public int id;
        public int stage;
        public String status;
        public String type;
        public int value;
    }

}
