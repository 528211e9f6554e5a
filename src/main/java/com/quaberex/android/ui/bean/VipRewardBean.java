/*
 * Collects the rewards tied to one VIP level as an int level plus cover strings for each
 * decoration, such as the avatar frame, chat bubble and ride. The fields are public, and each
 * setter only assigns its matching field without checks.
 */
package com.quaberex.android.ui.bean;

public class VipRewardBean {

    //vip等级
    public int vipLevel;
    //头像框
    public String frameCover ;
    //昵称颜色
    public String nicknameColorCover ;
    //聊天气泡
    public String bubbleCover ;
    //名参卡背景
    public String cardBgCover ;
    //入场坐骑
    public String rideCover ;
    //上麦顶部
    public String topBgCover ;
    //上麦底部
    public String bottomBgCover ;

    /**
     * No range check is made, so any int, including zero or a negative value, is stored as given.
     */
    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setFrameCover(String frameCover) {
        this.frameCover = frameCover;
    }

    public void setNicknameColorCover(String nicknameColorCover) {
        this.nicknameColorCover = nicknameColorCover;
    }

    public void setBubbleCover(String bubbleCover) {
        this.bubbleCover = bubbleCover;
    }

    public void setCardBgCover(String cardBgCover) {
        this.cardBgCover = cardBgCover;
    }

    public void setRideCover(String rideCover) {
        this.rideCover = rideCover;
    }

    public void setTopBgCover(String topBgCover) {
        this.topBgCover = topBgCover;
    }

    public void setBottomBgCover(String bottomBgCover) {
        this.bottomBgCover = bottomBgCover;
    }
}
