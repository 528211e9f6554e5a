/*
 * Holds the fields of a Google Play purchase record in boxed types, so any of them can be null,
 * and renders them as text with toString.
 */
package com.quaberex.android.ui.bean;

public class GooglePayLoadInfo {

    public String orderId;
    public String packageName;
    public String productId;
    /**
     * The boxed Long, Integer and Boolean fields stay null when absent instead of falling back to
     * 0 or false.
     */
    public Long purchaseTime;
    public Integer purchaseState;
    public String purchaseToken;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public Integer quantity;
    public Boolean acknowledged;

    /**
     * A null string field prints as 'null' inside quotes, e.g. orderId='null', while a null number
     * prints bare, e.g. purchaseState=null.
     */
    @Override
    public String toString() {
        return "GooglePayLoadInfo{" +
                "orderId='" + orderId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", productId='" + productId + '\'' +
                ", purchaseTime=" + purchaseTime +
                ", purchaseState=" + purchaseState +
                ", purchaseToken='" + purchaseToken + '\'' +
                ", obfuscatedAccountId='" + obfuscatedAccountId + '\'' +
                ", obfuscatedProfileId='" + obfuscatedProfileId + '\'' +
                ", quantity=" + quantity +
                ", acknowledged=" + acknowledged +
                '}';
    }
}
