/*
 * Describes a request that adds an image to the user album at user/album/add.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class AlbumUploadApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/album/add";
    }

    private String imgDesc;
    private String imgName;
    private String imgUrl;
    private String thumbUrl;

    /**
     * Returns this instance so the call can be chained while building the request.
     */
    public AlbumUploadApi setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }
}
