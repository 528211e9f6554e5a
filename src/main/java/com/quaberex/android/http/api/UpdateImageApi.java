/*
 * Uploads one image file to update/image; the File is set through a chained setter and is the
 * request's only field.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * desc   : 上传图片
 */
public final class UpdateImageApi implements IRequestApi {

    @Override
    public String getApi() {
        return "update/image";
    }


    /** 图片 */
    private File image;

    public UpdateImageApi setImage(File image) {
        this.image = image;
        return this;
    }
}
