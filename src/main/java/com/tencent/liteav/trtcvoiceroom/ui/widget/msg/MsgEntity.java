/*
 * Carries one public-screen message as plain public fields: a type code and text, an optional
 * payload of type T, the sender's id, name, avatar, family and hidden level, a chat flag and a
 * user bean.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget.msg;

import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.module.family.bean.SimpleFamilyInfoBean;
import com.quaberex.support.sources.entity.UserHiddenLevelBean;

/**
 * 公屏消息
 *
 * @param <T> 附带的数据，如礼物、红包、游戏中奖
 */
public class MsgEntity<T> {
    /**
     * 消息类型：0 文本，5 礼物，6 麦位/音乐操作，9 幸运礼物，10 红包，13 游戏中奖
     */
    public int type;
    public String content;
    public T data;
    public String userId;
    public String userName;
    public String userAvatar;
    public SimpleFamilyInfoBean familyInfo;
    public UserHiddenLevelBean hiddenLevel;
    /**
     * 是否为聊天消息
     */
    public boolean isChat;
    public UserInfoApi.ResultBean user;
}
