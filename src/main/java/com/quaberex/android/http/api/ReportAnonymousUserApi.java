/*
 * Reports a suspicious user in a room to the management path, sending userId and roomId; the
 * setters take arguments named uid and rid but write those two fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

// 举报可疑ID
public final class ReportAnonymousUserApi implements IRequestApi {
    private String userId;
    private String roomId;

    @Override
    public String getApi() {
        return "management/report-suspicious-user";
    }

    public ReportAnonymousUserApi setUserId(String uid) {
        this.userId = uid;
        return this;
    }

    public ReportAnonymousUserApi setRoomId(String rid) {
        this.roomId = rid;
        return this;
    }
}
