package com.quaberex.android.ui.bean;

/**
 * 幸运游戏房间中奖消息：IM 自定义消息 GAME_WIN_ROOM_WINDOW_MSG 的内容。Same fields as the extra of
 * the all-server GAME_WIN_WINDOW_MSG banner.
 */
public class GameWinMsgBean {

    public String userAvatar;
    public String amount;
}
