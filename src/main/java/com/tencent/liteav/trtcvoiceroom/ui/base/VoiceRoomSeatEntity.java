/*
 * Holds the state of one seat in a voice room as public mutable fields: who occupies it, whether
 * the seat is closed or muted, the talk state, an emoji and a user info record. It also offers a
 * debug string form and a field-by-field copy.
 */
package com.tencent.liteav.trtcvoiceroom.ui.base;

import com.quaberex.android.http.api.UserInfoApi;

/**
 * 麦位信息
 *
 */
public class VoiceRoomSeatEntity implements Cloneable {
    /**
     * 麦位索引
     */
    public int index;
    /**
     * 成员Id
     * 空，座位空闲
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
    /**
     * 麦位是否正在使用中当前麦
     */
    public boolean isUsed;
    /**
     * 是否封闭麦位
     */
    public boolean isClose;
    /**
     * 是否禁麦
     */
    public boolean isSeatMute;
    /**
     * 账号是否已静音
     */
    public boolean isUserMute = true;
    /**
     * 谈话状态
     */
    public boolean isTalk;
    /**
     * 表情包
     */
    public String emojiUrl;
    /**
     * 是否选中
     */
    public boolean isSelected = true;
    /**
     * 用户信息
     */
    public UserInfoApi.ResultBean userInfo;

    /**
     * Prints every field, including the nested userInfo through its own string form, so an empty
     * seat shows its null values as "null".
     */
    @Override
    public String toString() {
        return "VoiceRoomSeatEntity{" +
                "index=" + index +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", isUsed=" + isUsed +
                ", isClose=" + isClose +
                ", isSeatMute=" + isSeatMute +
                ", isUserMute=" + isUserMute +
                ", isTalk=" + isTalk +
                ", emojiUrl='" + emojiUrl + '\'' +
                ", isSelected=" + isSelected +
                ", userInfo=" + userInfo +
                '}';
    }

    @Override
    public VoiceRoomSeatEntity clone() {
        try {
            // Object.clone copies fields one by one, so the copy shares the same String and
            // userInfo references as the original; changing userInfo through one copy shows in the
            // other.
            return (VoiceRoomSeatEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only after the caught exception, so callers of clone should expect a possible
        // null result.
        return null;
    }
}
