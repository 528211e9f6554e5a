/*
 * Describes a request to the user/album/delete endpoint; the id set through the chainable setter
 * names the album entry.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class AlbumDeleteApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/album/delete";
    }

    private String id;

    public AlbumDeleteApi setId(String id) {
        this.id = id;
        return this;
    }
}
