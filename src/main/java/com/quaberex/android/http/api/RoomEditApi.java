/*
 * Describes a room/update request for one room. The caller chains the setters, each returning
 * this, to fill the id plus any of six display fields, and any field left unset stays null.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomEditApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/update";
    }

    /**
     * Names the room being edited; the six fields below carry the values to send for it.
     */
    private String id;
    private String icon;

    private String name;

    private String description;

    private String coverUrl;

    private String subjectSvg;

    private String subjectMp4;

    public RoomEditApi setId(String id) {
        this.id = id;
        return this;
    }

    public RoomEditApi setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public RoomEditApi setName(String name) {
        this.name = name;
        return this;
    }

    public RoomEditApi setDescription(String description) {
        this.description = description;
        return this;
    }

    public RoomEditApi setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public RoomEditApi setSubjectSvg(String subjectSvg) {
        this.subjectSvg = subjectSvg;
        return this;
    }

    public RoomEditApi setSubjectMp4(String subjectMp4) {
        this.subjectMp4 = subjectMp4;
        return this;
    }

    /**
     * Empty reply type, so no response fields are read from this request.
     */
    public final class Bean {

    }
}
