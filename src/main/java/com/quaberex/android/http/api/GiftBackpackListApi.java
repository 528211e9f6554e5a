/*
 * Describes a request to gift-backpack/list that sends no parameters.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class GiftBackpackListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "gift-backpack/list";
    }

}
