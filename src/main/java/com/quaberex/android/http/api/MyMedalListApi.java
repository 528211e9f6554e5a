/*
 * Parameterless request whose only content is the "badge/user/backpack" path.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class MyMedalListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "badge/user/backpack";
    }
}
