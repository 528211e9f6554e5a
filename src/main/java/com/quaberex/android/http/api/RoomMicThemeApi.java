/*
 * Parameterless mic-theme/list request. Its Bean describes one theme with name, image, ordering
 * number, buy and status flags, expiry time, and forever and temp amount strings.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomMicThemeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "mic-theme/list";
    }

    public final class Bean {

        public String expireTime;

        public boolean buyStatus;

        public String foreverAmount;

        public String id;

        public String imageUrl;

        public String name;

        public int seqNo;

        public boolean status;

        public String tempAmount;

        public String type;

    }


}
