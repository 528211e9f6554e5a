/*
 * Applies for a stranger chat with the user whose id is set beforehand, posting to
 * friend/apply-stranger-chat; the setter returns this for chaining.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 申请陌生人聊天
 */
public final class UserApplyStrangerChatApi implements IRequestApi {

    public UserApplyStrangerChatApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String userId;

    @Override
    public String getApi() {
        return "friend/apply-stranger-chat";
    }
}
