/*
 * Submits feedback to user/feedback with six string fields: type, text, screenshot, contact,
 * userId and reason. Each setter stores its argument and returns this, so a caller sets only the
 * fields a given kind of feedback uses and leaves the rest null.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 提交用户反馈
 */
public final class UserFeedbackSubmitApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/feedback";
    }

    private String type;

    public UserFeedbackSubmitApi setType(String type) {
        this.type = type;
        return this;
    }

    private String text;

    public UserFeedbackSubmitApi setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * screenshot holds a string, unlike the image upload request, which carries a File.
     */
    private String screenshot;

    public UserFeedbackSubmitApi setScreenshot(String screenshot) {
        this.screenshot = screenshot;
        return this;
    }

    private String contact;

    public UserFeedbackSubmitApi setContact(String contact) {
        this.contact = contact;
        return this;
    }

    private String userId;

    public UserFeedbackSubmitApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String reason;

    public UserFeedbackSubmitApi setReason(String reason) {
        this.reason = reason;
        return this;
    }
}
