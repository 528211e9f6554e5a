/*
 * Carries the notice text for a received backpack prop in one final public field.
 */
package com.quaberex.android.ui.event;

/**
 * 收到背包道具：IM 自定义消息 BACKPACK_USER_SEND_PROP_MSG 的提示文字
 */
public class ReceiverBackpackPropEvent {

    public final String content;

    public ReceiverBackpackPropEvent(String content) {
        this.content = content;
    }
}
