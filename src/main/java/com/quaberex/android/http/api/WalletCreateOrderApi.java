/*
 * Builds the wallet/apply order request. Callers chain setters for the wallet, SKU id and name,
 * price, payment channel and an optional receiving user. The non-static nested Bean receives the
 * applyId and paymentId from the reply. The platform starts as GOOGLE_PAY unless setPlatform
 * replaces it. No setter checks its argument; each stores the value as given and returns this
 * object for chaining.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class WalletCreateOrderApi implements IRequestApi {

    @Override
    public String getApi() {
        return "wallet/apply";
    }

    //钱包id
    private String walletId;
    //充值渠道编号,默认GOOGLE_PAY
    private String platform = "GOOGLE_PAY";
    //商品id
    private String skuId;
    //商品名称
    private String skuName;
    //支付渠道名称
    private String channelName;
    //支付金额
    private String price;
    //赠送礼物userId
    private String toUserId;


    public WalletCreateOrderApi setWalletId(String wallet) {
        walletId = wallet;
        return this;
    }

    public WalletCreateOrderApi setPlatform(String wallet) {
        platform = wallet;
        return this;
    }

    public WalletCreateOrderApi setSkuId(String amount) {
        skuId = amount;
        return this;
    }
    public WalletCreateOrderApi setSkuName(String skuName) {
        this.skuName = skuName;
        return this;
    }
    public WalletCreateOrderApi setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }
    public WalletCreateOrderApi setPrice(String price) {
        this.price = price;
        return this;
    }

    public WalletCreateOrderApi setToUserId(String toUserId) {
        this.toUserId = toUserId;
        // A non-blank receiver clears walletId to an empty string, so the order goes out without a
        // wallet. Calling setWalletId afterwards sets it again. A null toUserId throws
        // NullPointerException from isBlank before anything else changes, although toUserId has
        // already been stored.
        if (!toUserId.isBlank())walletId = "";
        return this;
    }

    @Override
    public String toString() {
        return "WalletDepositApi{" +
                "walletType='" + platform + '\'' +
                ", amount='" + skuId + '\'' +
                "} " + super.toString();
    }

    public class Bean {
        //申请编号
        public String applyId;
        //支付编号
        public String paymentId;

    }
}
