/*
 * Describes the user/mic-duration/add request, which reports a mic duration for a room. The
 * duration is passed as a String, so the caller formats the value before setting it.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RoomMicDurationUploadApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/mic-duration/add";
    }

    private String roomId;

    private String micDuration;

    public RoomMicDurationUploadApi setMicDuration(String micDuration) {
        this.micDuration = micDuration;
        return this;
    }

    public RoomMicDurationUploadApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public final class Bean {

    }
}
