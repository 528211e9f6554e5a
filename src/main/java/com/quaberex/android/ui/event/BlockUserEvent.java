package com.quaberex.android.ui.event;

/**
 * 用户被封停：IM 自定义消息 USER_BLOCKED_MSG 的内容
 */
public class BlockUserEvent {

    public String content;
}
