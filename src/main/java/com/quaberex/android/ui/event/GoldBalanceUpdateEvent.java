package com.quaberex.android.ui.event;

/**
 * 用户余额更新：IM 自定义消息 GOLD_BALANCE_UPDATE_MSG 的内容
 */
public class GoldBalanceUpdateEvent {

    public String content;
}
