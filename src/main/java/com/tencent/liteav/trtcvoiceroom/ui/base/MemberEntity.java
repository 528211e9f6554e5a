package com.tencent.liteav.trtcvoiceroom.ui.base;

/**
 * 房间成员
 */
public class MemberEntity {
    /**
     * 成员Id
     */
    public String userId;
    /**
     * 成员姓名
     */
    public String userName;
    /**
     * 成员头像
     */
    public String userAvatar;
}
