/*
 * Plain holder for a message sender's id, display name and avatar URL.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl.base;

/**
 * 房间消息的发送者
 */
public class TXUserInfo {
    public String userId;
    public String userName;
    public String avatarURL;
}
