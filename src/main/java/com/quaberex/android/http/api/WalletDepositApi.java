/*
 * Carries the wallet/recharge request: a paymentId plus a channel order number, token and payload.
 * packageName starts from AppConfig.getPackageName() when the object is built. The setters chain
 * and can be called in any order, and each stores its argument unchecked.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.other.AppConfig;

public final class WalletDepositApi implements IRequestApi {

    @Override
    public String getApi() {
        return "wallet/recharge";
    }

    private String paymentId;

    /**
     * Read once per instance at construction; setPackageName replaces it for this request only.
     */
    private String packageName = AppConfig.getPackageName();

    private String channelOrderNo;

    private String token;

    private String payload;

    public WalletDepositApi setPaymentId(String amount) {
        paymentId = amount;
        return this;
    }
    public WalletDepositApi setChannelOrderNo(String channelOrderNo) {
        this.channelOrderNo = channelOrderNo;
        return this;
    }
    public WalletDepositApi setToken(String token) {
        this.token = token;
        return this;
    }
    public WalletDepositApi setPayload(String payload) {
        this.payload = payload;
        return this;
    }

    public WalletDepositApi setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    /**
     * packageName is left out of this text, and the tail appends Object's class-name-and-hash
     * form.
     */
    @Override
    public String toString() {
        return "WalletDepositApi{" +
                "paymentId='" + paymentId + '\'' +
                ", channelOrderNo='" + channelOrderNo + '\'' +
                ", token='" + token + '\'' +
                ", payload='" + payload + '\'' +
                "} " + super.toString();
    }
}
