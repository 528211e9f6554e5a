/*
 * Serializable holder pairing a business identifier, defaulting to "SYSTEM_NOTIFICATION", with a
 * SystemMessage payload behind a plain setter and getter.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class SystemNotificationMessage implements Serializable {

    public String businessID = "SYSTEM_NOTIFICATION";
    public SystemMessage message;

    public void setMessage(SystemMessage message) {
        this.message = message;
    }

    public SystemMessage getMessage() {
        return message;
    }
}
