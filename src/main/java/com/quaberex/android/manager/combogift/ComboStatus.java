/*
 * Holds one user's current gift id, accumulated gift count and time of the last counted gift,
 * which ComboManager uses to decide whether a combo is still live.
 */
package com.quaberex.android.manager.combogift;

public class ComboStatus {
    public String userId;
    public int comboCount;
    public long lastGiftTime;
    private String giftId;

    public ComboStatus(String userId, String giftId,int giftNum) {
        this.userId = userId;
        this.comboCount = giftNum;
        this.lastGiftTime = System.currentTimeMillis();
        this.giftId = giftId;
    }

    public void incrementCombo(int giftNum) {
        this.comboCount = this.comboCount + giftNum;
        this.lastGiftTime = System.currentTimeMillis();
    }

    /**
     * The comparison is strictly greater, so exactly timeout ms after the last gift still counts
     * as live.
     */
    public boolean isExpired(long currentTime, long timeout) {
        return (currentTime - lastGiftTime) > timeout;
    }

    public String getGiftId() {
        return giftId;
    }

    /**
     * Resets the count to 1 but leaves lastGiftTime unchanged.
     */
    public void setGiftId(String giftId) {
        this.giftId = giftId;
        this.comboCount = 1;
    }

    public int getComboCount() {
        return comboCount;
    }
}
